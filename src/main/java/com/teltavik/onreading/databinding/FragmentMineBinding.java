/*
 * Binds the "mine" screen layout to typed fields, so callers can reach its rows without repeated
 * lookups. A caller either inflates R.layout.fragment_mine through one of the two inflate methods,
 * both of which end in bind, or passes an already inflated root straight to bind. bind looks up
 * thirty-four child views by id in a fixed order and hands them, with the root, to the private
 * constructor. If any lookup comes back null it throws instead of returning a partly filled
 * object, so every final field of a returned instance is non-null.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

/**
 * Holds the root plus one reference per required child view; instances come only from bind,
 * because the constructor is private.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept as a LinearLayout because bind casts the passed root to that type; getRoot hands it back
   * unchanged.
   */
  private final LinearLayout rootView;

  /**
   * Most rows come as three fields: an ImageView (Iv), a RelativeLayout container (Lay) and a
   * TextView label (Tv). Each is found in bind by the matching snake_case id.
   */
  public final ImageView itemAuthorCenterIv;

  public final RelativeLayout itemAuthorCenterLay;

  public final TextView itemAuthorCenterTv;

  public final ImageView itemBillingIv;

  public final RelativeLayout itemBillingLay;

  public final TextView itemBillingTv;

  public final ImageView itemFeedbackIv;

  public final RelativeLayout itemFeedbackLay;

  public final TextView itemFeedbackTv;

  public final ImageView itemInviteIv;

  public final RelativeLayout itemInviteLay;

  public final TextView itemInviteTv;

  public final ImageView itemKefuIv;

  public final RelativeLayout itemKefuLay;

  public final TextView itemKefuTv;

  /**
   * The mission row is the only row with a fourth view: this extra ImageView has its own id and is
   * required like the rest.
   */
  public final ImageView itemMissionDotIv;

  public final ImageView itemMissionIv;

  public final RelativeLayout itemMissionLay;

  public final TextView itemMissionTv;

  public final ImageView itemPreferenceIv;

  public final RelativeLayout itemPreferenceLay;

  public final TextView itemPreferenceTv;

  public final ImageView itemSetIv;

  public final RelativeLayout itemSetLay;

  public final TextView itemSetTv;

  public final ImageView itemWenjuandiaochaIv;

  public final RelativeLayout itemWenjuandiaochaLay;

  public final TextView itemWenjuandiaochaTv;

  /**
   * The fields from here on are standalone TextViews outside the row groups; all of them are
   * required by bind.
   */
  public final TextView mineSubTips1Tv;

  public final TextView mineSubTips2Tv;

  public final TextView mineToCopy;

  public final TextView mineToSubBtn;

  public final TextView userIdTv;

  /**
   * Typed as plain View, so any view class carrying id viewHon satisfies the lookup. For the typed
   * fields, a view of an unrelated class with the right id throws ClassCastException at its
   * assignment in bind.
   */
  public final View viewHon;

  /**
   * Only bind calls this, with arguments in field declaration order. Each one has already passed a
   * null check there, so the constructor does no checks of its own.
   */
  private FragmentMineBinding(LinearLayout rootView, ImageView itemAuthorCenterIv,
      RelativeLayout itemAuthorCenterLay, TextView itemAuthorCenterTv,
      ImageView itemBillingIv, RelativeLayout itemBillingLay,
      TextView itemBillingTv, ImageView itemFeedbackIv,
      RelativeLayout itemFeedbackLay, TextView itemFeedbackTv,
      ImageView itemInviteIv, RelativeLayout itemInviteLay,
      TextView itemInviteTv, ImageView itemKefuIv,
      RelativeLayout itemKefuLay, TextView itemKefuTv,
      ImageView itemMissionDotIv, ImageView itemMissionIv,
      RelativeLayout itemMissionLay, TextView itemMissionTv,
      ImageView itemPreferenceIv, RelativeLayout itemPreferenceLay,
      TextView itemPreferenceTv, ImageView itemSetIv,
      RelativeLayout itemSetLay, TextView itemSetTv,
      ImageView itemWenjuandiaochaIv, RelativeLayout itemWenjuandiaochaLay,
      TextView itemWenjuandiaochaTv, TextView mineSubTips1Tv,
      TextView mineSubTips2Tv, TextView mineToCopy,
      TextView mineToSubBtn, TextView userIdTv, View viewHon) {
    this.rootView = rootView;
    this.itemAuthorCenterIv = itemAuthorCenterIv;
    this.itemAuthorCenterLay = itemAuthorCenterLay;
    this.itemAuthorCenterTv = itemAuthorCenterTv;
    this.itemBillingIv = itemBillingIv;
    this.itemBillingLay = itemBillingLay;
    this.itemBillingTv = itemBillingTv;
    this.itemFeedbackIv = itemFeedbackIv;
    this.itemFeedbackLay = itemFeedbackLay;
    this.itemFeedbackTv = itemFeedbackTv;
    this.itemInviteIv = itemInviteIv;
    this.itemInviteLay = itemInviteLay;
    this.itemInviteTv = itemInviteTv;
    this.itemKefuIv = itemKefuIv;
    this.itemKefuLay = itemKefuLay;
    this.itemKefuTv = itemKefuTv;
    this.itemMissionDotIv = itemMissionDotIv;
    this.itemMissionIv = itemMissionIv;
    this.itemMissionLay = itemMissionLay;
    this.itemMissionTv = itemMissionTv;
    this.itemPreferenceIv = itemPreferenceIv;
    this.itemPreferenceLay = itemPreferenceLay;
    this.itemPreferenceTv = itemPreferenceTv;
    this.itemSetIv = itemSetIv;
    this.itemSetLay = itemSetLay;
    this.itemSetTv = itemSetTv;
    this.itemWenjuandiaochaIv = itemWenjuandiaochaIv;
    this.itemWenjuandiaochaLay = itemWenjuandiaochaLay;
    this.itemWenjuandiaochaTv = itemWenjuandiaochaTv;
    this.mineSubTips1Tv = mineSubTips1Tv;
    this.mineSubTips2Tv = mineSubTips2Tv;
    this.mineToCopy = mineToCopy;
    this.mineToSubBtn = mineToSubBtn;
    this.userIdTv = userIdTv;
    this.viewHon = viewHon;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return, so callers get the concrete root
   * type without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a root with no container: no parent layout params are applied and the view is
   * never attached.
   */
  public static FragmentMineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it directly;
   * it may be null otherwise.
   */
  public static FragmentMineBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root rather
    // than parent. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Attaching by hand here means the same root object is both added to parent and handed to
      // bind.
      parent.addView(root);
    }
    // A freshly inflated root goes through exactly the same checks as one supplied from outside.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id. The root itself must also be a
   * LinearLayout, or the cast at the return throws.
   */
  public static FragmentMineBinding bind(View rootView) {
    // Always holds the most recently attempted id, so the code after the labeled block can report
    // which lookup failed.
    int id;
    // A normal pass leaves this block through the return inside it, so the throw after it runs
    // only after a break caused by a null lookup.
    missingId: {
      // Lookups run in declaration order and stop at the first missing view. For example, if both
      // item_billing_lay and user_id_tv are absent, id equals R.id.item_billing_lay at the break,
      // so only that name is reported.
      id = R.id.item_author_center_iv;
      // findViewById searches rootView and all of its descendants, so a required view may sit at
      // any depth in the layout.
      ImageView itemAuthorCenterIv = rootView.findViewById(id);
      if (itemAuthorCenterIv == null) {
        break missingId;
      }

      id = R.id.item_author_center_lay;
      RelativeLayout itemAuthorCenterLay = rootView.findViewById(id);
      if (itemAuthorCenterLay == null) {
        break missingId;
      }

      id = R.id.item_author_center_tv;
      TextView itemAuthorCenterTv = rootView.findViewById(id);
      if (itemAuthorCenterTv == null) {
        break missingId;
      }

      id = R.id.item_billing_iv;
      ImageView itemBillingIv = rootView.findViewById(id);
      if (itemBillingIv == null) {
        break missingId;
      }

      id = R.id.item_billing_lay;
      RelativeLayout itemBillingLay = rootView.findViewById(id);
      if (itemBillingLay == null) {
        break missingId;
      }

      id = R.id.item_billing_tv;
      TextView itemBillingTv = rootView.findViewById(id);
      if (itemBillingTv == null) {
        break missingId;
      }

      id = R.id.item_feedback_iv;
      ImageView itemFeedbackIv = rootView.findViewById(id);
      if (itemFeedbackIv == null) {
        break missingId;
      }

      id = R.id.item_feedback_lay;
      RelativeLayout itemFeedbackLay = rootView.findViewById(id);
      if (itemFeedbackLay == null) {
        break missingId;
      }

      id = R.id.item_feedback_tv;
      TextView itemFeedbackTv = rootView.findViewById(id);
      if (itemFeedbackTv == null) {
        break missingId;
      }

      id = R.id.item_invite_iv;
      ImageView itemInviteIv = rootView.findViewById(id);
      if (itemInviteIv == null) {
        break missingId;
      }

      id = R.id.item_invite_lay;
      RelativeLayout itemInviteLay = rootView.findViewById(id);
      if (itemInviteLay == null) {
        break missingId;
      }

      id = R.id.item_invite_tv;
      TextView itemInviteTv = rootView.findViewById(id);
      if (itemInviteTv == null) {
        break missingId;
      }

      id = R.id.item_kefu_iv;
      ImageView itemKefuIv = rootView.findViewById(id);
      if (itemKefuIv == null) {
        break missingId;
      }

      id = R.id.item_kefu_lay;
      RelativeLayout itemKefuLay = rootView.findViewById(id);
      if (itemKefuLay == null) {
        break missingId;
      }

      id = R.id.item_kefu_tv;
      TextView itemKefuTv = rootView.findViewById(id);
      if (itemKefuTv == null) {
        break missingId;
      }

      // Checked before itemMissionIv, so if both mission images are missing, the dot's id is the
      // one named.
      id = R.id.item_mission_dot_iv;
      ImageView itemMissionDotIv = rootView.findViewById(id);
      if (itemMissionDotIv == null) {
        break missingId;
      }

      id = R.id.item_mission_iv;
      ImageView itemMissionIv = rootView.findViewById(id);
      if (itemMissionIv == null) {
        break missingId;
      }

      id = R.id.item_mission_lay;
      RelativeLayout itemMissionLay = rootView.findViewById(id);
      if (itemMissionLay == null) {
        break missingId;
      }

      id = R.id.item_mission_tv;
      TextView itemMissionTv = rootView.findViewById(id);
      if (itemMissionTv == null) {
        break missingId;
      }

      id = R.id.item_preference_iv;
      ImageView itemPreferenceIv = rootView.findViewById(id);
      if (itemPreferenceIv == null) {
        break missingId;
      }

      id = R.id.item_preference_lay;
      RelativeLayout itemPreferenceLay = rootView.findViewById(id);
      if (itemPreferenceLay == null) {
        break missingId;
      }

      id = R.id.item_preference_tv;
      TextView itemPreferenceTv = rootView.findViewById(id);
      if (itemPreferenceTv == null) {
        break missingId;
      }

      id = R.id.item_set_iv;
      ImageView itemSetIv = rootView.findViewById(id);
      if (itemSetIv == null) {
        break missingId;
      }

      id = R.id.item_set_lay;
      RelativeLayout itemSetLay = rootView.findViewById(id);
      if (itemSetLay == null) {
        break missingId;
      }

      id = R.id.item_set_tv;
      TextView itemSetTv = rootView.findViewById(id);
      if (itemSetTv == null) {
        break missingId;
      }

      id = R.id.item_wenjuandiaocha_iv;
      ImageView itemWenjuandiaochaIv = rootView.findViewById(id);
      if (itemWenjuandiaochaIv == null) {
        break missingId;
      }

      id = R.id.item_wenjuandiaocha_lay;
      RelativeLayout itemWenjuandiaochaLay = rootView.findViewById(id);
      if (itemWenjuandiaochaLay == null) {
        break missingId;
      }

      id = R.id.item_wenjuandiaocha_tv;
      TextView itemWenjuandiaochaTv = rootView.findViewById(id);
      if (itemWenjuandiaochaTv == null) {
        break missingId;
      }

      id = R.id.mine_sub_tips1_tv;
      TextView mineSubTips1Tv = rootView.findViewById(id);
      if (mineSubTips1Tv == null) {
        break missingId;
      }

      id = R.id.mine_sub_tips2_tv;
      TextView mineSubTips2Tv = rootView.findViewById(id);
      if (mineSubTips2Tv == null) {
        break missingId;
      }

      id = R.id.mine_to_copy;
      TextView mineToCopy = rootView.findViewById(id);
      if (mineToCopy == null) {
        break missingId;
      }

      id = R.id.mine_to_sub_btn;
      TextView mineToSubBtn = rootView.findViewById(id);
      if (mineToSubBtn == null) {
        break missingId;
      }

      id = R.id.user_id_tv;
      TextView userIdTv = rootView.findViewById(id);
      if (userIdTv == null) {
        break missingId;
      }

      // The last of the thirty-four lookups; getting past it means every required child was found.
      id = R.id.viewHon;
      View viewHon = rootView.findViewById(id);
      if (viewHon == null) {
        break missingId;
      }

      // The root's type is checked only at this cast, so a root of another class fails with
      // ClassCastException only after all child lookups succeed.
      return new FragmentMineBinding((LinearLayout) rootView, itemAuthorCenterIv,
          itemAuthorCenterLay, itemAuthorCenterTv, itemBillingIv, itemBillingLay, itemBillingTv,
          itemFeedbackIv, itemFeedbackLay, itemFeedbackTv, itemInviteIv, itemInviteLay, itemInviteTv,
          itemKefuIv, itemKefuLay, itemKefuTv, itemMissionDotIv, itemMissionIv, itemMissionLay,
          itemMissionTv, itemPreferenceIv, itemPreferenceLay, itemPreferenceTv, itemSetIv,
          itemSetLay, itemSetTv, itemWenjuandiaochaIv, itemWenjuandiaochaLay, itemWenjuandiaochaTv,
          mineSubTips1Tv, mineSubTips2Tv, mineToCopy, mineToSubBtn, userIdTv, viewHon);
    }
    // getResourceName turns the numeric id into its package:type/entry name, using the resources
    // of the view's own context.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised at bind time, so a layout lacking a required id fails at once rather than leaving a
    // null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
