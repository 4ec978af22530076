/*
 * Holds typed references to the five required children of the activity_komentarlist layout, among
 * them a RecyclerView, a SwipeRefreshLayout, a PageStatusLayout and the shared title bar.
 * Construction runs inflate, then bind, then the private constructor, and bind alone can wrap a
 * tree that is already inflated. Every field is final and assigned once, so a binding stays tied
 * to the views it was built from.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import com.app.views.PageStatusLayout;
import com.demo.ads.R;

public final class ActivityKomentarlistBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final PageStatusLayout pageStatus;

  public final ImageView postBtn;

  public final RecyclerView recyclerview;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Uses the same title_lay id and LayoutTitleBinding type as ActivityKomentarBinding, so both
   * screens expose their title bar through one binding class.
   */
  public final LayoutTitleBinding titleLay;

  private ActivityKomentarlistBinding(RelativeLayout rootView, PageStatusLayout pageStatus,
      ImageView postBtn, RecyclerView recyclerview, SwipeRefreshLayout swipeRefreshLayout,
      LayoutTitleBinding titleLay) {
    this.rootView = rootView;
    this.pageStatus = pageStatus;
    this.postBtn = postBtn;
    this.recyclerview = recyclerview;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLay = titleLay;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityKomentarlistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityKomentarlistBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attachment is a separate
    // addView, so bind sees the same tree either way. A null parent with attachToParent set to
    // true throws at addView.
    View root = inflater.inflate(R.layout.activity_komentarlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityKomentarlistBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if page_status is found
    // but post_btn is not, the message names post_btn and the later ids are never checked.
    missingId: {
      id = R.id.page_status;
      PageStatusLayout pageStatus = rootView.findViewById(id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.post_btn;
      ImageView postBtn = rootView.findViewById(id);
      if (postBtn == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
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

      return new ActivityKomentarlistBinding((RelativeLayout) rootView, pageStatus, postBtn,
          recyclerview, swipeRefreshLayout, binding_titleLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
