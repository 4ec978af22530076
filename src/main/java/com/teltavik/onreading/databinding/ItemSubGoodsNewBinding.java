/*
 * Binds the item_sub_goods_new layout. It has the description, item_goods_price1_tv and item_lay
 * views of item_sub_goods, but no item_goods_price0_tv or lay1 field. inflate parses the layout
 * and passes the root to bind. bind checks the three ids in order and wraps the found views
 * together with the RelativeLayout root.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.demo.ads.R;

public final class ItemSubGoodsNewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView itemGoodsDescriptionTv;

  public final TextView itemGoodsPrice1Tv;

  public final RelativeLayout itemLay;

  private ItemSubGoodsNewBinding(RelativeLayout rootView, TextView itemGoodsDescriptionTv,
      TextView itemGoodsPrice1Tv, RelativeLayout itemLay) {
    this.rootView = rootView;
    this.itemGoodsDescriptionTv = itemGoodsDescriptionTv;
    this.itemGoodsPrice1Tv = itemGoodsPrice1Tv;
    this.itemLay = itemLay;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemSubGoodsNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it after
   * inflation.
   */
  public static ItemSubGoodsNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_goods_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If item_goods_description_tv is present but item_goods_price1_tv is absent, the block is left
   * with id set to the price id. The message names that view, and item_lay is never searched.
   */
  public static ItemSubGoodsNewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_goods_description_tv;
      TextView itemGoodsDescriptionTv = rootView.findViewById(id);
      if (itemGoodsDescriptionTv == null) {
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

      return new ItemSubGoodsNewBinding((RelativeLayout) rootView, itemGoodsDescriptionTv,
          itemGoodsPrice1Tv, itemLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
