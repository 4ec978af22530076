/*
 * Binds the views of the activity_task layout to typed fields, so callers can reach them without
 * doing their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required id in a fixed order, wraps the read_time_task_include subtree
 * in its own ItemTaskReadtimeLayBinding, and passes every result to the private constructor. The
 * first id that cannot be found stops the sequence and is named in a NullPointerException, so a
 * returned instance has every field set.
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
import com.teltavik.onreading.R;

/**
 * Instances are fixed holders: every field is final and set once by the private constructor, which
 * bind calls only after all lookups have succeeded.
 */
public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView dayLayChoose;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final RelativeLayout lay21;

  @NonNull
  public final LinearLayout layLabelBrife;

  @NonNull
  public final TextView myCoinsTv;

  @NonNull
  public final PageStatusLayout pageStatus;

  /**
   * Holds a nested binding rather than a View, so the views inside the include are reached through
   * this object, which bind builds from the view found under read_time_task_include.
   */
  @NonNull
  public final ItemTaskReadtimeLayBinding readTimeTaskInclude;

  @NonNull
  public final SwipeRefreshLayout scrollLay;

  @NonNull
  public final TextView signinDayTv;

  @NonNull
  public final RelativeLayout taskLayout;

  @NonNull
  public final RecyclerView taskRv;

  @NonNull
  public final TextView taskTipsTv;

  @NonNull
  public final TextView timeMoreBtnTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tips3;

  @NonNull
  public final TextView tips4;

  @NonNull
  public final TextView tips5;

  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final TextView titleNameTv;

  @NonNull
  public final TextView topUpTv;

  @NonNull
  public final TextView useCoinsTv;

  /**
   * Stores the references with no checks of its own. The arguments are positional and many share a
   * type, so their order must match the call at the end of bind; a swapped pair would still
   * compile.
   */
  private ActivityTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull RecyclerView dayLayChoose, @NonNull LinearLayout lay1,
      @NonNull RelativeLayout lay21, @NonNull LinearLayout layLabelBrife,
      @NonNull TextView myCoinsTv, @NonNull PageStatusLayout pageStatus,
      @NonNull ItemTaskReadtimeLayBinding readTimeTaskInclude,
      @NonNull SwipeRefreshLayout scrollLay, @NonNull TextView signinDayTv,
      @NonNull RelativeLayout taskLayout, @NonNull RecyclerView taskRv,
      @NonNull TextView taskTipsTv, @NonNull TextView timeMoreBtnTv, @NonNull TextView timeTv,
      @NonNull TextView tips3, @NonNull TextView tips4, @NonNull TextView tips5,
      @NonNull RelativeLayout titleLay, @NonNull TextView titleNameTv, @NonNull TextView topUpTv,
      @NonNull TextView useCoinsTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dayLayChoose = dayLayChoose;
    this.lay1 = lay1;
    this.lay21 = lay21;
    this.layLabelBrife = layLabelBrife;
    this.myCoinsTv = myCoinsTv;
    this.pageStatus = pageStatus;
    this.readTimeTaskInclude = readTimeTaskInclude;
    this.scrollLay = scrollLay;
    this.signinDayTv = signinDayTv;
    this.taskLayout = taskLayout;
    this.taskRv = taskRv;
    this.taskTipsTv = taskTipsTv;
    this.timeMoreBtnTv = timeMoreBtnTv;
    this.timeTv = timeTv;
    this.tips3 = tips3;
    this.tips4 = tips4;
    this.tips5 = tips5;
    this.titleLay = titleLay;
    this.titleNameTv = titleNameTv;
    this.topUpTv = topUpTv;
    this.useCoinsTv = useCoinsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step, so inflation itself never adds the view.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so the ids may sit at any depth. The
   * root itself must be a RelativeLayout, or the cast at the end throws ClassCastException after
   * every lookup has passed.
   */
  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each break leaves this labeled block and skips the return, landing on the throw with id
    // still holding the lookup that failed. Because the lookups run in a fixed order, only the
    // first missing view is named: if both lay1 and task_rv are absent, the message names lay1.
    missingId: {
      id = R.id.back_btn;
      // The assignment casts the found view to the field's type, so a view with this id but a
      // different class throws ClassCastException here instead of being reported as missing.
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.day_lay_choose;
      RecyclerView dayLayChoose = rootView.findViewById(id);
      if (dayLayChoose == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = rootView.findViewById(id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2_1;
      RelativeLayout lay21 = rootView.findViewById(id);
      if (lay21 == null) {
        break missingId;
      }

      id = R.id.lay_label_brife;
      LinearLayout layLabelBrife = rootView.findViewById(id);
      if (layLabelBrife == null) {
        break missingId;
      }

      id = R.id.my_coins_tv;
      TextView myCoinsTv = rootView.findViewById(id);
      if (myCoinsTv == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = rootView.findViewById(id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.read_time_task_include;
      // Looked up as a plain View because it is the root of an included layout; the typed wrapper
      // is made from it on the next step.
      View readTimeTaskInclude = rootView.findViewById(id);
      if (readTimeTaskInclude == null) {
        break missingId;
      }
      // The include's own child lookups happen inside ItemTaskReadtimeLayBinding.bind, and any
      // exception thrown there propagates out of this method.
      ItemTaskReadtimeLayBinding binding_readTimeTaskInclude = ItemTaskReadtimeLayBinding.bind(readTimeTaskInclude);

      id = R.id.scroll_lay;
      SwipeRefreshLayout scrollLay = rootView.findViewById(id);
      if (scrollLay == null) {
        break missingId;
      }

      id = R.id.signin_day_tv;
      TextView signinDayTv = rootView.findViewById(id);
      if (signinDayTv == null) {
        break missingId;
      }

      id = R.id.task_layout;
      RelativeLayout taskLayout = rootView.findViewById(id);
      if (taskLayout == null) {
        break missingId;
      }

      id = R.id.task_rv;
      RecyclerView taskRv = rootView.findViewById(id);
      if (taskRv == null) {
        break missingId;
      }

      id = R.id.task_tips_tv;
      TextView taskTipsTv = rootView.findViewById(id);
      if (taskTipsTv == null) {
        break missingId;
      }

      id = R.id.time_more_btn_tv;
      TextView timeMoreBtnTv = rootView.findViewById(id);
      if (timeMoreBtnTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tips3;
      TextView tips3 = rootView.findViewById(id);
      if (tips3 == null) {
        break missingId;
      }

      id = R.id.tips4;
      TextView tips4 = rootView.findViewById(id);
      if (tips4 == null) {
        break missingId;
      }

      id = R.id.tips5;
      TextView tips5 = rootView.findViewById(id);
      if (tips5 == null) {
        break missingId;
      }

      id = R.id.title_lay;
      RelativeLayout titleLay = rootView.findViewById(id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.title_name_tv;
      TextView titleNameTv = rootView.findViewById(id);
      if (titleNameTv == null) {
        break missingId;
      }

      id = R.id.top_up_tv;
      TextView topUpTv = rootView.findViewById(id);
      if (topUpTv == null) {
        break missingId;
      }

      id = R.id.use_coins_tv;
      TextView useCoinsTv = rootView.findViewById(id);
      if (useCoinsTv == null) {
        break missingId;
      }

      return new ActivityTaskBinding((RelativeLayout) rootView, backBtn, dayLayChoose, lay1, lay21,
          layLabelBrife, myCoinsTv, pageStatus, binding_readTimeTaskInclude, scrollLay,
          signinDayTv, taskLayout, taskRv, taskTipsTv, timeMoreBtnTv, timeTv, tips3, tips4, tips5,
          titleLay, titleNameTv, topUpTv, useCoinsTv);
    }
    // getResourceName expands the recorded numeric id into its full resource name, so a missing
    // back_btn is reported with a name ending in :id/back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
