/*
 * Binds the dialog_jieyue_tips layout: a button text view and a tips text view inside a
 * RelativeLayout root. dialogLay is not found by id; it is the root itself, so dialogLay and
 * getRoot() return the same object. bind checks the two children in order and throws a
 * NullPointerException naming the first one missing. inflate creates the tree and defers to bind.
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

public final class DialogJieyueTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogBtnTv;

  /**
   * Same object as rootView, set in bind from the root rather than by id lookup.
   */
  @NonNull
  public final RelativeLayout dialogLay;

  @NonNull
  public final TextView dialogTipsTv;

  private DialogJieyueTipsBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogBtnTv,
      @NonNull RelativeLayout dialogLay, @NonNull TextView dialogTipsTv) {
    this.rootView = rootView;
    this.dialogBtnTv = dialogBtnTv;
    this.dialogLay = dialogLay;
    this.dialogTipsTv = dialogTipsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJieyueTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJieyueTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root reaches bind instead of the parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_jieyue_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJieyueTipsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dialog_btn_tv;
      TextView dialogBtnTv = rootView.findViewById(id);
      if (dialogBtnTv == null) {
        break missingId;
      }

      // This cast runs before dialog_tips_tv is checked. A root that is not a RelativeLayout
      // throws ClassCastException here, even if a child is missing.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      id = R.id.dialog_tips_tv;
      TextView dialogTipsTv = rootView.findViewById(id);
      if (dialogTipsTv == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. By this point it has already passed the
      // earlier cast.
      return new DialogJieyueTipsBinding((RelativeLayout) rootView, dialogBtnTv, dialogLay,
          dialogTipsTv);
    }
    // Reached only after a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
