/*
 * Binds the activity_vip layout, whose root is a LinearLayout, to typed fields. inflate builds the
 * tree and passes its root to bind, which looks up each id in a fixed order. Along the way it
 * wraps two included layouts, title_lay in a LayoutTitleBinding and userhead_lay in a
 * LayoutUserAvatarBinding. Alongside them it gathers five level icon and text pairs, a progress
 * bar, user text views and a list. The first id that is absent stops the sequence and is named in
 * a NullPointerException, so a returned binding has every field set.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

/**
 * Every field is final and non-null, assigned once by the private constructor after bind has found
 * all the views.
 */
public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout billingDetailBtnLay;

  /**
   * level1Iv to level5Iv and level1Tv to level5Tv form five image and text pairs under separate
   * ids; bind looks up each pair icon first, then text.
   */
  @NonNull
  public final ImageView level1Iv;

  @NonNull
  public final TextView level1Tv;

  @NonNull
  public final ImageView level2Iv;

  @NonNull
  public final TextView level2Tv;

  @NonNull
  public final ImageView level3Iv;

  @NonNull
  public final TextView level3Tv;

  @NonNull
  public final ImageView level4Iv;

  @NonNull
  public final TextView level4Tv;

  @NonNull
  public final ImageView level5Iv;

  @NonNull
  public final TextView level5Tv;

  @NonNull
  public final LinearLayout levelIconLay;

  @NonNull
  public final ImageView levelIv;

  /**
   * A ProgressBar found under level_pro; the lookup fails with ClassCastException if that id holds
   * another view type.
   */
  @NonNull
  public final ProgressBar levelPro;

  @NonNull
  public final TextView levelTipsTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout scrollLay;

  /**
   * A nested binding for the included title layout, unlike titleNameTv, which is looked up
   * directly from the root.
   */
  @NonNull
  public final LayoutTitleBinding titleLay;

  @NonNull
  public final TextView titleNameTv;

  @NonNull
  public final RelativeLayout userInfo;

  /**
   * The second nested binding, built by LayoutUserAvatarBinding.bind from the view under
   * userhead_lay.
   */
  @NonNull
  public final LayoutUserAvatarBinding userheadLay;

  @NonNull
  public final TextView useridTv;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final TextView vipBtnTv;

  /**
   * Called only from bind. The arguments are positional and many share ImageView or TextView, so a
   * reordering would still compile yet mix up the fields.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull RelativeLayout billingDetailBtnLay, @NonNull ImageView level1Iv,
      @NonNull TextView level1Tv, @NonNull ImageView level2Iv, @NonNull TextView level2Tv,
      @NonNull ImageView level3Iv, @NonNull TextView level3Tv, @NonNull ImageView level4Iv,
      @NonNull TextView level4Tv, @NonNull ImageView level5Iv, @NonNull TextView level5Tv,
      @NonNull LinearLayout levelIconLay, @NonNull ImageView levelIv,
      @NonNull ProgressBar levelPro, @NonNull TextView levelTipsTv, @NonNull TextView levelTv,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout scrollLay,
      @NonNull LayoutTitleBinding titleLay, @NonNull TextView titleNameTv,
      @NonNull RelativeLayout userInfo, @NonNull LayoutUserAvatarBinding userheadLay,
      @NonNull TextView useridTv, @NonNull TextView usernameTv, @NonNull TextView vipBtnTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.billingDetailBtnLay = billingDetailBtnLay;
    this.level1Iv = level1Iv;
    this.level1Tv = level1Tv;
    this.level2Iv = level2Iv;
    this.level2Tv = level2Tv;
    this.level3Iv = level3Iv;
    this.level3Tv = level3Tv;
    this.level4Iv = level4Iv;
    this.level4Tv = level4Tv;
    this.level5Iv = level5Iv;
    this.level5Tv = level5Tv;
    this.levelIconLay = levelIconLay;
    this.levelIv = levelIv;
    this.levelPro = levelPro;
    this.levelTipsTv = levelTipsTv;
    this.levelTv = levelTv;
    this.recyclerview = recyclerview;
    this.scrollLay = scrollLay;
    this.titleLay = titleLay;
    this.titleNameTv = titleNameTv;
    this.userInfo = userInfo;
    this.userheadLay = userheadLay;
    this.useridTv = useridTv;
    this.usernameTv = usernameTv;
    this.vipBtnTv = vipBtnTv;
  }

  /**
   * Returns the LinearLayout given to bind, typed more narrowly than the View declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching happens in the next step, so
    // the layout is always inflated detached.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds all these ids, since findViewById searches descendants
   * at every depth. The root itself must be a LinearLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each break skips the return and reaches the throw with id still set to the failed lookup.
    // The order is fixed, so if both level3_tv and vip_btn_tv are missing, only level3_tv is
    // reported.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.billing_detail_btn_lay;
      RelativeLayout billingDetailBtnLay = rootView.findViewById(id);
      if (billingDetailBtnLay == null) {
        break missingId;
      }

      id = R.id.level1_iv;
      ImageView level1Iv = rootView.findViewById(id);
      if (level1Iv == null) {
        break missingId;
      }

      id = R.id.level1_tv;
      TextView level1Tv = rootView.findViewById(id);
      if (level1Tv == null) {
        break missingId;
      }

      id = R.id.level2_iv;
      ImageView level2Iv = rootView.findViewById(id);
      if (level2Iv == null) {
        break missingId;
      }

      id = R.id.level2_tv;
      TextView level2Tv = rootView.findViewById(id);
      if (level2Tv == null) {
        break missingId;
      }

      id = R.id.level3_iv;
      ImageView level3Iv = rootView.findViewById(id);
      if (level3Iv == null) {
        break missingId;
      }

      id = R.id.level3_tv;
      TextView level3Tv = rootView.findViewById(id);
      if (level3Tv == null) {
        break missingId;
      }

      id = R.id.level4_iv;
      ImageView level4Iv = rootView.findViewById(id);
      if (level4Iv == null) {
        break missingId;
      }

      id = R.id.level4_tv;
      TextView level4Tv = rootView.findViewById(id);
      if (level4Tv == null) {
        break missingId;
      }

      id = R.id.level5_iv;
      ImageView level5Iv = rootView.findViewById(id);
      if (level5Iv == null) {
        break missingId;
      }

      id = R.id.level5_tv;
      TextView level5Tv = rootView.findViewById(id);
      if (level5Tv == null) {
        break missingId;
      }

      id = R.id.level_icon_lay;
      LinearLayout levelIconLay = rootView.findViewById(id);
      if (levelIconLay == null) {
        break missingId;
      }

      id = R.id.level_iv;
      ImageView levelIv = rootView.findViewById(id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.level_pro;
      ProgressBar levelPro = rootView.findViewById(id);
      if (levelPro == null) {
        break missingId;
      }

      id = R.id.level_tips_tv;
      TextView levelTipsTv = rootView.findViewById(id);
      if (levelTipsTv == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = rootView.findViewById(id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scroll_lay;
      SwipeRefreshLayout scrollLay = rootView.findViewById(id);
      if (scrollLay == null) {
        break missingId;
      }

      id = R.id.title_lay;
      View titleLay = rootView.findViewById(id);
      if (titleLay == null) {
        break missingId;
      }
      // title_lay is found as a plain View and wrapped here. The wrapper's own lookups run inside
      // LayoutTitleBinding.bind, and any exception there propagates out of this method.
      LayoutTitleBinding binding_titleLay = LayoutTitleBinding.bind(titleLay);

      id = R.id.title_name_tv;
      TextView titleNameTv = rootView.findViewById(id);
      if (titleNameTv == null) {
        break missingId;
      }

      id = R.id.user_info;
      RelativeLayout userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.userhead_lay;
      View userheadLay = rootView.findViewById(id);
      if (userheadLay == null) {
        break missingId;
      }
      // The avatar include follows the same pattern: the found view becomes the root of a
      // LayoutUserAvatarBinding.
      LayoutUserAvatarBinding binding_userheadLay = LayoutUserAvatarBinding.bind(userheadLay);

      id = R.id.userid_tv;
      TextView useridTv = rootView.findViewById(id);
      if (useridTv == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = rootView.findViewById(id);
      if (usernameTv == null) {
        break missingId;
      }

      id = R.id.vip_btn_tv;
      TextView vipBtnTv = rootView.findViewById(id);
      if (vipBtnTv == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded, so both nested bindings and every view come
      // from this one tree.
      return new ActivityVipBinding((LinearLayout) rootView, backBtn, billingDetailBtnLay,
          level1Iv, level1Tv, level2Iv, level2Tv, level3Iv, level3Tv, level4Iv, level4Tv, level5Iv,
          level5Tv, levelIconLay, levelIv, levelPro, levelTipsTv, levelTv, recyclerview, scrollLay,
          binding_titleLay, titleNameTv, userInfo, binding_userheadLay, useridTv, usernameTv,
          vipBtnTv);
    }
    // Converts the recorded id into its resource name, so a missing level_pro is reported with a
    // name ending in :id/level_pro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
