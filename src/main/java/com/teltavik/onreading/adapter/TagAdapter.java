/*
 * Shows tags as chips in a row, with extra outer spacing at both ends and an optional "hot" style.
 * The constructor sets displayType to 0, which gives every chip the plain background. With
 * displayType 1, a tag whose hot field is 1 would get an icon, the hot background and a bold
 * typeface, and any other tag the plain style. setData replaces the list and rebinds everything,
 * and a chip click sends the tag's id and name to an optional listener.
 */
package com.teltavik.onreading.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.onreading.R;
import com.teltavik.onreading.bean.TagBean;
import com.teltavik.onreading.databinding.ItemLabelBooktype1Binding;
import common.base.listener.SafeClickListener;
import common.base.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {
    Context context;
    List<TagBean> tags = new ArrayList<>();
    OnTagClickListener listener;
    private int displayType = 0;


    public TagAdapter(Context context) {
        this.context = context;
        displayType = 0;
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLabelBooktype1Binding binding;
        binding = ItemLabelBooktype1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TagViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        try {
            // The row has 20dp outer margins and 4dp between neighbours on each side, plus 8dp
            // above and below. With three tags the left and right margins are 20/4, 4/4 and 4/20.
            // A single tag takes the first branch and gets 20dp on both sides.
            if (position == 0) {
                holder.layoutParams.setMargins(DensityUtils.dp(20.0F), DensityUtils.dp(8.0F), DensityUtils.dp(getItemCount() == 1 ? 20.0F : 4.0F), DensityUtils.dp(8.0F));
            } else if (position == getItemCount() - 1) {
                holder.layoutParams.setMargins(DensityUtils.dp(4.0F), DensityUtils.dp(8.0F), DensityUtils.dp(20.0F), DensityUtils.dp(8.0F));
            } else {
                holder.layoutParams.setMargins(DensityUtils.dp(4.0F), DensityUtils.dp(8.0F), DensityUtils.dp(4.0F), DensityUtils.dp(8.0F));
            }

            TagBean tag = tags.get(position);

            // In style 1, both branches reset the drawable, background and typeface, because
            // recycled chips may still carry the hot style.
            if (displayType == 1) {
                if (tag.hot == 1) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.hot_tag_icon);
                    // setCompoundDrawables draws using the drawable's own bounds, so they are set
                    // to its minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.binding.txtLabelTv.setCompoundDrawablePadding(DensityUtils.dp(5.0F));
                    holder.binding.txtLabelTv.setCompoundDrawables(drawable, null, null, null);
                    holder.binding.txtLabelTv.setBackgroundResource(R.drawable.tag_chip_hot);
                    holder.binding.txtLabelTv.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));

                } else {
                    holder.binding.txtLabelTv.setCompoundDrawables(null, null, null, null);
                    holder.binding.txtLabelTv.setBackgroundResource(R.drawable.tag_chip);
                    holder.binding.txtLabelTv.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));

                }
            } else {
                holder.binding.txtLabelTv.setBackgroundResource(R.drawable.tag_chip);
            }
            holder.binding.txtLabelTv.setText(tag.tag_name);
            holder.itemView.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View v) {
                    // With no listener set, a click does nothing.
                    if (listener != null) {
                        listener.onTagClick(tag.id, tag.tag_name);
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


    public interface OnTagClickListener {
        void onTagClick(int tagId, String tagName);
    }

    public void setData(List<TagBean> tags) {
        this.tags.clear();
        this.tags.addAll(tags);
        notifyDataSetChanged();
    }

    class TagViewHolder extends RecyclerView.ViewHolder {

        ItemLabelBooktype1Binding binding;
        RelativeLayout.LayoutParams layoutParams;

        public TagViewHolder(ItemLabelBooktype1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The cast requires the label's parent to be a RelativeLayout. The label keeps its
            // height from the layout, and only the margins are changed when binding.
            layoutParams = (RelativeLayout.LayoutParams) binding.txtLabelTv.getLayoutParams();
        }
    }
}
