/*
 * Holds typed references to the views of the activity_booklist layout so callers skip repeated
 * findViewById lookups. A caller either inflates the layout through one of the inflate overloads,
 * which both end in bind, or passes an existing root straight to bind. bind looks up each required
 * child by id and stops at the first one that is absent, throwing a NullPointerException that
 * names it, so a binding that is returned has every field set. The root must be a RelativeLayout
 * because bind casts it, and all fields are final and set once in the private constructor.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.app.views.PageStatusLayout;
import com.demo.ads.R;

public final class ActivityBooklistBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so callers reach it only
   * through the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView bookListRv;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView tagListRv;

  @NonNull
  public final TextView tagNameTv;

  @NonNull
  public final TextView titleNameTv;

  @NonNull
  public final TextView titleRightTv;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final View viewHon;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityBooklistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull RecyclerView bookListRv, @NonNull PageStatusLayout pageStatus,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView tagListRv,
      @NonNull TextView tagNameTv, @NonNull TextView titleNameTv, @NonNull TextView titleRightTv,
      @NonNull LinearLayout topLay, @NonNull View viewHon) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bookListRv = bookListRv;
    this.pageStatus = pageStatus;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tagListRv = tagListRv;
    this.tagNameTv = tagNameTv;
    this.titleNameTv = titleNameTv;
    this.titleRightTv = titleRightTv;
    this.topLay = topLay;
    this.viewHon = viewHon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBooklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false so it can supply matching layout
    // params, while attaching is left to the explicit addView below; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_booklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBooklistBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names exactly the view that was not found;
    // lookups run in a fixed order and the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.book_list_rv;
      RecyclerView bookListRv = rootView.findViewById(id);
      if (bookListRv == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = rootView.findViewById(id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tag_list_rv;
      RecyclerView tagListRv = rootView.findViewById(id);
      if (tagListRv == null) {
        break missingId;
      }

      id = R.id.tag_name_tv;
      TextView tagNameTv = rootView.findViewById(id);
      if (tagNameTv == null) {
        break missingId;
      }

      id = R.id.title_name_tv;
      TextView titleNameTv = rootView.findViewById(id);
      if (titleNameTv == null) {
        break missingId;
      }

      id = R.id.title_right_tv;
      TextView titleRightTv = rootView.findViewById(id);
      if (titleRightTv == null) {
        break missingId;
      }

      id = R.id.top_lay;
      LinearLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.view_hon;
      View viewHon = rootView.findViewById(id);
      if (viewHon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBooklistBinding((RelativeLayout) rootView, backBtn, bookListRv, pageStatus,
          swipeRefreshLayout, tagListRv, tagNameTv, titleNameTv, titleRightTv, topLay, viewHon);
    }
    // Reached only through a break: the numeric id is turned into its resource name, in the
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
