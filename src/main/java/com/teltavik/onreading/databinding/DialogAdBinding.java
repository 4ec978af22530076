/*
 * Collects the views of the dialog_ad layout into one holder: a close image, two buttons, three
 * tip text views, two inner layouts, a base view and a PageStatusLayout. inflate builds the tree
 * and bind resolves each child by id, stopping at the first missing one and naming it in a
 * NullPointerException. dialogLay is not looked up by id. It is the root itself, so dialogLay and
 * getRoot() return the same object.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.app.views.PageStatusLayout;
import com.teltavik.onreading.R;

public final class DialogAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View baseView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView dialogBtn1;

  @NonNull
  public final LinearLayout dialogBtn2;

  /**
   * Same object as rootView. bind assigns it from the root rather than finding it by id.
   */
  @NonNull
  public final RelativeLayout dialogLay;

  @NonNull
  public final TextView dialogTips1Tv;

  @NonNull
  public final TextView dialogTips2Tv;

  @NonNull
  public final TextView dialogTips3Tv;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final PageStatusLayout pageStatus;

  private DialogAdBinding(@NonNull RelativeLayout rootView, @NonNull View baseView,
      @NonNull ImageView closeBtn, @NonNull TextView dialogBtn1, @NonNull LinearLayout dialogBtn2,
      @NonNull RelativeLayout dialogLay, @NonNull TextView dialogTips1Tv,
      @NonNull TextView dialogTips2Tv, @NonNull TextView dialogTips3Tv, @NonNull LinearLayout lay,
      @NonNull PageStatusLayout pageStatus) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.closeBtn = closeBtn;
    this.dialogBtn1 = dialogBtn1;
    this.dialogBtn2 = dialogBtn2;
    this.dialogLay = dialogLay;
    this.dialogTips1Tv = dialogTips1Tv;
    this.dialogTips2Tv = dialogTips2Tv;
    this.dialogTips3Tv = dialogTips3Tv;
    this.lay = lay;
    this.pageStatus = pageStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return the parent and bind
    // would search the wrong tree. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.base_view;
      View baseView = rootView.findViewById(id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_btn_1;
      TextView dialogBtn1 = rootView.findViewById(id);
      if (dialogBtn1 == null) {
        break missingId;
      }

      id = R.id.dialog_btn_2;
      LinearLayout dialogBtn2 = rootView.findViewById(id);
      if (dialogBtn2 == null) {
        break missingId;
      }

      // The root serves as dialog_lay, so this step has no lookup or null check. id keeps
      // R.id.dialog_btn_2 until the next assignment, so a failure can only name a looked-up id.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      id = R.id.dialog_tips_1_tv;
      TextView dialogTips1Tv = rootView.findViewById(id);
      if (dialogTips1Tv == null) {
        break missingId;
      }

      id = R.id.dialog_tips_2_tv;
      TextView dialogTips2Tv = rootView.findViewById(id);
      if (dialogTips2Tv == null) {
        break missingId;
      }

      id = R.id.dialog_tips_3_tv;
      TextView dialogTips3Tv = rootView.findViewById(id);
      if (dialogTips3Tv == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = rootView.findViewById(id);
      if (lay == null) {
        break missingId;
      }

      // page_status is checked last, so a tree missing both it and an earlier view reports the
      // earlier id.
      id = R.id.page_status;
      PageStatusLayout pageStatus = rootView.findViewById(id);
      if (pageStatus == null) {
        break missingId;
      }

      // Unchecked cast, which throws ClassCastException when the root is not a RelativeLayout.
      return new DialogAdBinding((RelativeLayout) rootView, baseView, closeBtn, dialogBtn1,
          dialogBtn2, dialogLay, dialogTips1Tv, dialogTips2Tv, dialogTips3Tv, lay, pageStatus);
    }
    // The id left by the failing step becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
