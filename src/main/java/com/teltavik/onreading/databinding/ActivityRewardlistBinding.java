/*
 * Wraps the reward-list screen's view tree so callers reach its views through typed final fields
 * instead of repeated lookups. Both inflate overloads end in bind, and bind can also be called
 * directly on a tree that is already inflated. bind resolves every required id, wraps each
 * included sub-layout in its own binding class, and only then calls the private constructor. If
 * any id is missing, no instance is built and bind throws, naming the first id it could not find.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import com.app.views.PageStatusLayout;
import com.teltavik.onreading.R;

/**
 * Keeps only the references captured at bind time, so an instance stays tied to the single view
 * tree it was built from; inflating again produces a separate instance.
 */
public final class ActivityRewardlistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout myRewardLay;

  @NonNull
  public final TextView myRewardRankTv;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Included sub-layouts are exposed as their own binding objects rather than plain views, so
   * their children are reached through that binding's fields.
   */
  @NonNull
  public final LayoutUrgeBinding rewardLay;

  @NonNull
  public final LayoutUserAvatarBinding rewardUserAvatarInclude;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LayoutTitleBinding titleLay;

  @NonNull
  public final TextView upRankTv;

  /**
   * Private so that every instance passes through bind's null checks; the arguments arrive in the
   * same order bind looks them up.
   */
  private ActivityRewardlistBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout myRewardLay,
      @NonNull TextView myRewardRankTv, @NonNull PageStatusLayout pageStatus,
      @NonNull RecyclerView recyclerview, @NonNull LayoutUrgeBinding rewardLay,
      @NonNull LayoutUserAvatarBinding rewardUserAvatarInclude,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LayoutTitleBinding titleLay,
      @NonNull TextView upRankTv) {
    this.rootView = rootView;
    this.myRewardLay = myRewardLay;
    this.myRewardRankTv = myRewardRankTv;
    this.pageStatus = pageStatus;
    this.recyclerview = recyclerview;
    this.rewardLay = rewardLay;
    this.rewardUserAvatarInclude = rewardUserAvatarInclude;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLay = titleLay;
    this.upRankTv = upRankTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent layout parameters and stays detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent only
    // supplies layout parameters and the addView below does the attaching; bind therefore always
    // receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_rewardlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardlistBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so when a search returns null the break
    // leaves id naming exactly that view for the error after the block.
    missingId: {
      id = R.id.my_reward_lay;
      FrameLayout myRewardLay = rootView.findViewById(id);
      if (myRewardLay == null) {
        // Lookups run in alphabetical id order, and the first absent one wins: if both
        // my_reward_lay and up_rank_tv were absent, this break fires and only my_reward_lay is
        // reported.
        break missingId;
      }

      id = R.id.my_reward_rank_tv;
      TextView myRewardRankTv = rootView.findViewById(id);
      if (myRewardRankTv == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = rootView.findViewById(id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.reward_lay;
      View rewardLay = rootView.findViewById(id);
      if (rewardLay == null) {
        break missingId;
      }
      // The include's root is passed to its own binding's bind, which resolves that sub-layout's
      // children; the null check above covers only the include root itself.
      LayoutUrgeBinding binding_rewardLay = LayoutUrgeBinding.bind(rewardLay);

      id = R.id.reward_user_avatar_include;
      View rewardUserAvatarInclude = rootView.findViewById(id);
      if (rewardUserAvatarInclude == null) {
        break missingId;
      }
      LayoutUserAvatarBinding binding_rewardUserAvatarInclude = LayoutUserAvatarBinding.bind(rewardUserAvatarInclude);

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_lay;
      View titleLay = rootView.findViewById(id);
      if (titleLay == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleLay = LayoutTitleBinding.bind(titleLay);

      id = R.id.up_rank_tv;
      TextView upRankTv = rootView.findViewById(id);
      if (upRankTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the bound root to be a
      // FrameLayout, otherwise a ClassCastException is thrown here.
      return new ActivityRewardlistBinding((FrameLayout) rootView, myRewardLay, myRewardRankTv,
          pageStatus, recyclerview, binding_rewardLay, binding_rewardUserAvatarInclude,
          swipeRefreshLayout, binding_titleLay, upRankTv);
    }
    // getResourceName turns the numeric id back into a full name of the form package:id/entry, so
    // the message names the view, as in id/my_reward_rank_tv, rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
