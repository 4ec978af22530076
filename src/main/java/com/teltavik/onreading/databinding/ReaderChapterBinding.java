/*
 * Binds the reader_chapter layout, whose LinearLayout root holds a RecyclerView, a
 * SwipeRefreshLayout, a CheckBox, two text views, a plain empty view and a nested book cover
 * layout. bind looks up each id in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names it. The book_cover_lay view is passed to
 * LayoutBookCoverBinding.bind, so bookCoverLay is a child binding rather than a view.
 * ReaderActivityBinding.bind calls this on the view it finds with id read_chapter_layout, so a
 * missing id here aborts that outer bind as well.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

/**
 * Built only through bind, since the constructor is private.
 */
public final class ReaderChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookChaptersTv;

  /**
   * Child binding created from the view with id book_cover_lay; its fields reach that view's
   * descendants.
   */
  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final CheckBox chaptersSortCb;

  /**
   * Typed only as View, so bind checks nothing beyond its existence.
   */
  @NonNull
  public final View readChapterEmptyView;

  @NonNull
  public final RecyclerView readChapterRv;

  @NonNull
  public final SwipeRefreshLayout readChapterSrLay;

  private ReaderChapterBinding(@NonNull LinearLayout rootView, @NonNull TextView bookChaptersTv,
      @NonNull LayoutBookCoverBinding bookCoverLay, @NonNull TextView bookNameTv,
      @NonNull CheckBox chaptersSortCb, @NonNull View readChapterEmptyView,
      @NonNull RecyclerView readChapterRv, @NonNull SwipeRefreshLayout readChapterSrLay) {
    this.rootView = rootView;
    this.bookChaptersTv = bookChaptersTv;
    this.bookCoverLay = bookCoverLay;
    this.bookNameTv = bookNameTv;
    this.chaptersSortCb = chaptersSortCb;
    this.readChapterEmptyView = readChapterEmptyView;
    this.readChapterRv = readChapterRv;
    this.readChapterSrLay = readChapterSrLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.reader_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderChapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.book_chapters_tv;
      TextView bookChaptersTv = rootView.findViewById(id);
      if (bookChaptersTv == null) {
        break missingId;
      }

      id = R.id.book_cover_lay;
      // Found as a plain View because only the nested binding needs its concrete type.
      View bookCoverLay = rootView.findViewById(id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // Runs before the later lookups, so any failure inside the cover layout is raised before
      // book_name_tv and the other ids are checked.
      LayoutBookCoverBinding bookCoverLayBinding = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.book_name_tv;
      TextView bookNameTv = rootView.findViewById(id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.chapters_sort_cb;
      CheckBox chaptersSortCb = rootView.findViewById(id);
      if (chaptersSortCb == null) {
        break missingId;
      }

      id = R.id.read_chapter_empty_view;
      View readChapterEmptyView = rootView.findViewById(id);
      if (readChapterEmptyView == null) {
        break missingId;
      }

      id = R.id.read_chapter_rv;
      RecyclerView readChapterRv = rootView.findViewById(id);
      if (readChapterRv == null) {
        break missingId;
      }

      id = R.id.read_chapter_sr_lay;
      SwipeRefreshLayout readChapterSrLay = rootView.findViewById(id);
      if (readChapterSrLay == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new ReaderChapterBinding((LinearLayout) rootView, bookChaptersTv, bookCoverLayBinding,
          bookNameTv, chaptersSortCb, readChapterEmptyView, readChapterRv, readChapterSrLay);
    }
    // Reached only after a break, with id holding the first absent view's id; a failure inside
    // LayoutBookCoverBinding.bind does not come through here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
