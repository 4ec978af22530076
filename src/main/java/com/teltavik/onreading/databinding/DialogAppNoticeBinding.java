/*
 * Binds the dialog_app_notice layout: a RelativeLayout root holding an image cancel button, an
 * info text view and an OK text button. bind finds the three children by id and throws a
 * NullPointerException naming the first one missing. inflate only creates the tree and defers to
 * bind.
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

public final class DialogAppNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup result is assigned to an ImageView, so the view under cancel_btn must be an
   * ImageView or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView okBtn;

  private DialogAppNoticeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull TextView infoTv, @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.infoTv = infoTv;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root itself, not the parent, is bound. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_app_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppNoticeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Checks run cancel_btn, info_tv, then ok_btn, and the first null among them is the one
    // reported.
    missingId: {
      id = R.id.cancel_btn;
      ImageView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      // Unchecked cast of the root, which throws ClassCastException for any root type other than
      // RelativeLayout.
      return new DialogAppNoticeBinding((RelativeLayout) rootView, cancelBtn, infoTv, okBtn);
    }
    // The failing id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
