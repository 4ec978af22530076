/*
 * Binds the item_sub_goods layout: a description, two price text views, an inner item_lay
 * container and lay1. Inflating passes the root straight to bind, which looks up all five children
 * in order. The instance is built only if none is missing; otherwise bind throws a
 * NullPointerException naming the first missing id. The fields are final and public, so holders
 * read them directly.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.demo.ads.R;

public final class ItemSubGoodsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView itemGoodsDescriptionTv;

  public final TextView itemGoodsPrice0Tv;

  public final TextView itemGoodsPrice1Tv;

  public final RelativeLayout itemLay;

  public final LinearLayout lay1;

  /**
   * Private, and reached only from bind once every argument is known to be non-null.
   */
  private ItemSubGoodsBinding(RelativeLayout rootView, TextView itemGoodsDescriptionTv,
      TextView itemGoodsPrice0Tv, TextView itemGoodsPrice1Tv, RelativeLayout itemLay,
      LinearLayout lay1) {
    this.rootView = rootView;
    this.itemGoodsDescriptionTv = itemGoodsDescriptionTv;
    this.itemGoodsPrice0Tv = itemGoodsPrice0Tv;
    this.itemGoodsPrice1Tv = itemGoodsPrice1Tv;
    this.itemLay = itemLay;
    this.lay1 = lay1;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemSubGoodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSubGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * itemLay is found with findViewById, which also checks the root itself, while the root is only
   * cast. So the two fields hold the same object only if the root itself carries the item_lay id.
   */
  public static ItemSubGoodsBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_goods_description_tv;
      TextView itemGoodsDescriptionTv = rootView.findViewById(id);
      if (itemGoodsDescriptionTv == null) {
        break missingId;
      }

      id = R.id.item_goods_price0_tv;
      TextView itemGoodsPrice0Tv = rootView.findViewById(id);
      if (itemGoodsPrice0Tv == null) {
        break missingId;
      }

      id = R.id.item_goods_price1_tv;
      TextView itemGoodsPrice1Tv = rootView.findViewById(id);
      if (itemGoodsPrice1Tv == null) {
        break missingId;
      }

      id = R.id.item_lay;
      RelativeLayout itemLay = rootView.findViewById(id);
      if (itemLay == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = rootView.findViewById(id);
      if (lay1 == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout. Any other type throws a ClassCastException
      // here, even though all the lookups succeeded.
      return new ItemSubGoodsBinding((RelativeLayout) rootView, itemGoodsDescriptionTv, itemGoodsPrice0Tv, itemGoodsPrice1Tv, itemLay, lay1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
