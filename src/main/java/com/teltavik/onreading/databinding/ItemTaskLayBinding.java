/*
 * Binds the item_task_lay layout, rooted in a RelativeLayout, to five typed child views: four
 * TextViews and one ImageView. inflate builds the view tree and passes its root to bind. bind
 * looks up each child by ID in a fixed order and constructs the binding only when all five exist.
 * Callers keep the binding and read its final fields rather than calling findViewById themselves.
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

public final class ItemTaskLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBtnTv;

  @NonNull
  public final TextView itemContentTv;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final TextView tvTimeBtn;

  private ItemTaskLayBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemBtnTv,
      @NonNull TextView itemContentTv, @NonNull TextView itemTitleTv,
      @NonNull ImageView ivItemIcon, @NonNull TextView tvTimeBtn) {
    this.rootView = rootView;
    this.itemBtnTv = itemBtnTv;
    this.itemContentTv = itemContentTv;
    this.itemTitleTv = itemTitleTv;
    this.ivItemIcon = ivItemIcon;
    this.tvTimeBtn = tvTimeBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, so whoever
   * adds the root to a container later must supply them.
   */
  @NonNull
  public static ItemTaskLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, shapes the root's LayoutParams during inflation; attaching happens
   * afterwards through addView, so true with a null parent throws there.
   */
  @NonNull
  public static ItemTaskLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskLayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Lookups run in the order itemBtnTv, itemContentTv, itemTitleTv, ivItemIcon, tvTimeBtn. That
    // order decides which ID is reported when several are missing: lacking both itemTitleTv and
    // tvTimeBtn reports itemTitleTv.
    missingId: {
      id = R.id.itemBtnTv;
      TextView itemBtnTv = rootView.findViewById(id);
      if (itemBtnTv == null) {
        break missingId;
      }

      id = R.id.itemContentTv;
      TextView itemContentTv = rootView.findViewById(id);
      if (itemContentTv == null) {
        break missingId;
      }

      id = R.id.itemTitleTv;
      TextView itemTitleTv = rootView.findViewById(id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.ivItemIcon;
      ImageView ivItemIcon = rootView.findViewById(id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.tvTimeBtn;
      TextView tvTimeBtn = rootView.findViewById(id);
      if (tvTimeBtn == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root; each child lookup is also typed, so a view of the
      // wrong class under a matching ID throws ClassCastException instead of the missing-view
      // error.
      return new ItemTaskLayBinding((RelativeLayout) rootView, itemBtnTv, itemContentTv,
          itemTitleTv, ivItemIcon, tvTimeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
