/*
 * Binds the dialog_bookshelf_delete layout: a list inside a SwipeRefreshLayout, a count text view,
 * and a bottom bar with cancel and confirm buttons. bind finds the six children by id in a fixed
 * order. It throws a NullPointerException naming the first child not found. The holder only gives
 * references to these views. Any list content, refresh behaviour or button handling is set up by
 * whoever uses the binding.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

public final class DialogBookshelfDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView bookshelfRv;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView selectBookNumTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefushLayout;

  private DialogBookshelfDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bookshelfRv, @NonNull LinearLayout bottomLay,
      @NonNull TextView cancelBtn, @NonNull TextView confirmBtn,
      @NonNull TextView selectBookNumTv, @NonNull SwipeRefreshLayout swipeRefushLayout) {
    this.rootView = rootView;
    this.bookshelfRv = bookshelfRv;
    this.bottomLay = bottomLay;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.selectBookNumTv = selectBookNumTv;
    this.swipeRefushLayout = swipeRefushLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookshelfDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookshelfDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater returns the parent, not the root bind
    // expects. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bookshelf_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookshelfDeleteBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Lookups go list, bottom bar, cancel, confirm, count text, then the refresh layout. If
    // several are missing, the earliest in this order is reported.
    missingId: {
      id = R.id.bookshelf_rv;
      RecyclerView bookshelfRv = rootView.findViewById(id);
      if (bookshelfRv == null) {
        break missingId;
      }

      id = R.id.bottom_lay;
      LinearLayout bottomLay = rootView.findViewById(id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.select_book_num_tv;
      TextView selectBookNumTv = rootView.findViewById(id);
      if (selectBookNumTv == null) {
        break missingId;
      }

      id = R.id.swipe_refush_layout;
      SwipeRefreshLayout swipeRefushLayout = rootView.findViewById(id);
      if (swipeRefushLayout == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new DialogBookshelfDeleteBinding((RelativeLayout) rootView, bookshelfRv, bottomLay,
          cancelBtn, confirmBtn, selectBookNumTv, swipeRefushLayout);
    }
    // The id left by the failing step is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
