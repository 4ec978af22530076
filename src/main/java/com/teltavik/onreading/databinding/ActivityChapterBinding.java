/*
 * Binds activity_chapter: a CheckBox, a TextView, a RelativeLayout held as line, a
 * PageStatusLayout, a RecyclerView, a SwipeRefreshLayout and an included title bar exposed as a
 * LayoutTitleBinding. Both inflate overloads reach bind, which walks the seven ids in order,
 * breaks out of a labeled block on the first missing one and puts its resource name in a
 * NullPointerException. The title bar is looked up last and wrapped only after all plain views are
 * confirmed, so a missing plain view stops before any nested binding is built.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.app.views.PageStatusLayout;
import com.demo.ads.R;

public final class ActivityChapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chapterSortBtnTv;

  @NonNull
  public final TextView lastChapterTv;

  /**
   * Typed as RelativeLayout; if the layout's line element were another type, the assignment from
   * findViewById in bind would throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout line;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefushLayout;

  /**
   * Nested binding over the included title layout, built in bind from the view found under
   * title_lay.
   */
  @NonNull
  public final LayoutTitleBinding titleLay;

  private ActivityChapterBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chapterSortBtnTv, @NonNull TextView lastChapterTv,
      @NonNull RelativeLayout line, @NonNull PageStatusLayout pageStatus,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefushLayout,
      @NonNull LayoutTitleBinding titleLay) {
    this.rootView = rootView;
    this.chapterSortBtnTv = chapterSortBtnTv;
    this.lastChapterTv = lastChapterTv;
    this.line = line;
    this.pageStatus = pageStatus;
    this.recyclerView = recyclerView;
    this.swipeRefushLayout = swipeRefushLayout;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChapterBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a break occurs it still holds the id of the
    // view that was not found.
    missingId: {
      id = R.id.chapter_sort_btn_tv;
      CheckBox chapterSortBtnTv = rootView.findViewById(id);
      if (chapterSortBtnTv == null) {
        break missingId;
      }

      id = R.id.last_chapter_tv;
      TextView lastChapterTv = rootView.findViewById(id);
      if (lastChapterTv == null) {
        break missingId;
      }

      id = R.id.line;
      RelativeLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = rootView.findViewById(id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refush_layout;
      SwipeRefreshLayout swipeRefushLayout = rootView.findViewById(id);
      if (swipeRefushLayout == null) {
        break missingId;
      }

      id = R.id.title_lay;
      View titleLay = rootView.findViewById(id);
      if (titleLay == null) {
        break missingId;
      }
      // Wraps the included title view in its own binding; this is reached only after the title
      // view itself was found.
      LayoutTitleBinding binding_titleLay = LayoutTitleBinding.bind(titleLay);

      // The root is cast to RelativeLayout, so the layout's root element must be of that type.
      return new ActivityChapterBinding((RelativeLayout) rootView, chapterSortBtnTv, lastChapterTv,
          line, pageStatus, recyclerView, swipeRefushLayout, binding_titleLay);
    }
    // Only a break reaches this point; the id becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
