/*
 * Binds the header item layout to typed view references. inflate builds the tree from
 * R.layout.layout_header_item and passes its root to bind, which finds the headerTv child and
 * wraps it with the root in a LayoutHeaderItemBinding. bind can also be called on its own for a
 * tree that was inflated elsewhere.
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

public final class LayoutHeaderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerTv;

  private LayoutHeaderItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView headerTv) {
    this.rootView = rootView;
    this.headerTv = headerTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static LayoutHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the root. The root is added only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // When the block is left early, id still holds R.id.headerTv, so getResourceName turns that ID
    // into the message.
    missingId: {
      id = R.id.headerTv;
      TextView headerTv = (TextView) rootView.findViewById(id);
      if (headerTv == null) {
        break missingId;
      }

      // The given view itself becomes the root, so a tree whose root is not a RelativeLayout fails
      // here with ClassCastException.
      return new LayoutHeaderItemBinding((RelativeLayout) rootView, headerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
