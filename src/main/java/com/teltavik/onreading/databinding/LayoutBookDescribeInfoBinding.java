/*
 * Binds the layout_book_describe_info layout, a LinearLayout root, to five TextViews and a nested
 * RelativeLayout found by ID. inflate creates the tree and passes its root to bind. bind resolves
 * all six children in a fixed order and constructs the binding only when none is missing. The
 * binding then holds those views for callers to fill in, keeping them in the final fields and out
 * of repeated tree searches.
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

import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

public final class LayoutBookDescribeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookContentTv;

  @NonNull
  public final TextView bookLabel1Tv;

  @NonNull
  public final TextView bookLabel2Tv;

  @NonNull
  public final TextView bookLabelRTv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final RelativeLayout layInfo;

  private LayoutBookDescribeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookContentTv, @NonNull TextView bookLabel1Tv,
      @NonNull TextView bookLabel2Tv, @NonNull TextView bookLabelRTv,
      @NonNull TextView bookNameTv, @NonNull RelativeLayout layInfo) {
    this.rootView = rootView;
    this.bookContentTv = bookContentTv;
    this.bookLabel1Tv = bookLabel1Tv;
    this.bookLabel2Tv = bookLabel2Tv;
    this.bookLabelRTv = bookLabelRTv;
    this.bookNameTv = bookNameTv;
    this.layInfo = layInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are dropped and the caller must provide
   * LayoutParams when adding it somewhere.
   */
  @NonNull
  public static LayoutBookDescribeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent influences only the root's LayoutParams; attaching is a separate addView, so
   * attachToParent true with a null parent throws.
   */
  @NonNull
  public static LayoutBookDescribeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_book_describe_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookDescribeInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Lookups run bookContentTv, bookLabel1Tv, bookLabel2Tv, bookLabelRTv, bookNameTv, layInfo. If
    // bookLabel2Tv and layInfo are both missing, the break fires at bookLabel2Tv, so only that ID
    // is reported.
    missingId: {
      id = R.id.bookContentTv;
      TextView bookContentTv = rootView.findViewById(id);
      if (bookContentTv == null) {
        break missingId;
      }

      id = R.id.bookLabel1Tv;
      TextView bookLabel1Tv = rootView.findViewById(id);
      if (bookLabel1Tv == null) {
        break missingId;
      }

      id = R.id.bookLabel2Tv;
      TextView bookLabel2Tv = rootView.findViewById(id);
      if (bookLabel2Tv == null) {
        break missingId;
      }

      id = R.id.bookLabelRTv;
      TextView bookLabelRTv = rootView.findViewById(id);
      if (bookLabelRTv == null) {
        break missingId;
      }

      id = R.id.bookNameTv;
      TextView bookNameTv = rootView.findViewById(id);
      if (bookNameTv == null) {
        break missingId;
      }

      // layInfo is looked up from the root like the others; findViewById searches all descendants,
      // so its depth in the tree does not matter.
      id = R.id.layInfo;
      RelativeLayout layInfo = rootView.findViewById(id);
      if (layInfo == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here after all
      // six children were found.
      return new LayoutBookDescribeInfoBinding((LinearLayout) rootView, bookContentTv,
          bookLabel1Tv, bookLabel2Tv, bookLabelRTv, bookNameTv, layInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
