/*
 * Binds the reward rank top layout, which shows an avatar area, an info area, a background image
 * and three text views. inflate builds the tree from R.layout.layout_reward_rank_top and passes it
 * to bind. bind finds the children in a fixed order. The avatar container is wrapped in its own
 * LayoutUserAvatarBinding through that class's bind, which makes this binding a composite. The
 * binding is built only if every lookup succeeds; otherwise it throws, naming the first missing
 * ID.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

public final class LayoutRewardRankTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rewardRankTopAvatarLay;

  @NonNull
  public final LinearLayout rewardRankTopInfoLay;

  @NonNull
  public final ImageView userAvatarBgIv;

  /**
   * Holds a nested binding rather than a raw view, so callers reach the avatar's children through
   * it.
   */
  @NonNull
  public final LayoutUserAvatarBinding userAvatarLay;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userRankNoTv;

  @NonNull
  public final TextView userRewardCoinsTv;

  private LayoutRewardRankTopBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rewardRankTopAvatarLay,
      @NonNull LinearLayout rewardRankTopInfoLay, @NonNull ImageView userAvatarBgIv,
      @NonNull LayoutUserAvatarBinding userAvatarLay, @NonNull TextView userNameTv,
      @NonNull TextView userRankNoTv, @NonNull TextView userRewardCoinsTv) {
    this.rootView = rootView;
    this.rewardRankTopAvatarLay = rewardRankTopAvatarLay;
    this.rewardRankTopInfoLay = rewardRankTopInfoLay;
    this.userAvatarBgIv = userAvatarBgIv;
    this.userAvatarLay = userAvatarLay;
    this.userNameTv = userNameTv;
    this.userRankNoTv = userRankNoTv;
    this.userRewardCoinsTv = userRewardCoinsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching.
   */
  @NonNull
  public static LayoutRewardRankTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardRankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; it is added to parent only when attachToParent
    // is true, and parent must be non-null then.
    View root = inflater.inflate(R.layout.layout_reward_rank_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardRankTopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // Checks run in field order, and id always holds the ID currently being searched. For example,
    // if the first four children are found but userNameTv is missing, the nested avatar binding
    // has already been built and the message names userNameTv.
    missingId: {
      id = R.id.rewardRankTopAvatarLay;
      RelativeLayout rewardRankTopAvatarLay = (RelativeLayout) rootView.findViewById(id);
      if (rewardRankTopAvatarLay == null) {
        break missingId;
      }

      id = R.id.rewardRankTopInfoLay;
      LinearLayout rewardRankTopInfoLay = (LinearLayout) rootView.findViewById(id);
      if (rewardRankTopInfoLay == null) {
        break missingId;
      }

      id = R.id.userAvatarBgIv;
      ImageView userAvatarBgIv = (ImageView) rootView.findViewById(id);
      if (userAvatarBgIv == null) {
        break missingId;
      }

      id = R.id.userAvatarLay;
      // Found as a plain View first, so its presence is checked here before it goes to the nested
      // bind.
      View userAvatarLay = rootView.findViewById(id);
      if (userAvatarLay == null) {
        break missingId;
      }
      // Runs in the middle of the lookups, so any exception from LayoutUserAvatarBinding.bind
      // leaves this method before userNameTv and the rest are searched.
      LayoutUserAvatarBinding binding_userAvatarLay = LayoutUserAvatarBinding.bind(userAvatarLay);

      id = R.id.userNameTv;
      TextView userNameTv = (TextView) rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.userRankNoTv;
      TextView userRankNoTv = (TextView) rootView.findViewById(id);
      if (userRankNoTv == null) {
        break missingId;
      }

      id = R.id.userRewardCoinsTv;
      TextView userRewardCoinsTv = (TextView) rootView.findViewById(id);
      if (userRewardCoinsTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; the nested binding is stored in
      // place of the raw userAvatarLay view.
      return new LayoutRewardRankTopBinding((FrameLayout) rootView, rewardRankTopAvatarLay,
          rewardRankTopInfoLay, userAvatarBgIv, binding_userAvatarLay, userNameTv, userRankNoTv,
          userRewardCoinsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
