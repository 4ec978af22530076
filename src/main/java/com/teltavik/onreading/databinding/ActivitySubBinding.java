/*
 * Binds the activity_sub layout to typed fields. Both inflate overloads inflate the tree detached,
 * attach it to parent only on request, and hand it to bind. bind looks up twelve views by id in a
 * fixed order and throws on the first one that is missing, naming it. On success it casts the root
 * to RelativeLayout and stores every view in a final field, so callers read views straight from
 * the fields.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.app.views.PageStatusLayout;
import com.teltavik.onreading.R;

public final class ActivitySubBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrowed RelativeLayout type, which is the view to pass to the
   * activity as its content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FrameLayout dataLay;

  @NonNull
  public final ImageView subBgImgIv;

  @NonNull
  public final Button subBuyBtn;

  @NonNull
  public final PageStatusLayout subOtherLayout;

  /**
   * bind only finds this RecyclerView. No adapter or layout manager is set here, so the caller has
   * to supply both.
   */
  @NonNull
  public final RecyclerView subRv;

  @NonNull
  public final TextView subTips1Tv;

  @NonNull
  public final TextView subTips2Tv;

  @NonNull
  public final TextView subTips3Tv;

  /**
   * This has the same RelativeLayout type as the root but is a separate view with its own id,
   * found under the root.
   */
  @NonNull
  public final RelativeLayout subTipsBtnLay;

  @NonNull
  public final TextView tips4Tv;

  @NonNull
  public final TextView titleNameTv;

  /**
   * Private, so bind is the only way to get an instance, and it passes a non-null value for every
   * parameter.
   */
  private ActivitySubBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull FrameLayout dataLay, @NonNull ImageView subBgImgIv, @NonNull Button subBuyBtn,
      @NonNull PageStatusLayout subOtherLayout, @NonNull RecyclerView subRv,
      @NonNull TextView subTips1Tv, @NonNull TextView subTips2Tv, @NonNull TextView subTips3Tv,
      @NonNull RelativeLayout subTipsBtnLay, @NonNull TextView tips4Tv,
      @NonNull TextView titleNameTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dataLay = dataLay;
    this.subBgImgIv = subBgImgIv;
    this.subBuyBtn = subBuyBtn;
    this.subOtherLayout = subOtherLayout;
    this.subRv = subRv;
    this.subTips1Tv = subTips1Tv;
    this.subTips2Tv = subTips2Tv;
    this.subTips3Tv = subTips3Tv;
    this.subTipsBtnLay = subTipsBtnLay;
    this.tips4Tv = tips4Tv;
    this.titleNameTv = titleNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the layout root. parent, when given, only
    // provides LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_sub, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any null lookup leaves the block through break with id set to the failing id. Success
    // returns from inside, so the lines after the block run only on failure.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dataLay;
      FrameLayout dataLay = rootView.findViewById(id);
      if (dataLay == null) {
        break missingId;
      }

      id = R.id.subBgImgIv;
      ImageView subBgImgIv = rootView.findViewById(id);
      if (subBgImgIv == null) {
        break missingId;
      }

      id = R.id.subBuyBtn;
      Button subBuyBtn = rootView.findViewById(id);
      if (subBuyBtn == null) {
        break missingId;
      }

      id = R.id.subOtherLayout;
      // The view under this id must be a PageStatusLayout or a subclass, otherwise the assignment
      // throws ClassCastException rather than reporting it as missing.
      PageStatusLayout subOtherLayout = rootView.findViewById(id);
      if (subOtherLayout == null) {
        break missingId;
      }

      id = R.id.subRv;
      RecyclerView subRv = rootView.findViewById(id);
      if (subRv == null) {
        break missingId;
      }

      id = R.id.subTips1Tv;
      TextView subTips1Tv = rootView.findViewById(id);
      if (subTips1Tv == null) {
        break missingId;
      }

      id = R.id.subTips2Tv;
      TextView subTips2Tv = rootView.findViewById(id);
      if (subTips2Tv == null) {
        break missingId;
      }

      id = R.id.subTips3Tv;
      TextView subTips3Tv = rootView.findViewById(id);
      if (subTips3Tv == null) {
        break missingId;
      }

      id = R.id.subTipsBtnLay;
      RelativeLayout subTipsBtnLay = rootView.findViewById(id);
      if (subTipsBtnLay == null) {
        break missingId;
      }

      id = R.id.tips4Tv;
      TextView tips4Tv = rootView.findViewById(id);
      if (tips4Tv == null) {
        break missingId;
      }

      id = R.id.titleNameTv;
      TextView titleNameTv = rootView.findViewById(id);
      if (titleNameTv == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong class only shows up as a
      // ClassCastException once all twelve children have been found.
      return new ActivitySubBinding((RelativeLayout) rootView, backBtn, dataLay, subBgImgIv,
          subBuyBtn, subOtherLayout, subRv, subTips1Tv, subTips2Tv, subTips3Tv, subTipsBtnLay,
          tips4Tv, titleNameTv);
    }
    // For example, if only titleNameTv is absent, every earlier check passes, id ends as
    // R.id.titleNameTv, and the name has the form package:id/titleNameTv.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, in lookup order, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
