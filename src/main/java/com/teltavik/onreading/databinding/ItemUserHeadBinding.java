/*
 * Binds the item_user_head layout, a RelativeLayout root, to two CircleImageView children found by
 * ID. inflate creates the tree and hands the root to bind, which checks both children before
 * constructing the binding. The fields are final, so a binding keeps the same two views for its
 * whole life.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.app.views.CircleImageView;
import com.teltavik.onreading.R;

public final class ItemUserHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView userHead1Iv;

  @NonNull
  public final CircleImageView userHeadIv;

  private ItemUserHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView userHead1Iv, @NonNull CircleImageView userHeadIv) {
    this.rootView = rootView;
    this.userHead1Iv = userHead1Iv;
    this.userHeadIv = userHeadIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent affects only the root's LayoutParams at inflation time; attaching happens
   * afterwards, so a true flag with a null parent throws at addView.
   */
  @NonNull
  public static ItemUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHeadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // userHead1Iv is searched first, so when both IDs are missing the error names userHead1Iv. A
    // view with a matching ID that is not a CircleImageView throws ClassCastException on
    // assignment.
    missingId: {
      id = R.id.userHead1Iv;
      CircleImageView userHead1Iv = rootView.findViewById(id);
      if (userHead1Iv == null) {
        break missingId;
      }

      id = R.id.userHeadIv;
      CircleImageView userHeadIv = rootView.findViewById(id);
      if (userHeadIv == null) {
        break missingId;
      }

      // Built only when both lookups succeed; a root that is not a RelativeLayout fails here.
      return new ItemUserHeadBinding((RelativeLayout) rootView, userHead1Iv, userHeadIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
