/*
 * Shows a list of tags as rows, styles the first row differently from the rest, and reports a
 * tapped tag's id and name to a registered listener. The adapter keeps its own list, which setData
 * replaces wholesale before asking every row to redraw. Each bind reads the tag at its position
 * and installs a new click handler that captures that tag, so a reused holder always reports the
 * tag it currently shows.
 */
package com.teltavik.onreading.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.onreading.R;
import com.teltavik.onreading.bean.TagBean;
import com.teltavik.onreading.databinding.ItemTagListBinding;

import common.base.listener.SafeClickListener;

import java.util.ArrayList;
import java.util.List;

public class BookTagAdapter extends RecyclerView.Adapter<BookTagAdapter.TagViewHolder> {


    public BookTagAdapter(Context context) {

    }

    public interface OnTagClickListener {
        void onTagClick(int tagId,String tagName);
    }

    /**
     * May stay null; the click handler checks for null before calling it, so taps made while no
     * listener is set do nothing.
     */
    OnTagClickListener listener;

    /**
     * Owned by the adapter: setData copies entries into it, so later changes to the caller's list
     * do not reach the rows until setData is called again.
     */
    List<TagBean> tags = new ArrayList<>();

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTagListBinding binding = ItemTagListBinding.inflate( LayoutInflater.from(parent.getContext()), parent, false);

        return new TagViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        try {
            TagBean tag = tags.get(position);
            // Holders are recycled, so both branches must set the background and the icon
            // visibility; setting them only for position 0 would leave the first-row look on a
            // reused holder further down.
            if(position==0){
                holder.binding.labelLay.setBackgroundResource(R.drawable.tag2_first_bg);
                holder.binding.labelIv.setVisibility(View.VISIBLE);
            }else {
                holder.binding.labelLay.setBackgroundResource(R.drawable.tag2_bg);
                holder.binding.labelIv.setVisibility(View.GONE);
            }

            holder.binding.labelTv.setText(tag.tag_name);
            holder.itemView.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View v) {
                    if (listener != null) {
                        listener.onTagClick(tag.id,tag.tag_name);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    /**
     * Clears first and then copies, so an empty list empties the view; the argument must not be
     * null, since addAll throws on null outside the try block of binding.
     */
    public void setData(List<TagBean> tags) {
        this.tags.clear();
        this.tags.addAll(tags);
        notifyDataSetChanged();
    }

    class TagViewHolder extends RecyclerView.ViewHolder {
        ItemTagListBinding binding;

        public TagViewHolder(ItemTagListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

    }
}
