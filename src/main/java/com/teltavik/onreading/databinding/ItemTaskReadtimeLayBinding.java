/*
 * Wraps the item_task_readtime_lay layout, rooted in a RelativeLayout, and holds its three
 * TextView children as fields. inflate creates the tree and delegates to bind, which resolves
 * every child by ID before building the binding. A layout without one of the three IDs makes bind
 * throw, so a returned instance always has all fields set.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

public final class ItemTaskReadtimeLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBtnTv;

  @NonNull
  public final TextView itemContentTv;

  @NonNull
  public final TextView itemTitleTv;

  private ItemTaskReadtimeLayBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemBtnTv,
      @NonNull TextView itemContentTv, @NonNull TextView itemTitleTv) {
    this.rootView = rootView;
    this.itemBtnTv = itemBtnTv;
    this.itemContentTv = itemContentTv;
    this.itemTitleTv = itemTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskReadtimeLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent only for LayoutParams; adding to it is a separate step, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemTaskReadtimeLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_readtime_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskReadtimeLayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // The three IDs have the same names as those in ItemTaskLayBinding, but each search is limited
    // to this root, so the two layouts never pick up each other's views.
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

      // Reached only when all three lookups returned views; a root other than a RelativeLayout
      // fails this cast.
      return new ItemTaskReadtimeLayBinding((RelativeLayout) rootView, itemBtnTv, itemContentTv,
          itemTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
