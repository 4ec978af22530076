/*
 * Binds the help child item layout to typed references for its two text views and its line view.
 * inflate builds the tree from R.layout.layout_help_child_item and passes it to bind. bind looks
 * up the three children in a fixed order and builds the binding only when all of them are found.
 * Otherwise it throws, naming the missing ID.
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

public final class LayoutHelpChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView childItemTv1;

  @NonNull
  public final TextView childItemTv2;

  /**
   * Held as a plain View, so bind applies no cast to it.
   */
  @NonNull
  public final View lineChildB;

  private LayoutHelpChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView childItemTv1, @NonNull TextView childItemTv2, @NonNull View lineChildB) {
    this.rootView = rootView;
    this.childItemTv1 = childItemTv1;
    this.childItemTv2 = childItemTv2;
    this.lineChildB = lineChildB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static LayoutHelpChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelpChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null, but the root is added only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_help_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelpChildItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // id is overwritten before each lookup, so a break leaves it on the child that failed. For
    // example, if childItemTv1 is found but childItemTv2 is not, the message names childItemTv2,
    // and lineChildB is never searched.
    missingId: {
      id = R.id.childItemTv1;
      TextView childItemTv1 = (TextView) rootView.findViewById(id);
      if (childItemTv1 == null) {
        break missingId;
      }

      id = R.id.childItemTv2;
      TextView childItemTv2 = (TextView) rootView.findViewById(id);
      if (childItemTv2 == null) {
        break missingId;
      }

      id = R.id.lineChildB;
      View lineChildB = rootView.findViewById(id);
      if (lineChildB == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a RelativeLayout or the
      // cast throws.
      return new LayoutHelpChildItemBinding((RelativeLayout) rootView, childItemTv1, childItemTv2,
          lineChildB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
