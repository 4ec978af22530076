/*
 * Keeps its own copy of the goods list and one selected index. setData replaces the copy and
 * resets the index. Each bind shows the description and the formatted money_show, and marks the
 * row selected when its position equals the index. A tap stores the row's bound position, redraws
 * every row, then hands that row's bean to the listener, which setOnSelectGoodsListener has to set
 * before the first tap.
 */
package com.teltavik.onreading.newpay.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import common.base.listener.SafeClickListener;
import core.base.utils.FormatUtils;

import com.teltavik.onreading.databinding.ItemSubGoodsNewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the VIP subscription goods; the tapped row becomes the selected one and is reported to the
 * listener. The first row starts selected.
 */
public class SubGoodsAdapter extends RecyclerView.Adapter<SubGoodsAdapter.ViewHolder> {

    /**
     * Filled by setData with clear and addAll, so later changes to the caller's own list do not
     * show here.
     */
    List<GoodsInfoBean.GDataBean.GoodsBean> list = new ArrayList<>();
    Context context;
    /**
     * An index into list. With an empty list it points to no row, and nothing is marked.
     */
    int selectPosition = 0;

    public SubGoodsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<GoodsInfoBean.GDataBean.GoodsBean> listB) {
        list.clear();
        list.addAll(listB);
        // Without this reset, an index from an earlier, longer list could exceed the new size, and
        // no row would be marked.
        selectPosition = 0;
        notifyDataSetChanged();
    }

    public GoodsAdapter.OnSelectGoodsListener onSelectGoodsListener;

    public void setOnSelectGoodsListener(GoodsAdapter.OnSelectGoodsListener onSelectGoodsListener) {
        this.onSelectGoodsListener = onSelectGoodsListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(SubGoodsAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            GoodsInfoBean.GDataBean.GoodsBean bean = list.get(position);
            holder.mBinding.itemGoodsDescriptionTv.setText(bean.description);
            holder.mBinding.itemGoodsPrice1Tv.setText("$ " + FormatUtils.formatNumber(bean.money_show));
            holder.mBinding.itemLay.setSelected(position == selectPosition);
            holder.itemView.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View v) {
                    try {
                        // position is the value captured when this row was bound. The full refresh
                        // below rebinds every row, so each listener gets its current position
                        // again.
                        selectPosition = position;
                        // A full refresh redraws the old selected row unselected, wherever it
                        // sits, and the tapped row selected.
                        notifyDataSetChanged();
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

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemSubGoodsNewBinding mBinding;

        public ViewHolder(ItemSubGoodsNewBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    @Override
    public SubGoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubGoodsAdapter.ViewHolder(ItemSubGoodsNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
