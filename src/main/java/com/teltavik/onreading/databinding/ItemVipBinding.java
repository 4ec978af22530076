/*
 * Wraps the item_vip layout, a RelativeLayout root with one ImageView and one TextView child.
 * inflate produces the tree and delegates to bind, which finds both children by ID and throws if
 * either is absent. Callers then reach the children through the final fields.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemVipIv;

  @NonNull
  public final TextView itemVipTv;

  private ItemVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemVipIv,
      @NonNull TextView itemVipTv) {
    this.rootView = rootView;
    this.itemVipIv = itemVipIv;
    this.itemVipTv = itemVipTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only for LayoutParams, with attach left false; the flag is
   * honoured by a later addView, so true needs a non-null parent.
   */
  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // itemVipIv is checked before itemVipTv. If both are missing, id still holds R.id.itemVipIv
    // when the break fires, and that name goes into the message.
    missingId: {
      id = R.id.itemVipIv;
      ImageView itemVipIv = rootView.findViewById(id);
      if (itemVipIv == null) {
        break missingId;
      }

      id = R.id.itemVipTv;
      TextView itemVipTv = rootView.findViewById(id);
      if (itemVipTv == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast with ClassCastException.
      return new ItemVipBinding((RelativeLayout) rootView, itemVipIv, itemVipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
