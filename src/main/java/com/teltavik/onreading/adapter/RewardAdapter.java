/*
 * Shows one avatar per RewardInfo in a RecyclerView list. setData copies the entries into the
 * adapter's own list and redraws, and each bind hands that entry's avatar URL, with the avatar and
 * mask views, to BeanUtils.setAvatar.
 */
package com.teltavik.onreading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.onreading.bean.BeanUtils;
import com.teltavik.onreading.bean.UrgeBean;
import com.teltavik.onreading.databinding.ItemUserHeadBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Avatars of the users who rewarded the author for an update.
 */
public class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.RewardViewHolder> {

    /**
     * Passed to setAvatar on each bind.
     */
    private Context context;
    private List<UrgeBean.UrgeInfo.RewardInfo> list = new ArrayList<>();

    public RewardAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears and refills the owned list instead of keeping the caller's, so later changes to the
     * argument show only after another setData call.
     */
    public void setData(List<UrgeBean.UrgeInfo.RewardInfo> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RewardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemUserHeadBinding binding = ItemUserHeadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RewardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RewardViewHolder holder, int position) {
        try {
            UrgeBean.UrgeInfo.RewardInfo info = list.get(position);
            // userHead1Iv is the mask over the avatar until the image loads.
            BeanUtils.setAvatar(context, holder.binding.userHeadIv, holder.binding.userHead1Iv, info.avatar);
        } catch (Exception e) {
            // A failing entry is only logged, so one bad row does not stop the list from drawing.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class RewardViewHolder extends RecyclerView.ViewHolder {
        ItemUserHeadBinding binding;

        RewardViewHolder(ItemUserHeadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
