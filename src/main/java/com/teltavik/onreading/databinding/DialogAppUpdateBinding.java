/*
 * Binds the dialog_app_update layout: an image cancel button, an update action text view and two
 * further text views under a RelativeLayout root. bind resolves the four children by id in order.
 * A missing child stops the lookup and is named in a NullPointerException. Both inflate overloads
 * create the tree and hand it to bind.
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

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigned from a lookup into an ImageView variable, so the view under cancel_btn must be an
   * ImageView or a subclass.
   */
  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final TextView updataAppBtn;

  @NonNull
  public final TextView updataITv;

  @NonNull
  public final TextView updataVTv;

  private DialogAppUpdateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull TextView updataAppBtn, @NonNull TextView updataITv, @NonNull TextView updataVTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.updataAppBtn = updataAppBtn;
    this.updataITv = updataITv;
    this.updataVTv = updataVTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root. When attaching, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // The order cancel_btn, updata_app_btn, updata_i_tv, updata_v_tv decides which id is reported
    // when more than one is missing.
    missingId: {
      id = R.id.cancel_btn;
      ImageView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.updata_app_btn;
      TextView updataAppBtn = rootView.findViewById(id);
      if (updataAppBtn == null) {
        break missingId;
      }

      id = R.id.updata_i_tv;
      TextView updataITv = rootView.findViewById(id);
      if (updataITv == null) {
        break missingId;
      }

      id = R.id.updata_v_tv;
      TextView updataVTv = rootView.findViewById(id);
      if (updataVTv == null) {
        break missingId;
      }

      // Unchecked cast of the root to RelativeLayout, which throws ClassCastException for any
      // other root.
      return new DialogAppUpdateBinding((RelativeLayout) rootView, cancelBtn, updataAppBtn,
          updataITv, updataVTv);
    }
    // id still holds the failed lookup, which is turned into a resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
