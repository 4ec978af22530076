/*
 * Binds the reader_activity layout together with two nested layouts inside it. bind walks the
 * required ids in a fixed order; for read_chapter_layout and read_menu_layout it finds the
 * included view and hands it to ReaderChapterBinding.bind and ReaderMenuBinding.bind, so those
 * fields hold child bindings rather than plain views. Any id missing at this level throws a
 * NullPointerException naming it, and ReaderChapterBinding.bind throws the same way for ids
 * missing inside the chapter layout. The root must be a RelativeLayout, and rootLay is that same
 * root object.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.app.views.PageStatusLayout;
import com.teltavik.onreading.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and each field is set
 * once there.
 */
public final class ReaderActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adComingLay;

  @NonNull
  public final LinearLayout batteryLay;

  @NonNull
  public final ProgressBar batteryPb;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final FrameLayout fff;

  @NonNull
  public final ImageView leftIv;

  /**
   * Child binding for the view with id read_chapter_layout; its own fields reach that view's
   * descendants.
   */
  @NonNull
  public final ReaderChapterBinding readChapterLayout;

  /**
   * Child binding for the view with id read_menu_layout, built from that view by
   * ReaderMenuBinding.bind.
   */
  @NonNull
  public final ReaderMenuBinding readMenuLayout;

  @NonNull
  public final RecyclerView readRc;

  /**
   * A PageStatusLayout found by id reader_other_layout; bind checks only that it exists and has
   * this type.
   */
  @NonNull
  public final PageStatusLayout readerOtherLayout;

  @NonNull
  public final TextView readerTipsBtnTv;

  @NonNull
  public final ImageView readerTipsIv;

  @NonNull
  public final RelativeLayout readerTipsLay;

  @NonNull
  public final TextView rightIv;

  /**
   * Same object as rootView; bind fills it by casting the root, not by lookup.
   */
  @NonNull
  public final RelativeLayout rootLay;

  @NonNull
  public final View ssss;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final RelativeLayout topLay;

  /**
   * Views arrive in the order bind passes them; several share a type, so a swapped argument would
   * still compile and mislabel views.
   */
  private ReaderActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adComingLay, @NonNull LinearLayout batteryLay,
      @NonNull ProgressBar batteryPb, @NonNull TextView bookNameTv, @NonNull FrameLayout fff,
      @NonNull ImageView leftIv, @NonNull ReaderChapterBinding readChapterLayout,
      @NonNull ReaderMenuBinding readMenuLayout, @NonNull RecyclerView readRc,
      @NonNull PageStatusLayout readerOtherLayout, @NonNull TextView readerTipsBtnTv,
      @NonNull ImageView readerTipsIv, @NonNull RelativeLayout readerTipsLay,
      @NonNull TextView rightIv, @NonNull RelativeLayout rootLay, @NonNull View ssss,
      @NonNull TextView timeTv, @NonNull RelativeLayout topLay) {
    this.rootView = rootView;
    this.adComingLay = adComingLay;
    this.batteryLay = batteryLay;
    this.batteryPb = batteryPb;
    this.bookNameTv = bookNameTv;
    this.fff = fff;
    this.leftIv = leftIv;
    this.readChapterLayout = readChapterLayout;
    this.readMenuLayout = readMenuLayout;
    this.readRc = readRc;
    this.readerOtherLayout = readerOtherLayout;
    this.readerTipsBtnTv = readerTipsBtnTv;
    this.readerTipsIv = readerTipsIv;
    this.readerTipsLay = readerTipsLay;
    this.rightIv = rightIv;
    this.rootLay = rootLay;
    this.ssss = ssss;
    this.timeTv = timeTv;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.reader_activity, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ad_coming_lay;
      RelativeLayout adComingLay = rootView.findViewById(id);
      if (adComingLay == null) {
        break missingId;
      }

      id = R.id.battery_lay;
      LinearLayout batteryLay = rootView.findViewById(id);
      if (batteryLay == null) {
        break missingId;
      }

      id = R.id.battery_pb;
      ProgressBar batteryPb = rootView.findViewById(id);
      if (batteryPb == null) {
        break missingId;
      }

      // findViewById searches the whole tree under the root, and ReaderChapterBinding.bind also
      // requires a book_name_tv inside read_chapter_layout, so this lookup returns whichever
      // matching view the tree search reaches first.
      id = R.id.book_name_tv;
      TextView bookNameTv = rootView.findViewById(id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.fff;
      FrameLayout fff = rootView.findViewById(id);
      if (fff == null) {
        break missingId;
      }

      id = R.id.left_iv;
      ImageView leftIv = rootView.findViewById(id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.read_chapter_layout;
      // Found as a plain View because only the nested binding needs its type; a null here breaks
      // out before the nested bind is called.
      View readChapterLayout = rootView.findViewById(id);
      if (readChapterLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an id missing inside the chapter layout throws from
      // ReaderChapterBinding before any later id at this level is checked.
      ReaderChapterBinding readChapterLayoutBinding = ReaderChapterBinding.bind(readChapterLayout);

      id = R.id.read_menu_layout;
      View readMenuLayout = rootView.findViewById(id);
      if (readMenuLayout == null) {
        break missingId;
      }
      // Same pattern as the chapter layout: the found view is handed on, and the field keeps the
      // resulting binding.
      ReaderMenuBinding readMenuLayoutBinding = ReaderMenuBinding.bind(readMenuLayout);

      id = R.id.read_rc;
      RecyclerView readRc = rootView.findViewById(id);
      if (readRc == null) {
        break missingId;
      }

      id = R.id.reader_other_layout;
      PageStatusLayout readerOtherLayout = rootView.findViewById(id);
      if (readerOtherLayout == null) {
        break missingId;
      }

      id = R.id.reader_tips_btn_tv;
      TextView readerTipsBtnTv = rootView.findViewById(id);
      if (readerTipsBtnTv == null) {
        break missingId;
      }

      id = R.id.reader_tips_iv;
      ImageView readerTipsIv = rootView.findViewById(id);
      if (readerTipsIv == null) {
        break missingId;
      }

      id = R.id.reader_tips_lay;
      RelativeLayout readerTipsLay = rootView.findViewById(id);
      if (readerTipsLay == null) {
        break missingId;
      }

      id = R.id.right_iv;
      TextView rightIv = rootView.findViewById(id);
      if (rightIv == null) {
        break missingId;
      }

      // Cast instead of looked up, so it cannot break out; a root of another type throws
      // ClassCastException here.
      RelativeLayout rootLay = (RelativeLayout) rootView;

      id = R.id.ssss;
      View ssss = rootView.findViewById(id);
      if (ssss == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.top_lay;
      RelativeLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      // Reached only when every lookup and both nested binds succeeded.
      return new ReaderActivityBinding((RelativeLayout) rootView, adComingLay, batteryLay,
          batteryPb, bookNameTv, fff, leftIv, readChapterLayoutBinding, readMenuLayoutBinding,
          readRc, readerOtherLayout, readerTipsBtnTv, readerTipsIv, readerTipsLay, rightIv, rootLay,
          ssss, timeTv, topLay);
    }
    // Only failures at this level reach here; errors from ReaderChapterBinding.bind carry that
    // class's own message instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
