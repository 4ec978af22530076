/*
 * Holds the views of the dialog_app_exit layout: title and content text, cancel and confirm
 * buttons, and two divider views. bind resolves the six children by id in order and throws a
 * NullPointerException naming the first one that is absent. rootLay is not looked up; it is the
 * LinearLayout root itself, so rootLay and getRoot() refer to the same view. Both inflate
 * overloads end in bind.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

public final class DialogAppExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView dialogContentTv;

  @NonNull
  public final TextView dialogTitleTv;

  /**
   * Found as a plain View, with no narrower type.
   */
  @NonNull
  public final View lineH;

  @NonNull
  public final View lineV;

  /**
   * Same object as rootView, set from the root in bind rather than by id lookup.
   */
  @NonNull
  public final LinearLayout rootLay;

  private DialogAppExitBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn, @NonNull TextView dialogContentTv,
      @NonNull TextView dialogTitleTv, @NonNull View lineH, @NonNull View lineV,
      @NonNull LinearLayout rootLay) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.dialogContentTv = dialogContentTv;
    this.dialogTitleTv = dialogTitleTv;
    this.lineH = lineH;
    this.lineV = lineV;
    this.rootLay = rootLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root and not the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_app_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppExitBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Lookups go cancel, confirm, content, title, then the two lines. This order decides which id
    // is named when several views are missing.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.dialog_content_tv;
      TextView dialogContentTv = rootView.findViewById(id);
      if (dialogContentTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = rootView.findViewById(id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.line_h;
      View lineH = rootView.findViewById(id);
      if (lineH == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = rootView.findViewById(id);
      if (lineV == null) {
        break missingId;
      }

      // The root is cast directly, so a root that is not a LinearLayout fails here with
      // ClassCastException before the constructor runs.
      LinearLayout rootLay = (LinearLayout) rootView;

      return new DialogAppExitBinding((LinearLayout) rootView, cancelBtn, confirmBtn,
          dialogContentTv, dialogTitleTv, lineH, lineV, rootLay);
    }
    // Reached only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
