/*
 * Shows tags as chips laid out by a flow layout manager, with margins set by position and an
 * optional "hot" style. displayType is fixed when the adapter is built: the one-argument
 * constructor uses 0, which gives every chip the plain background. With displayType 1, a tag whose
 * hot field is 1 gets an icon, the hot background and a bold typeface, and any other tag gets the
 * plain style. setData replaces the list and rebinds everything, and chip clicks go to an optional
 * listener with the tag's id and name.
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

public class FlowTagAdapter extends RecyclerView.Adapter<FlowTagAdapter.TagViewHolder> {
    Context context;
    List<TagBean> tags = new ArrayList<>();
    OnTagClickListener listener;
    private int displayType = 0;


    public FlowTagAdapter(Context context) {
        this.context = context;
        displayType = 0;
    }

    public FlowTagAdapter(Context context, int displayType) {
        this.context = context;
        this.displayType = displayType;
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
            // The first chip has no left margin, the last has no right margin, and inner chips get
            // 4dp on each side, so neighbours sit 8dp apart; there is 5dp above and below. A
            // single tag takes the first branch, giving 0dp left and 4dp right.
            if (position == 0) {
                holder.layoutParams.setMargins(DensityUtils.dp(0.0F), DensityUtils.dp(5.0F), DensityUtils.dp(4.0F), DensityUtils.dp(5.0F));
            } else if (position == getItemCount() - 1) {
                holder.layoutParams.setMargins(DensityUtils.dp(4.0F), DensityUtils.dp(5.0F), DensityUtils.dp(0.0F), DensityUtils.dp(5.0F));
            } else {
                holder.layoutParams.setMargins(DensityUtils.dp(4.0F), DensityUtils.dp(5.0F), DensityUtils.dp(4.0F), DensityUtils.dp(5.0F));
            }
            // The holder's cached params object is changed in place and set again, so the new
            // margins are applied to the view.
            holder.binding.txtLabelTv.setLayoutParams(holder.layoutParams);

            TagBean tag = tags.get(position);

            // In style 1, both branches reset the drawable, background and typeface, because a
            // recycled chip may still carry the hot style. Style 0 sets only the background.
            if (displayType == 1) {
                if (tag.hot == 1) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.hot_tag_icon);
                    // setCompoundDrawables draws using the drawable's own bounds, so the bounds
                    // are set to its minimum size first.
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
                    // The listener is optional; with none set, a click does nothing.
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
            // The cast requires the label's parent in the item layout to be a RelativeLayout. The
            // chip height is fixed at 32dp here, once per holder.
            layoutParams = (RelativeLayout.LayoutParams) binding.txtLabelTv.getLayoutParams();
            layoutParams.height = DensityUtils.dp(32.0F);
        }
    }
}
