/*
 * Keeps its own copy of the ledger records and binds each one to an inflated item binding: name,
 * time, a description joined from the book and chapter titles, and an amount. The amount's sign
 * depends on the billing type given at construction for the whole adapter, not on each record.
 * setData replaces the copy and redraws the whole list.
 */
package com.teltavik.onreading.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.onreading.bean.BillingListBean;
import com.teltavik.onreading.databinding.ItemBillingBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Coin ledger rows. Type 3 is spending (shown with "-" and the book and chapter it went to);
 * types 1 and 2 are income (shown with "+").
 */
public class BillingListAdapter extends RecyclerView.Adapter<BillingListAdapter.BillingViewHolder> {

    private Context context;
    private int billingType;
    private List<BillingListBean.DataBean.BillingBean> records = new ArrayList<>();

    public BillingListAdapter(Context context, int billingType) {
        this.context = context;
        // A single type for every row; the sign of all amounts follows from it.
        this.billingType = billingType;
    }

    /**
     * Copies the records, so the caller may keep appending to its own list.
     */
    public void setData(List<BillingListBean.DataBean.BillingBean> records) {
        this.records.clear();
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public BillingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBillingBinding binding = ItemBillingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BillingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BillingViewHolder holder, int position) {
        try {
            BillingListBean.DataBean.BillingBean bean = records.get(position);
            holder.binding.tvItemName.setText(bean.name);
            holder.binding.tvItemTime.setText(bean.getTime());
            // Joins whichever titles are present with a space: book "A" and chapter "Ch 1" give "A
            // Ch 1", a chapter alone gives just the chapter, and neither gives an empty string
            // that hides the view.
            String description = "";
            if (!TextUtils.isEmpty(bean.book_title)) {
                description = bean.book_title;
            }
            if (!TextUtils.isEmpty(bean.chapter_title)) {
                description = TextUtils.isEmpty(description) ? bean.chapter_title : description + " " + bean.chapter_title;
            }
            // Set on both branches because holders are reused.
            holder.binding.tvItemDescription.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
            holder.binding.tvItemDescription.setText(description);
            // Only type 3 gets a minus; any other value, not just 1 and 2, puts a plus before the
            // coupon amount.
            holder.binding.tvItemNum1.setText((billingType == 3 ? "-" : "+") + bean.getCoupon());
            // The second and third amount views are hidden on every bind.
            holder.binding.tvItemNum2.setVisibility(View.GONE);
            holder.binding.tvItemNum3.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    static class BillingViewHolder extends RecyclerView.ViewHolder {
        ItemBillingBinding binding;

        BillingViewHolder(ItemBillingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
