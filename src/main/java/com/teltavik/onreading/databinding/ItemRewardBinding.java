/*
 * Binds the item_reward layout, a ranking row that embeds three rank-top sub-layouts and a user
 * avatar sub-layout next to plain text views. bind finds each child by id. For the four embedded
 * views it passes the found view to LayoutRewardRankTopBinding.bind or
 * LayoutUserAvatarBinding.bind and keeps the returned binding, so callers reach the inner views
 * through those fields. inflate parses the layout and delegates to bind, and every reference in
 * the finished instance is final.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.demo.ads.R;

public final class ItemRewardBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View line;

  public final TextView rewardCoinsTv;

  /**
   * This field and the next two are binding objects, not views. Each wraps the view found under
   * reward_rank_top_1_lay, reward_rank_top_2_lay and reward_rank_top_3_lay respectively.
   */
  public final LayoutRewardRankTopBinding rewardRankTop1Lay;

  public final LayoutRewardRankTopBinding rewardRankTop2Lay;

  public final LayoutRewardRankTopBinding rewardRankTop3Lay;

  public final LinearLayout rewardRankTopLay;

  public final LayoutUserAvatarBinding rewardUserAvatarLay;

  public final TextView rewardUserNameTv;

  public final TextView rewardUserRankNoTv;

  /**
   * Receives the nested bindings already built, so construction itself does no lookups.
   */
  private ItemRewardBinding(RelativeLayout rootView, View line, TextView rewardCoinsTv,
      LayoutRewardRankTopBinding rewardRankTop1Lay, LayoutRewardRankTopBinding rewardRankTop2Lay,
      LayoutRewardRankTopBinding rewardRankTop3Lay, LinearLayout rewardRankTopLay,
      LayoutUserAvatarBinding rewardUserAvatarLay, TextView rewardUserNameTv,
      TextView rewardUserRankNoTv) {
    this.rootView = rootView;
    this.line = line;
    this.rewardCoinsTv = rewardCoinsTv;
    this.rewardRankTop1Lay = rewardRankTop1Lay;
    this.rewardRankTop2Lay = rewardRankTop2Lay;
    this.rewardRankTop3Lay = rewardRankTop3Lay;
    this.rewardRankTopLay = rewardRankTopLay;
    this.rewardUserAvatarLay = rewardUserAvatarLay;
    this.rewardUserNameTv = rewardUserNameTv;
    this.rewardUserRankNoTv = rewardUserRankNoTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemRewardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRewardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRewardBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.demo.ads.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.reward_coins_tv;
      TextView rewardCoinsTv = rootView.findViewById(id);
      if (rewardCoinsTv == null) {
        break missingId;
      }

      // Fetched as a plain View and handed to the nested bind below. The null check here covers
      // only the embedded view itself, not its children.
      id = R.id.reward_rank_top_1_lay;
      View rewardRankTop1Lay = rootView.findViewById(id);
      if (rewardRankTop1Lay == null) {
        break missingId;
      }
      // Runs before the next lookup, so anything this nested bind throws surfaces before
      // reward_rank_top_2_lay and the later ids are checked.
      LayoutRewardRankTopBinding binding_rewardRankTop1Lay = LayoutRewardRankTopBinding.bind(rewardRankTop1Lay);

      id = R.id.reward_rank_top_2_lay;
      View rewardRankTop2Lay = rootView.findViewById(id);
      if (rewardRankTop2Lay == null) {
        break missingId;
      }
      LayoutRewardRankTopBinding binding_rewardRankTop2Lay = LayoutRewardRankTopBinding.bind(rewardRankTop2Lay);

      id = R.id.reward_rank_top_3_lay;
      View rewardRankTop3Lay = rootView.findViewById(id);
      if (rewardRankTop3Lay == null) {
        break missingId;
      }
      LayoutRewardRankTopBinding binding_rewardRankTop3Lay = LayoutRewardRankTopBinding.bind(rewardRankTop3Lay);

      // This id is separate from the three entries, and it is looked up only after all three
      // nested binds. So a layout missing both reward_rank_top_2_lay and reward_rank_top_lay
      // reports reward_rank_top_2_lay.
      id = R.id.reward_rank_top_lay;
      LinearLayout rewardRankTopLay = rootView.findViewById(id);
      if (rewardRankTopLay == null) {
        break missingId;
      }

      id = R.id.reward_user_avatar_lay;
      View rewardUserAvatarLay = rootView.findViewById(id);
      if (rewardUserAvatarLay == null) {
        break missingId;
      }
      // Same pattern for the avatar: the constructor receives its LayoutUserAvatarBinding, not the
      // raw view.
      LayoutUserAvatarBinding binding_rewardUserAvatarLay = LayoutUserAvatarBinding.bind(rewardUserAvatarLay);

      id = R.id.reward_user_name_tv;
      TextView rewardUserNameTv = rootView.findViewById(id);
      if (rewardUserNameTv == null) {
        break missingId;
      }

      id = R.id.reward_user_rank_no_tv;
      TextView rewardUserRankNoTv = rootView.findViewById(id);
      if (rewardUserRankNoTv == null) {
        break missingId;
      }

      return new ItemRewardBinding((RelativeLayout) rootView, line, rewardCoinsTv,
          binding_rewardRankTop1Lay, binding_rewardRankTop2Lay, binding_rewardRankTop3Lay,
          rewardRankTopLay, binding_rewardUserAvatarLay, rewardUserNameTv, rewardUserRankNoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
