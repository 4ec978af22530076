/*
 * Shows preference tags that the user toggles on and off, and keeps a running list of the selected
 * ones for getSelectedTags. Selection lives in each tag's status field, where 1 means selected and
 * any other value means not. toggleTagState reads that field, restyles the row and adds the tag to
 * selectedTags or removes it. It runs on every bind, so a tag already marked 1 in the data joins
 * the selection when its row is shown, and it runs again from the click handler after status is
 * flipped.
 */
package com.teltavik.onreading.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.onreading.R;
import com.teltavik.onreading.bean.PreferenceTag;
import com.teltavik.onreading.databinding.ItemTagBinding;

import common.base.listener.SafeClickListener;

import java.util.ArrayList;
import java.util.List;

public class PreferenceTagAdapter extends RecyclerView.Adapter<PreferenceTagAdapter.PreferenceTagViewHolder> {

    /**
     * Held by reference, not copied, so status changes made by clicks are written into the
     * caller's objects; it is null until setData, and getItemCount reports 0 in that case.
     */
    List<PreferenceTag> tags;
    /**
     * Filled only from toggleTagState, so a tag enters it only once its row has been bound or
     * clicked.
     */
    List<PreferenceTag> selectedTags = new ArrayList<>();


    public PreferenceTagAdapter(Context context) {

    }

    /**
     * Returns the live list, not a copy; toggles made later change what the caller already holds.
     */
    public List<PreferenceTag> getSelectedTags() {
        return selectedTags;
    }

    @Override
    public PreferenceTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTagBinding binding = ItemTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new PreferenceTagViewHolder(binding);
    }

    private void toggleTagState(PreferenceTagViewHolder holder, PreferenceTag tag) {
        if (tag.status == 1) {
            // rebinding a selected tag must not add it a second time
            if (!selectedTags.contains(tag)) {
                selectedTags.add(tag);
            }
            holder.binding.labelLay.setBackgroundResource(R.drawable.pref_tag_s);
            holder.binding.labelIv.setImageResource(R.mipmap.pref_tag_icon_s);
            holder.binding.labelTv.setTextColor(Color.parseColor("#FF632B"));
        } else {
            // remove matches by equals and does nothing for a tag that was never added.
            selectedTags.remove(tag);
            holder.binding.labelLay.setBackgroundResource(R.drawable.pref_tag_n);
            holder.binding.labelIv.setImageResource(R.mipmap.pref_tag_icon_n);
            holder.binding.labelTv.setTextColor(Color.parseColor("#212224"));
        }
    }

    @Override
    public void onBindViewHolder(PreferenceTagViewHolder holder, int position) {
        try {
            PreferenceTag preferenceTag = tags.get(position);
            holder.binding.labelTv.setText(preferenceTag.tag_name);
            toggleTagState(holder, preferenceTag);

            holder.itemView.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View v) {
                    // Status is flipped before restyling because toggleTagState derives both the
                    // look and the membership from the new value; for example, status 0 becomes 1
                    // on a click, so the tag is added and the orange styling is applied.
                    if (preferenceTag.status == 1) {
                        preferenceTag.status = 0;
                    } else {
                        preferenceTag.status = 1;
                    }
                    toggleTagState(holder, preferenceTag);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return tags == null ? 0 : tags.size();
    }

    /**
     * Replacing the list leaves selectedTags untouched, so tags selected from an earlier list stay
     * in it until they are deselected.
     */
    public void setData(List<PreferenceTag> tags) {
        this.tags = tags;
        notifyDataSetChanged();
    }

    class PreferenceTagViewHolder extends RecyclerView.ViewHolder {
        ItemTagBinding binding;

        public PreferenceTagViewHolder(ItemTagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.labelTv.getLayoutParams();
        }
    }
}
