/*
 * Binds the activity_login layout, whose root is a LinearLayout, to ten typed child fields. All of
 * them are plain views, with no nested binding. inflate creates the tree and hands it to bind,
 * while bind alone serves a tree that already exists. Each field is checked for presence before
 * the private constructor runs, so the object is built only when all ten ids resolve.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.demo.ads.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root is typed LinearLayout, so getRoot returns that type and bind casts to it.
   */
  private final LinearLayout rootView;

  public final ImageView appLogin;

  public final LinearLayout facebookBtn;

  public final LinearLayout googleBtn;

  public final TextView lastLoginByFacebook;

  public final TextView lastLoginByGoogle;

  public final LinearLayout loginBtnLay;

  public final TextView loginTips2;

  public final TextView loginTips3;

  public final TextView skipBtn;

  public final ScrollView sw;

  private ActivityLoginBinding(LinearLayout rootView, ImageView appLogin,
      LinearLayout facebookBtn, LinearLayout googleBtn, TextView lastLoginByFacebook,
      TextView lastLoginByGoogle, LinearLayout loginBtnLay, TextView loginTips2,
      TextView loginTips3, TextView skipBtn, ScrollView sw) {
    this.rootView = rootView;
    this.appLogin = appLogin;
    this.facebookBtn = facebookBtn;
    this.googleBtn = googleBtn;
    this.lastLoginByFacebook = lastLoginByFacebook;
    this.lastLoginByGoogle = lastLoginByGoogle;
    this.loginBtnLay = loginBtnLay;
    this.loginTips2 = loginTips2;
    this.loginTips3 = loginTips3;
    this.skipBtn = skipBtn;
    this.sw = sw;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the manual addView below keeps a single
    // path into bind. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There are ten lookups, each a checked step. A miss on, say, the seventh id (login_tips2)
    // skips the last three and leaves id set to login_tips2 for the message below.
    missingId: {
      id = R.id.app_login;
      ImageView appLogin = rootView.findViewById(id);
      if (appLogin == null) {
        break missingId;
      }

      id = R.id.facebook_btn;
      LinearLayout facebookBtn = rootView.findViewById(id);
      if (facebookBtn == null) {
        break missingId;
      }

      id = R.id.google_btn;
      LinearLayout googleBtn = rootView.findViewById(id);
      if (googleBtn == null) {
        break missingId;
      }

      id = R.id.last_login_by_facebook;
      TextView lastLoginByFacebook = rootView.findViewById(id);
      if (lastLoginByFacebook == null) {
        break missingId;
      }

      id = R.id.last_login_by_google;
      TextView lastLoginByGoogle = rootView.findViewById(id);
      if (lastLoginByGoogle == null) {
        break missingId;
      }

      id = R.id.login_btn_lay;
      LinearLayout loginBtnLay = rootView.findViewById(id);
      if (loginBtnLay == null) {
        break missingId;
      }

      id = R.id.login_tips2;
      TextView loginTips2 = rootView.findViewById(id);
      if (loginTips2 == null) {
        break missingId;
      }

      id = R.id.login_tips3;
      TextView loginTips3 = rootView.findViewById(id);
      if (loginTips3 == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      TextView skipBtn = rootView.findViewById(id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.sw;
      ScrollView sw = rootView.findViewById(id);
      if (sw == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException after all ten
      // lookups have succeeded.
      return new ActivityLoginBinding((LinearLayout) rootView, appLogin, facebookBtn, googleBtn,
          lastLoginByFacebook, lastLoginByGoogle, loginBtnLay, loginTips2, loginTips3, skipBtn,
          sw);
    }
    // This String local shares its name with the block label. Java keeps labels in a separate
    // namespace, so both can exist together.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
