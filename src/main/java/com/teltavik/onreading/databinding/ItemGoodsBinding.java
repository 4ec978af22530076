/*
 * Binds the item_goods layout: a RelativeLayout root with an ImageView, four TextViews, an inner
 * RelativeLayout and a LinearLayout. The inflate overloads build the view tree and pass its root
 * to bind, which resolves all seven children by id in a fixed order. bind stops at the first
 * absent child and reports it by resource name. Otherwise it returns a binding whose final public
 * fields give the caller direct access to each view.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

public final class ItemGoodsBinding implements ViewBinding {
	@androidx.annotation.NonNull
	private final RelativeLayout rootView;

	@androidx.annotation.NonNull
	public final ImageView coinsIcon;

	@androidx.annotation.NonNull
	public final TextView goodsDescription;

	@androidx.annotation.NonNull
	public final TextView itemGoodsPrice0Tv;

	@androidx.annotation.NonNull
	public final TextView itemGoodsPrice1Tv;

	@androidx.annotation.NonNull
	public final TextView itemGoodsSendTv;

	@androidx.annotation.NonNull
	public final RelativeLayout itemLay;

	@androidx.annotation.NonNull
	public final LinearLayout lay1;

	private ItemGoodsBinding(@androidx.annotation.NonNull RelativeLayout rootView,
							 @androidx.annotation.NonNull ImageView coinsIcon,
							 @androidx.annotation.NonNull TextView goodsDescription,
							 @androidx.annotation.NonNull TextView itemGoodsPrice0Tv,
							 @androidx.annotation.NonNull TextView itemGoodsPrice1Tv,
							 @androidx.annotation.NonNull TextView itemGoodsSendTv,
							 @androidx.annotation.NonNull RelativeLayout itemLay,
							 @androidx.annotation.NonNull LinearLayout lay1) {
		this.rootView = rootView;
		this.coinsIcon = coinsIcon;
		this.goodsDescription = goodsDescription;
		this.itemGoodsPrice0Tv = itemGoodsPrice0Tv;
		this.itemGoodsPrice1Tv = itemGoodsPrice1Tv;
		this.itemGoodsSendTv = itemGoodsSendTv;
		this.itemLay = itemLay;
		this.lay1 = lay1;
	}

	@Override
	@androidx.annotation.NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	public static ItemGoodsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		// Inflates without a parent, so the root is neither attached nor given container layout
		// params.
		return inflate(inflater, null, false);
	}

	public static ItemGoodsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
										   @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed only for layout params while attach stays false; attaching happens
		// through addView below and fails with a null parent.
		View root = inflater.inflate(R.layout.item_goods, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ItemGoodsBinding bind(@androidx.annotation.NonNull View rootView) {
		// Each lookup records its id first, so a missing view can be reported by name.
		int id;
		missingId:
		{
			id = R.id.coins_icon;
			// Assigning to ImageView casts the result; a view with this id of another type throws
			// ClassCastException rather than being reported as missing.
			ImageView coinsIcon = rootView.findViewById(id);
			if (coinsIcon == null) {
				break missingId;
			}

			id = R.id.goods_description;
			TextView goodsDescription = rootView.findViewById(id);
			if (goodsDescription == null) {
				break missingId;
			}

			id = R.id.item_goods_price0_tv;
			// The two price views are looked up separately by their own ids, so one missing price
			// view stops the bind even if the other exists.
			TextView itemGoodsPrice0Tv = rootView.findViewById(id);
			if (itemGoodsPrice0Tv == null) {
				break missingId;
			}

			id = R.id.item_goods_price1_tv;
			TextView itemGoodsPrice1Tv = rootView.findViewById(id);
			if (itemGoodsPrice1Tv == null) {
				break missingId;
			}

			id = R.id.item_goods_send_tv;
			TextView itemGoodsSendTv = rootView.findViewById(id);
			if (itemGoodsSendTv == null) {
				break missingId;
			}

			id = R.id.item_lay;
			// item_lay is a RelativeLayout inside the root, not the root itself; findViewById also
			// matches the root if it carries this id.
			RelativeLayout itemLay = rootView.findViewById(id);
			if (itemLay == null) {
				break missingId;
			}

			id = R.id.lay_1;
			// The id is lay_1 while the field is lay1; a rename in the layout must be matched
			// here, or every bind throws at this point.
			LinearLayout lay1 = rootView.findViewById(id);
			if (lay1 == null) {
				break missingId;
			}

			// Runs only after all seven lookups succeed, so none of the fields can be null; the
			// root is cast to RelativeLayout.
			return new ItemGoodsBinding((RelativeLayout) rootView, coinsIcon, goodsDescription,
					itemGoodsPrice0Tv, itemGoodsPrice1Tv, itemGoodsSendTv, itemLay, lay1);
		}
		// For example, if the views up to item_goods_send_tv are found but item_lay is absent, id
		// holds R.id.item_lay and the message names it.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
