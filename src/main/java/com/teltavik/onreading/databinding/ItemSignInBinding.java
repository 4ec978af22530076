/*
 * Binds the item_sign_in layout. inflate parses it, and bind looks up item_bg_lay, item_iv and
 * item_tv in that order. bind then returns an instance holding those three views together with the
 * RelativeLayout root.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.demo.ads.R;

public final class ItemSignInBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout itemBgLay;

  public final ImageView itemIv;

  public final TextView itemTv;

  private ItemSignInBinding(RelativeLayout rootView, LinearLayout itemBgLay, ImageView itemIv,
      TextView itemTv) {
    this.rootView = rootView;
    this.itemBgLay = itemBgLay;
    this.itemIv = itemIv;
    this.itemTv = itemTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemSignInBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only after inflation and only when attachToParent is true, in
   * which case parent must be non-null. With false, the caller is responsible for adding getRoot
   * to a container.
   */
  public static ItemSignInBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If item_bg_lay is present but item_iv is missing, the error names item_iv, because id was set
   * to it just before the failed lookup. item_tv is then never searched.
   */
  public static ItemSignInBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_bg_lay;
      LinearLayout itemBgLay = rootView.findViewById(id);
      if (itemBgLay == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_tv;
      TextView itemTv = rootView.findViewById(id);
      if (itemTv == null) {
        break missingId;
      }

      return new ItemSignInBinding((RelativeLayout) rootView, itemBgLay, itemIv, itemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
