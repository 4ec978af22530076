/*
 * Binds the search screen's layout to typed fields: a title bar with back and right buttons, a
 * search field with its clear icon, several RecyclerViews with tip texts, a NestedScrollView and a
 * PageStatusLayout. The inflate overloads create the tree and hand it to bind, and bind can also
 * wrap a tree inflated elsewhere. bind searches each required id in a fixed order and builds the
 * binding only after all of them are found. A layout lacking any of these ids makes bind throw
 * instead of returning a partly filled object.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.app.views.PageStatusLayout;
import com.teltavik.onreading.R;

/**
 * Every public field is final and set once by the constructor, so the views here change only
 * through their own setters, never by rebinding.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView clearHistoriesIv;

  /**
   * lay1Rv1, lay2Rv, lay3Rv and laySearchresultRv are four distinct RecyclerViews, each found
   * under its own id, so an adapter set on one does not reach the others.
   */
  @NonNull
  public final RecyclerView lay1Rv1;

  @NonNull
  public final TextView lay1TipsTv;

  @NonNull
  public final RelativeLayout lay2;

  @NonNull
  public final TextView lay2LeftTipsTv;

  @NonNull
  public final RecyclerView lay2Rv;

  @NonNull
  public final RecyclerView lay3Rv;

  @NonNull
  public final TextView lay3TipsTv;

  @NonNull
  public final RecyclerView laySearchresultRv;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchEtClearBtnIv;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final NestedScrollView searchLay;

  /**
   * Bound here as a plain RelativeLayout, not as a nested LayoutTitleBinding as in the reward-list
   * and setting bindings, so its children have no typed fields of their own.
   */
  @NonNull
  public final RelativeLayout titleLay;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView clearHistoriesIv, @NonNull RecyclerView lay1Rv1,
      @NonNull TextView lay1TipsTv, @NonNull RelativeLayout lay2, @NonNull TextView lay2LeftTipsTv,
      @NonNull RecyclerView lay2Rv, @NonNull RecyclerView lay3Rv, @NonNull TextView lay3TipsTv,
      @NonNull RecyclerView laySearchresultRv, @NonNull PageStatusLayout pageStatus,
      @NonNull TextView rightBtn, @NonNull EditText searchEt,
      @NonNull ImageView searchEtClearBtnIv, @NonNull ImageView searchIcon,
      @NonNull NestedScrollView searchLay, @NonNull RelativeLayout titleLay) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.clearHistoriesIv = clearHistoriesIv;
    this.lay1Rv1 = lay1Rv1;
    this.lay1TipsTv = lay1TipsTv;
    this.lay2 = lay2;
    this.lay2LeftTipsTv = lay2LeftTipsTv;
    this.lay2Rv = lay2Rv;
    this.lay3Rv = lay3Rv;
    this.lay3TipsTv = lay3TipsTv;
    this.laySearchresultRv = laySearchresultRv;
    this.pageStatus = pageStatus;
    this.rightBtn = rightBtn;
    this.searchEt = searchEt;
    this.searchEtClearBtnIv = searchEtClearBtnIv;
    this.searchIcon = searchIcon;
    this.searchLay = searchLay;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast, which is the view an activity would pass to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that builds a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to generate layout parameters; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child; bind then runs on the root itself, not on the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched; it is read after the labeled block only when a lookup
    // has failed.
    int id;
    // A labeled block whose breaks all jump to the error code after it; falling off the end is
    // impossible because the return inside exits first.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        // Ids are checked alphabetically, so when several views are absent the first in that order
        // is the one reported.
        break missingId;
      }

      id = R.id.clear_histories_iv;
      ImageView clearHistoriesIv = rootView.findViewById(id);
      if (clearHistoriesIv == null) {
        break missingId;
      }

      id = R.id.lay1_rv1;
      RecyclerView lay1Rv1 = rootView.findViewById(id);
      if (lay1Rv1 == null) {
        break missingId;
      }

      id = R.id.lay1_tips_tv;
      TextView lay1TipsTv = rootView.findViewById(id);
      if (lay1TipsTv == null) {
        break missingId;
      }

      id = R.id.lay2;
      RelativeLayout lay2 = rootView.findViewById(id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay2_left_tips_tv;
      TextView lay2LeftTipsTv = rootView.findViewById(id);
      if (lay2LeftTipsTv == null) {
        break missingId;
      }

      id = R.id.lay2_rv;
      RecyclerView lay2Rv = rootView.findViewById(id);
      if (lay2Rv == null) {
        break missingId;
      }

      id = R.id.lay3_rv;
      RecyclerView lay3Rv = rootView.findViewById(id);
      if (lay3Rv == null) {
        break missingId;
      }

      id = R.id.lay3_tips_tv;
      TextView lay3TipsTv = rootView.findViewById(id);
      if (lay3TipsTv == null) {
        break missingId;
      }

      id = R.id.lay_searchresult_rv;
      RecyclerView laySearchresultRv = rootView.findViewById(id);
      if (laySearchresultRv == null) {
        break missingId;
      }

      // findViewById searches only under this rootView, so the same page_status id used in other
      // layouts does not clash here.
      id = R.id.page_status;
      PageStatusLayout pageStatus = rootView.findViewById(id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.search_et;
      // Typed as EditText, so the view with this id in the layout must be an EditText or a
      // subclass; findViewById's generic return is cast implicitly on assignment.
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_et_clear_btn_iv;
      ImageView searchEtClearBtnIv = rootView.findViewById(id);
      if (searchEtClearBtnIv == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_lay;
      NestedScrollView searchLay = rootView.findViewById(id);
      if (searchLay == null) {
        break missingId;
      }

      id = R.id.title_lay;
      RelativeLayout titleLay = rootView.findViewById(id);
      if (titleLay == null) {
        break missingId;
      }

      // Reached only after all lookups have succeeded; the root passed to bind must itself be a
      // RelativeLayout for this cast to succeed.
      return new ActivitySearchBinding((RelativeLayout) rootView, backBtn, clearHistoriesIv,
          lay1Rv1, lay1TipsTv, lay2, lay2LeftTipsTv, lay2Rv, lay3Rv, lay3TipsTv, laySearchresultRv,
          pageStatus, rightBtn, searchEt, searchEtClearBtnIv, searchIcon, searchLay, titleLay);
    }
    // Resolves the failing id to its resource name, for example a missing search_et gives a name
    // ending in id/search_et.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the layout mismatch as a NullPointerException carrying that name, so the failure
    // points at the missing view instead of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
