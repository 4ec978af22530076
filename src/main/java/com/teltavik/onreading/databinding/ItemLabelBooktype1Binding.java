/*
 * Binds the item_label_booktype1 layout, whose only required child is the txt_label_tv text view.
 * inflate parses the layout and delegates to bind, which checks that one view and wraps it
 * together with the RelativeLayout root.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.demo.ads.R;

public final class ItemLabelBooktype1Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView txtLabelTv;

  private ItemLabelBooktype1Binding(RelativeLayout rootView, TextView txtLabelTv) {
    this.rootView = rootView;
    this.txtLabelTv = txtLabelTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemLabelBooktype1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it after
   * inflating.
   */
  public static ItemLabelBooktype1Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_label_booktype1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root lacking txt_label_tv ends in a NullPointerException naming that id. A root that is not
   * a RelativeLayout fails at the cast instead.
   */
  public static ItemLabelBooktype1Binding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txt_label_tv;
      TextView txtLabelTv = rootView.findViewById(id);
      if (txtLabelTv == null) {
        break missingId;
      }

      return new ItemLabelBooktype1Binding((RelativeLayout) rootView, txtLabelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
