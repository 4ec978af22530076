/*
 * Binds the activity_pay layout to fifteen typed fields; three of them are nested
 * LayoutPayTypeBinding objects built from included sub-layouts of the same type. Inflation runs
 * through bind, which looks up each id in declaration order and wraps each included layout as soon
 * as it is found. Only then does bind call the private constructor. An absent id aborts the whole
 * binding with a NullPointerException naming that id, so callers get either every field or
 * nothing.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.app.views.PageStatusLayout;
import com.demo.ads.R;

public final class ActivityPayBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView cancelBtn;

  /**
   * Declared as a plain View, so whatever widget the layout uses for empty_view is accepted
   * without a type check.
   */
  public final View emptyView;

  public final LinearLayout goodsLay;

  public final RecyclerView goodsRv;

  public final TextView goodsTips1Tv;

  public final TextView goodsTips2Tv;

  public final PageStatusLayout pageStatus;

  public final TextView payBtnTv;

  /**
   * The three pay-type fields share LayoutPayTypeBinding, so code that fills one row can be reused
   * for the others by passing a different field.
   */
  public final LayoutPayTypeBinding payByGoogle;

  public final LayoutPayTypeBinding payByPayerMax;

  public final LayoutPayTypeBinding payByUnipin;

  public final LinearLayout payLay;

  public final LinearLayout payTypeLay;

  public final TextView payTypeTipsTv;

  public final TextView toKefu;

  private ActivityPayBinding(RelativeLayout rootView, ImageView cancelBtn, View emptyView,
      LinearLayout goodsLay, RecyclerView goodsRv, TextView goodsTips1Tv, TextView goodsTips2Tv,
      PageStatusLayout pageStatus, TextView payBtnTv, LayoutPayTypeBinding payByGoogle,
      LayoutPayTypeBinding payByPayerMax, LayoutPayTypeBinding payByUnipin, LinearLayout payLay,
      LinearLayout payTypeLay, TextView payTypeTipsTv, TextView toKefu) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.emptyView = emptyView;
    this.goodsLay = goodsLay;
    this.goodsRv = goodsRv;
    this.goodsTips1Tv = goodsTips1Tv;
    this.goodsTips2Tv = goodsTips2Tv;
    this.pageStatus = pageStatus;
    this.payBtnTv = payBtnTv;
    this.payByGoogle = payByGoogle;
    this.payByPayerMax = payByPayerMax;
    this.payByUnipin = payByUnipin;
    this.payLay = payLay;
    this.payTypeLay = payTypeLay;
    this.payTypeTipsTv = payTypeTipsTv;
    this.toKefu = toKefu;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityPayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches. A non-null parent only supplies layout params, and addView
    // attaches when asked, so the parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPayBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      ImageView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.goods_lay;
      LinearLayout goodsLay = rootView.findViewById(id);
      if (goodsLay == null) {
        break missingId;
      }

      id = R.id.goods_rv;
      RecyclerView goodsRv = rootView.findViewById(id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.goods_tips1_tv;
      TextView goodsTips1Tv = rootView.findViewById(id);
      if (goodsTips1Tv == null) {
        break missingId;
      }

      id = R.id.goods_tips2_tv;
      TextView goodsTips2Tv = rootView.findViewById(id);
      if (goodsTips2Tv == null) {
        break missingId;
      }

      id = R.id.page_status;
      // This is the same page_status id that ActivityKomentarlistBinding uses, and both expect a
      // PageStatusLayout.
      PageStatusLayout pageStatus = rootView.findViewById(id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.pay_btn_tv;
      TextView payBtnTv = rootView.findViewById(id);
      if (payBtnTv == null) {
        break missingId;
      }

      id = R.id.pay_by_google;
      View payByGoogle = rootView.findViewById(id);
      if (payByGoogle == null) {
        break missingId;
      }
      // The child binding is made right after its container is found, before the remaining
      // lookups. If LayoutPayTypeBinding.bind throws, pay_lay and the later ids are never checked.
      LayoutPayTypeBinding binding_payByGoogle = LayoutPayTypeBinding.bind(payByGoogle);

      id = R.id.pay_by_payerMax;
      View payByPayerMax = rootView.findViewById(id);
      if (payByPayerMax == null) {
        break missingId;
      }
      LayoutPayTypeBinding binding_payByPayerMax = LayoutPayTypeBinding.bind(payByPayerMax);

      id = R.id.pay_by_unipin;
      View payByUnipin = rootView.findViewById(id);
      if (payByUnipin == null) {
        break missingId;
      }
      LayoutPayTypeBinding binding_payByUnipin = LayoutPayTypeBinding.bind(payByUnipin);

      id = R.id.pay_lay;
      LinearLayout payLay = rootView.findViewById(id);
      if (payLay == null) {
        break missingId;
      }

      id = R.id.pay_type_lay;
      LinearLayout payTypeLay = rootView.findViewById(id);
      if (payTypeLay == null) {
        break missingId;
      }

      id = R.id.pay_type_tips_tv;
      TextView payTypeTipsTv = rootView.findViewById(id);
      if (payTypeTipsTv == null) {
        break missingId;
      }

      id = R.id.to_kefu;
      TextView toKefu = rootView.findViewById(id);
      if (toKefu == null) {
        break missingId;
      }

      // Passes the wrapped bindings, not the raw views found under the pay_by ids, so callers
      // reach the sub-layout children through the three binding fields.
      return new ActivityPayBinding((RelativeLayout) rootView, cancelBtn, emptyView, goodsLay,
          goodsRv, goodsTips1Tv, goodsTips2Tv, pageStatus, payBtnTv, binding_payByGoogle,
          binding_payByPayerMax, binding_payByUnipin, payLay, payTypeLay, payTypeTipsTv, toKefu);
    }
    // id holds the first missing lookup. For example, if everything through pay_type_lay exists
    // but pay_type_tips_tv does not, the message ends in id/pay_type_tips_tv and to_kefu is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
