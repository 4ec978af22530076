/*
 * Binds activity_help: an ExpandableListView, a PageStatusLayout, a SwipeRefreshLayout, a
 * TextView, an included title bar exposed as a LayoutTitleBinding and a RelativeLayout held as
 * toKefu. Both inflate overloads end in bind, which looks up each id in turn and throws a
 * NullPointerException naming the first one not found. Here the title bar is wrapped before the
 * final lookup of to_kefu, so when that view alone is missing, the nested binding has already been
 * built and is then discarded.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.app.views.PageStatusLayout;
import com.demo.ads.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final SwipeRefreshLayout swipeRefushLayout;

  @NonNull
  public final TextView tips;

  /**
   * Nested binding over the included title layout, created inside bind from the view found under
   * title_lay.
   */
  @NonNull
  public final LayoutTitleBinding titleLay;

  @NonNull
  public final RelativeLayout toKefu;

  private ActivityHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView expandableListView, @NonNull PageStatusLayout pageStatus,
      @NonNull SwipeRefreshLayout swipeRefushLayout, @NonNull TextView tips,
      @NonNull LayoutTitleBinding titleLay, @NonNull RelativeLayout toKefu) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
    this.pageStatus = pageStatus;
    this.swipeRefushLayout = swipeRefushLayout;
    this.tips = tips;
    this.titleLay = titleLay;
    this.toKefu = toKefu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; addView attaches the root when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id at the view that was not found, and the code
    // after the block reports it.
    missingId: {
      id = R.id.expandable_list_view;
      ExpandableListView expandableListView = rootView.findViewById(id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = rootView.findViewById(id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.swipe_refush_layout;
      SwipeRefreshLayout swipeRefushLayout = rootView.findViewById(id);
      if (swipeRefushLayout == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title_lay;
      View titleLay = rootView.findViewById(id);
      if (titleLay == null) {
        break missingId;
      }
      // Created before to_kefu is checked, so this call runs even when bind goes on to throw for
      // that later view.
      LayoutTitleBinding binding_titleLay = LayoutTitleBinding.bind(titleLay);

      id = R.id.to_kefu;
      RelativeLayout toKefu = rootView.findViewById(id);
      if (toKefu == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; the layout's root element must be of that type.
      return new ActivityHelpBinding((RelativeLayout) rootView, expandableListView, pageStatus,
          swipeRefushLayout, tips, binding_titleLay, toKefu);
    }
    // Reached only through a break; the id becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
