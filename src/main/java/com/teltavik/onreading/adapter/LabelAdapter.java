/*
 * Lists plain text labels and passes the tapped label's text to a listener. setData copies the
 * strings into the adapter's own list and clearLabels empties it, and each is followed by a full
 * redraw. Every holder fixes its text colour and size once when it is created, and each bind sets
 * the text and a new click handler for that position.
 */
package com.teltavik.onreading.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.onreading.databinding.ItemLabelBooktype1Binding;

import common.base.listener.SafeClickListener;

import java.util.ArrayList;
import java.util.List;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.LabelViewHolder> {

    /**
     * Owned by the adapter; only setData and clearLabels change it, and both notify the
     * RecyclerView afterwards.
     */
    List<String> labels = new ArrayList<>();

    public interface OnLabelClickListener {
        void onLabelClick(String label);
    }

    OnLabelClickListener listener;


    public LabelAdapter(Context context) {

    }

    @Override
    public LabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLabelBooktype1Binding binding = ItemLabelBooktype1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LabelViewHolder(binding);
    }


    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(LabelViewHolder holder, int position) {
        try {
            String label = labels.get(position);
            holder.binding.txtLabelTv.setText(label);
            holder.itemView.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View v) {
                    // The null check lets the adapter show labels before any listener is set, or
                    // with none at all.
                    if (listener != null) {
                        listener.onLabelClick(label);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public int getItemCount() {
        return labels.size();
    }

    public void setData(List<String> sampleLabels) {
        labels.clear();
        labels.addAll(sampleLabels);
        notifyDataSetChanged();
    }


    /**
     * Has the same effect as setData with an empty list: the item count drops to 0 and every row
     * disappears.
     */
    public void clearLabels() {
        labels.clear();
        notifyDataSetChanged();
    }

    class LabelViewHolder extends RecyclerView.ViewHolder {
        ItemLabelBooktype1Binding binding;

        public LabelViewHolder(ItemLabelBooktype1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set here once per holder rather than in each bind, because the style does not vary
            // by position; setTextSize(float) takes sp, so this is 12sp.
            binding.txtLabelTv.setTextColor(Color.parseColor("#333333"));
            binding.txtLabelTv.setTextSize(12);
        }
    }

}
