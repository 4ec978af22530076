/*
 * Shows the coin packages in a RecyclerView, one row per GoodsBean, and passes a tapped row's bean
 * to the registered OnSelectGoodsListener. setData replaces the whole list. Each bind fills in the
 * coupon count, an optional bonus label, and a price with a currency symbol chosen from the app
 * language.
 */
package com.teltavik.onreading.newpay.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import common.base.listener.SafeClickListener;
import core.base.utils.FormatUtils;

import com.teltavik.onreading.databinding.ItemGoodsBinding;
import com.teltavik.onreading.util.LanguageHelper;

import java.util.ArrayList;
import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.ViewHolder> {

    /**
     * Owned by the adapter. setData copies the caller's items into it, so later changes to the
     * caller's list do not affect it.
     */
    List<GoodsInfoBean.GDataBean.GoodsBean> list = new ArrayList<>();
    Context context;

    public GoodsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Clears before copying, so the rows match only the latest list. listB must not be null,
     * because addAll would throw here outside any catch.
     */
    public void setData(List<GoodsInfoBean.GDataBean.GoodsBean> listB) {
        list.clear();
        list.addAll(listB);
        notifyDataSetChanged();
    }

    public OnSelectGoodsListener onSelectGoodsListener;

    public void setOnSelectGoodsListener(OnSelectGoodsListener onSelectGoodsListener) {
        this.onSelectGoodsListener = onSelectGoodsListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(GoodsAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {

            holder.mBinding.goodsDescription.setVisibility(View.GONE);

            GoodsInfoBean.GDataBean.GoodsBean bean = list.get(position);

            holder.mBinding.itemGoodsPrice0Tv.setText(String.valueOf(bean.coupon));


            // The bonus label shows only for a positive send; for example, send 5 gives "+5". Zero
            // or less hides the label, so a recycled row does not keep an old value.
            if (bean.send > 0) {
                holder.mBinding.itemGoodsSendTv.setVisibility(View.VISIBLE);
                holder.mBinding.itemGoodsSendTv.setText("+" + bean.send);
            } else {
                holder.mBinding.itemGoodsSendTv.setVisibility(View.GONE);
            }

            // The dollar sign is the fallback. The first language check that matches wins, and
            // each symbol ends with a space before the formatted money_show.
            String currency = "$ ";
            if (LanguageHelper.isIndonesian()) {
                currency = "Rp ";
            } else if (LanguageHelper.isMalay()) {
                currency = "RM ";
            } else if (LanguageHelper.isVietnamese()) {
                currency = "đ ";
            } else if (LanguageHelper.isJapanese()) {
                currency = "¥ ";
            } else if (LanguageHelper.isThai()){
                currency = "฿ ";
            }

            holder.mBinding.itemGoodsPrice1Tv.setText(currency + FormatUtils.formatNumber(bean.money_show));

            // The listener captures this row's bean, and rebinding a recycled holder replaces it.
            // If no OnSelectGoodsListener was set, the call throws inside the try and the tap is
            // dropped.
            holder.itemView.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View v) {
                    try {
                        onSelectGoodsListener.selectGoods(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface OnSelectGoodsListener {
        void selectGoods(GoodsInfoBean.GDataBean.GoodsBean bean);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemGoodsBinding mBinding;

        public ViewHolder(ItemGoodsBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // The description view is hidden here and again on every bind; nothing in the adapter
            // makes it visible.
            mBinding.goodsDescription.setVisibility(View.GONE);
        }
    }

    @Override
    public GoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new GoodsAdapter.ViewHolder(ItemGoodsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

}
