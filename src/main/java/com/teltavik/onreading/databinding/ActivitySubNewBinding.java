/*
 * Binds the activity_sub_new layout, whose root is a NestedScrollView. The inflate overloads
 * inflate the layout without attaching it, attach it manually when asked, and then call bind. bind
 * resolves eleven descendant views by id in declaration order and throws a NullPointerException
 * naming the first one it cannot find. The resulting instance holds final references to all of
 * them and returns the scroll view from getRoot.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.app.views.PageStatusLayout;
import com.teltavik.onreading.R;

public final class ActivitySubNewBinding implements ViewBinding {
  /**
   * The root type is NestedScrollView, and getRoot is narrowed to that type, unlike the
   * RelativeLayout roots used by the other bindings here.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout dataLay;

  @NonNull
  public final PageStatusLayout pageStatus;

  /**
   * privacyBtn and termsAndConditionBtn are typed as RelativeLayout and skipBtn as TextView, so
   * the layout elements must match these classes or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout privacyBtn;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final Button subBuyBtn;

  @NonNull
  public final TextView subGoodsTipsTv;

  /**
   * Bound as found, with no adapter or layout manager attached by this class.
   */
  @NonNull
  public final RecyclerView subRv;

  @NonNull
  public final RelativeLayout termsAndConditionBtn;

  @NonNull
  public final TextView tips1Tv;

  @NonNull
  public final TextView tips2Tv;

  @NonNull
  public final LinearLayout topLay;

  /**
   * Reached only from bind once every lookup has succeeded, so all twelve references are non-null.
   */
  private ActivitySubNewBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout dataLay,
      @NonNull PageStatusLayout pageStatus, @NonNull RelativeLayout privacyBtn,
      @NonNull TextView skipBtn, @NonNull Button subBuyBtn, @NonNull TextView subGoodsTipsTv,
      @NonNull RecyclerView subRv, @NonNull RelativeLayout termsAndConditionBtn,
      @NonNull TextView tips1Tv, @NonNull TextView tips2Tv, @NonNull LinearLayout topLay) {
    this.rootView = rootView;
    this.dataLay = dataLay;
    this.pageStatus = pageStatus;
    this.privacyBtn = privacyBtn;
    this.skipBtn = skipBtn;
    this.subBuyBtn = subBuyBtn;
    this.subGoodsTipsTv = subGoodsTipsTv;
    this.subRv = subRv;
    this.termsAndConditionBtn = termsAndConditionBtn;
    this.tips1Tv = tips1Tv;
    this.tips2Tv = tips2Tv;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root; a non-null parent
    // only contributes LayoutParams.
    View root = inflater.inflate(R.layout.activity_sub_new, parent, false);
    // Requires a non-null parent when true, because the attach is a direct addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A failed lookup breaks out of the block with id naming that view. The only way out on
    // success is the return inside, so the code after the block handles failure only.
    missingId: {
      id = R.id.dataLay;
      FrameLayout dataLay = rootView.findViewById(id);
      if (dataLay == null) {
        break missingId;
      }

      id = R.id.pageStatus;
      PageStatusLayout pageStatus = rootView.findViewById(id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.privacyBtn;
      RelativeLayout privacyBtn = rootView.findViewById(id);
      if (privacyBtn == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      TextView skipBtn = rootView.findViewById(id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.subBuyBtn;
      Button subBuyBtn = rootView.findViewById(id);
      if (subBuyBtn == null) {
        break missingId;
      }

      id = R.id.subGoodsTipsTv;
      TextView subGoodsTipsTv = rootView.findViewById(id);
      if (subGoodsTipsTv == null) {
        break missingId;
      }

      id = R.id.subRv;
      // findViewById searches the whole tree below the scroll view, so this view does not need to
      // be a direct child of the root.
      RecyclerView subRv = rootView.findViewById(id);
      if (subRv == null) {
        break missingId;
      }

      id = R.id.termsAndConditionBtn;
      RelativeLayout termsAndConditionBtn = rootView.findViewById(id);
      if (termsAndConditionBtn == null) {
        break missingId;
      }

      id = R.id.tips1Tv;
      TextView tips1Tv = rootView.findViewById(id);
      if (tips1Tv == null) {
        break missingId;
      }

      id = R.id.tips2Tv;
      TextView tips2Tv = rootView.findViewById(id);
      if (tips2Tv == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      // The cast to NestedScrollView is checked only here, after all eleven descendants are found,
      // so a root of another class throws ClassCastException at this point.
      return new ActivitySubNewBinding((NestedScrollView) rootView, dataLay, pageStatus, privacyBtn,
          skipBtn, subBuyBtn, subGoodsTipsTv, subRv, termsAndConditionBtn, tips1Tv, tips2Tv,
          topLay);
    }
    // As an example, if topLay is the only absent view, every earlier check passes, id holds
    // R.id.topLay, and the name comes back as package:id/topLay.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first gap, so at most one missing id appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
