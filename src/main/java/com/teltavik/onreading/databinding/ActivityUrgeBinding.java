/*
 * Binds the activity_urge layout to typed fields under a RelativeLayout root. The inflate
 * overloads build the tree and pass its root to bind. bind looks up sixteen ids in a fixed order,
 * wraps reward_lay in a LayoutUrgeBinding, and hands all the results to the private constructor.
 * The first id not found stops the sequence and is named in a NullPointerException, so a returned
 * binding has no null fields.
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

public final class ActivityUrgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final PageStatusLayout pageStatus;

  /**
   * Holds the binding built from the view under reward_lay, so the views inside that include are
   * reached through this object.
   */
  @NonNull
  public final LayoutUrgeBinding rewardLay;

  @NonNull
  public final SwipeRefreshLayout scrollLay;

  /**
   * Unlike tips1 to tips5, tips0 is an ImageView; the layout must give this id an image view, or
   * the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView tips0;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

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

  /**
   * urge0Rv, urge1Rv and urge2Rv are three separate lists found under distinct ids, and each one
   * must exist for bind to succeed.
   */
  @NonNull
  public final RecyclerView urge0Rv;

  @NonNull
  public final RecyclerView urge1Rv;

  @NonNull
  public final RecyclerView urge2Rv;

  /**
   * Only bind calls this, after every lookup has succeeded. The arguments are positional and
   * several share a type, so their order must match that call.
   */
  private ActivityUrgeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout lay, @NonNull PageStatusLayout pageStatus,
      @NonNull LayoutUrgeBinding rewardLay, @NonNull SwipeRefreshLayout scrollLay,
      @NonNull ImageView tips0, @NonNull TextView tips1, @NonNull TextView tips2,
      @NonNull TextView tips3, @NonNull TextView tips4, @NonNull TextView tips5,
      @NonNull RelativeLayout titleLay, @NonNull TextView titleNameTv,
      @NonNull RecyclerView urge0Rv, @NonNull RecyclerView urge1Rv, @NonNull RecyclerView urge2Rv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.lay = lay;
    this.pageStatus = pageStatus;
    this.rewardLay = rewardLay;
    this.scrollLay = scrollLay;
    this.tips0 = tips0;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
    this.tips4 = tips4;
    this.tips5 = tips5;
    this.titleLay = titleLay;
    this.titleNameTv = titleNameTv;
    this.urge0Rv = urge0Rv;
    this.urge1Rv = urge1Rv;
    this.urge2Rv = urge2Rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout params, then adds the root to
   * the parent when asked, and binds last.
   */
  @NonNull
  public static ActivityUrgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_urge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root that contains all sixteen ids at any depth, since findViewById
   * walks the whole subtree.
   */
  @NonNull
  public static ActivityUrgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the throw, with id left at the failing lookup. For example,
    // if urge1_rv is the only view missing, every earlier lookup passes and the message names
    // urge1_rv.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = rootView.findViewById(id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = rootView.findViewById(id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.reward_lay;
      View rewardLay = rootView.findViewById(id);
      if (rewardLay == null) {
        break missingId;
      }
      // The include's inner lookups are done by LayoutUrgeBinding.bind, and an exception thrown
      // there propagates out of this method.
      LayoutUrgeBinding binding_rewardLay = LayoutUrgeBinding.bind(rewardLay);

      id = R.id.scroll_lay;
      SwipeRefreshLayout scrollLay = rootView.findViewById(id);
      if (scrollLay == null) {
        break missingId;
      }

      id = R.id.tips0;
      ImageView tips0 = rootView.findViewById(id);
      if (tips0 == null) {
        break missingId;
      }

      id = R.id.tips1;
      TextView tips1 = rootView.findViewById(id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = rootView.findViewById(id);
      if (tips2 == null) {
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

      id = R.id.urge0_rv;
      RecyclerView urge0Rv = rootView.findViewById(id);
      if (urge0Rv == null) {
        break missingId;
      }

      id = R.id.urge1_rv;
      RecyclerView urge1Rv = rootView.findViewById(id);
      if (urge1Rv == null) {
        break missingId;
      }

      id = R.id.urge2_rv;
      RecyclerView urge2Rv = rootView.findViewById(id);
      if (urge2Rv == null) {
        break missingId;
      }

      return new ActivityUrgeBinding((RelativeLayout) rootView, backBtn, lay, pageStatus,
          binding_rewardLay, scrollLay, tips0, tips1, tips2, tips3, tips4, tips5, titleLay,
          titleNameTv, urge0Rv, urge1Rv, urge2Rv);
    }
    // Turns the recorded numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
