/*
 * Binds the pay layout to its single PageStatusLayout child. inflate builds the tree from
 * R.layout.layout_pay and passes it to bind. bind finds payOtherLayout and wraps it with the
 * RelativeLayout root, or it throws a NullPointerException naming the ID when the child is absent.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.views.PageStatusLayout;
import com.teltavik.onreading.R;

public final class LayoutPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageStatusLayout payOtherLayout;

  private LayoutPayBinding(@NonNull RelativeLayout rootView,
      @NonNull PageStatusLayout payOtherLayout) {
    this.rootView = rootView;
    this.payOtherLayout = payOtherLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root is neither attached nor given container layout
   * params.
   */
  @NonNull
  public static LayoutPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when given, but the root is added only when attachToParent is
    // true, and parent must be non-null then.
    View root = inflater.inflate(R.layout.layout_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // With one lookup, a break can only leave id at R.id.payOtherLayout.
    missingId: {
      id = R.id.payOtherLayout;
      PageStatusLayout payOtherLayout = (PageStatusLayout) rootView.findViewById(id);
      if (payOtherLayout == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is
      // another type.
      return new LayoutPayBinding((RelativeLayout) rootView, payOtherLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
