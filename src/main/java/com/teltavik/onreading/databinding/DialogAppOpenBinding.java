/*
 * Binds the dialog_app_open layout: three text buttons, a tips text view and a LinearLayout
 * background, all under a RelativeLayout root. inflate builds the tree and passes the root to
 * bind. bind looks up each child by id in a fixed order. The first child that is not found ends
 * the lookup, and its resource name goes into a NullPointerException.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

public final class DialogAppOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  /**
   * Looked up by id like the other children, unlike layouts elsewhere that are the root itself.
   */
  @NonNull
  public final LinearLayout dialogAngleBg;

  @NonNull
  public final TextView tips;

  private DialogAppOpenBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView btn3, @NonNull LinearLayout dialogAngleBg,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.dialogAngleBg = dialogAngleBg;
    this.tips = tips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent, so it stays false and the root
    // is added by hand. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_app_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppOpenBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Lookups run btn_1, btn_2, btn_3, dialog_angle_bg, tips. When several are absent, the
    // earliest in this order is reported.
    missingId: {
      id = R.id.btn_1;
      TextView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      TextView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      TextView btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.dialog_angle_bg;
      LinearLayout dialogAngleBg = rootView.findViewById(id);
      if (dialogAngleBg == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException.
      return new DialogAppOpenBinding((RelativeLayout) rootView, btn1, btn2, btn3, dialogAngleBg,
          tips);
    }
    // id holds the last id assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
