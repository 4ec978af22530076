/*
 * Builds a reward leaderboard: the first row also carries a podium for three top users, and every
 * row shows one ranked user from the main list. topRewards feeds the podium and rewardList feeds
 * the rows; each is replaced by its own setter, which is followed by a full redraw. limitToTop,
 * fixed at construction, chooses between a short list of at most three rows and a padded list of
 * at least seven, where rows beyond the data show blank fields. The podium avatar sizes and
 * margins are set once per holder in its constructor.
 */
package com.teltavik.onreading.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.onreading.R;
import com.teltavik.onreading.bean.BeanUtils;
import com.teltavik.onreading.bean.RewardBean;
import com.teltavik.onreading.databinding.ItemRewardBinding;

import common.base.util.DensityUtils;
import core.base.utils.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class RewardRankAdapter extends RecyclerView.Adapter<RewardRankAdapter.RewardViewHolder> {

    private Context context;
    /**
     * When true, getItemCount caps the list at three rows; when false, it pads the list to at
     * least seven rows.
     */
    private boolean limitToTop ;

    private List<RewardBean> rewardList = new ArrayList<>();
    /**
     * Only the first three entries are shown; the podium loop in onBindViewHolder matches no
     * branch for an index above 2.
     */
    private List<RewardBean> topRewards = new ArrayList<>();

    public RewardRankAdapter(Context context, boolean limitToTop) {
        this.context = context;
        this.limitToTop = limitToTop;
    }

    @Override
    public RewardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemRewardBinding binding = ItemRewardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RewardViewHolder(binding);
    }

    /**
     * Shared by the three podium slots; the caller picks which slot's avatar, mask, name and coin
     * views receive the entry.
     */
    private void bindUser(RewardBean rewardBean,ImageView maskIv, ImageView avatarIv, TextView nameTv, TextView coinsAmount) {
        BeanUtils.setAvatar(context,avatarIv,maskIv,rewardBean.avatar);
        nameTv.setText(rewardBean.nickname);
        coinsAmount.setText(FormatUtils.formatCoupon(rewardBean.coupon));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RewardViewHolder holder, int position) {

        try {
            if(position==0){

                // With fewer than three entries, only the matching slots get user data; for
                // example, two entries fill places one and two.
                for (int i = 0; i < topRewards.size(); i++) {
                    if(i==0){
                        RewardBean rewardBean = topRewards.get(i);

                        bindUser(rewardBean,holder.binding.rewardRankTop1Lay.userAvatarLay.userMaskIv,holder.binding.rewardRankTop1Lay.userAvatarLay.userAvatarIv,holder.binding.rewardRankTop1Lay.userNameTv,holder.binding.rewardRankTop1Lay.userRewardCoinsTv);
                    }else  if(i==1){
                        RewardBean rewardBean = topRewards.get(i);
                        bindUser(rewardBean,holder.binding.rewardRankTop2Lay.userAvatarLay.userMaskIv,holder.binding.rewardRankTop2Lay.userAvatarLay.userAvatarIv,holder.binding.rewardRankTop2Lay.userNameTv,holder.binding.rewardRankTop2Lay.userRewardCoinsTv);
                    }else  if(i==2){
                        RewardBean rewardBean = topRewards.get(i);
                        bindUser(rewardBean,holder.binding.rewardRankTop3Lay.userAvatarLay.userMaskIv,holder.binding.rewardRankTop3Lay.userAvatarLay.userAvatarIv,holder.binding.rewardRankTop3Lay.userNameTv,holder.binding.rewardRankTop3Lay.userRewardCoinsTv);
                    }
                }

                // Visibility, frame image and rank number are set for all three slots whatever the
                // number of top entries, so with two entries slot three still shows its frame and
                // "3 ".
                for (int i = 0; i <3; i++) {
                    if(i==0){
                        holder.binding.rewardRankTop1Lay.getRoot().setVisibility(View.VISIBLE);
                        holder.binding.rewardRankTop1Lay.userAvatarBgIv.setVisibility(View.VISIBLE);
                        holder.binding.rewardRankTop1Lay.userAvatarBgIv.setImageResource(R.mipmap.reward_top1_frame);
                        holder.binding.rewardRankTop1Lay.userRankNoTv.setText("1 ");
                    }else if(i==1){
                        holder.binding.rewardRankTop2Lay.getRoot().setVisibility(View.VISIBLE);
                        holder.binding.rewardRankTop2Lay.userAvatarBgIv.setImageResource(R.mipmap.reward_top2_frame);
                        holder.binding.rewardRankTop2Lay.userAvatarBgIv.setVisibility(View.VISIBLE);
                        holder.binding.rewardRankTop2Lay.userRankNoTv.setText("2 ");
                    }else if(i==2){
                        holder.binding.rewardRankTop3Lay.getRoot().setVisibility(View.VISIBLE);
                        holder.binding.rewardRankTop3Lay.userAvatarBgIv.setImageResource(R.mipmap.reward_top3_frame);
                        holder.binding.rewardRankTop3Lay.userAvatarBgIv.setVisibility(View.VISIBLE);
                        holder.binding.rewardRankTop3Lay.userRankNoTv.setText("3 ");
                    }
                }

                // Position 0 must show the podium again, because a recycled holder may have hidden
                // it in the else branch.
                holder.binding.rewardRankTopLay.setVisibility(View.VISIBLE);
                // The divider is hidden under the last row; when there is only one row, row 0 is
                // also the last.
                holder.binding.line.setVisibility(getItemCount()==1 ? View.INVISIBLE : View.VISIBLE);
            }else {
                holder.binding.rewardRankTopLay.setVisibility(View.GONE);
                // The last row hides its divider, and the other rows set VISIBLE explicitly,
                // because holders are reused between positions.
                if(position==getItemCount()-1){
                    holder.binding.line.setVisibility(View.INVISIBLE);
                }else {
                    holder.binding.line.setVisibility(View.VISIBLE);
                }
            }
            // Row ranks start at 4, after the three podium places: position 0 shows "4 " and
            // position 6 shows "10 ".
            holder.binding.rewardUserRankNoTv.setText((position+4)+" ");
            // The bounds check is needed because getItemCount can exceed rewardList.size(); for
            // example, with two entries and limitToTop false there are seven rows, and positions 2
            // to 6 get null.
            RewardBean rewardBean = position < rewardList.size() ? rewardList.get(position) : null;
            // A null or missing entry clears the user fields, but the rank label above is still set.
            if(rewardBean !=null){
                BeanUtils.setAvatar(context,holder.binding.rewardUserAvatarLay.userAvatarIv,holder.binding.rewardUserAvatarLay.userMaskIv,rewardBean.avatar);
                holder.binding.rewardUserNameTv.setText(rewardBean.nickname);
                holder.binding.rewardCoinsTv.setText(FormatUtils.formatCoupon(rewardBean.coupon));
            }else {
                holder.binding.rewardUserAvatarLay.userAvatarIv.setImageResource(R.drawable.avatar);
                holder.binding.rewardUserNameTv.setText("");
                holder.binding.rewardCoinsTv.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copied into the adapter's own list, so changes the caller makes afterwards do not reach the
     * podium; the argument must not be null.
     */
    public void setTopRewards(List<RewardBean> topRewards) {
        this.topRewards.clear();
        this.topRewards.addAll(topRewards );
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Examples: with limitToTop, 5 entries give 3 rows; without it, 5 entries give 7 rows and
        // 10 entries give 10.
        if (limitToTop) {
            return Math.min(rewardList.size(), 3);
        } else {
            return Math.max(rewardList.size(), 7);
        }

    }


    /**
     * Replaces the rows by copying data into rewardList and redrawing; an empty list is accepted,
     * and with limitToTop false it still yields seven blank rows.
     */
    public void setData(List<RewardBean> data) {
        int topCount = 0;
        try {
            topCount = data.get(0).coupon;
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.rewardList.clear();
        this.rewardList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        // There is a single view type, so every holder inflates the same layout, including the
        // podium views that rows other than the first hide.
        return 1;
    }


    class RewardViewHolder extends RecyclerView.ViewHolder {

        ItemRewardBinding binding;

        RelativeLayout.LayoutParams top1Lp;
        RelativeLayout.LayoutParams top2Lp;
        RelativeLayout.LayoutParams top3Lp;
        RelativeLayout.LayoutParams top2MargLp;
        RelativeLayout.LayoutParams top3MargLp;

        public RewardViewHolder(ItemRewardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Border widths are set to zero for the avatar and mask of the row's own user.
            binding.rewardUserAvatarLay.userAvatarIv.setBorderWidth(0);
            binding.rewardUserAvatarLay.userMaskIv.setBorderWidth(0);

            // The first-place avatar is 68dp wide with a 4dp top margin, while places two and
            // three are 48dp wide with 20dp top and 10dp side margins, so the first place sits
            // larger and higher. Setting this once per holder is enough because the sizes do not
            // depend on the bound data.
            top1Lp = (RelativeLayout.LayoutParams) binding.rewardRankTop1Lay.userAvatarLay.getRoot().getLayoutParams();
            top1Lp.width = DensityUtils.dpToPx(68f);
            top1Lp.setMargins(DensityUtils.dpToPx(0f),DensityUtils.dpToPx(4f),DensityUtils.dpToPx(0f),DensityUtils.dpToPx(0f));
            binding.rewardRankTop1Lay.userAvatarLay.getRoot().setLayoutParams(top1Lp);

            int inItemVerSize = DensityUtils.dpToPx(48f);

            top2Lp = (RelativeLayout.LayoutParams) binding.rewardRankTop2Lay.userAvatarLay.getRoot().getLayoutParams();
            top2Lp.width = inItemVerSize;
            top2Lp.setMargins(DensityUtils.dpToPx(10f),DensityUtils.dpToPx(20f),DensityUtils.dpToPx(10f),DensityUtils.dpToPx(0f));
            binding.rewardRankTop2Lay.userAvatarLay.getRoot().setLayoutParams(top2Lp);

            // The frame images for places two and three match the 48dp avatar width and have a 1dp
            // bottom margin.
            top2MargLp = (RelativeLayout.LayoutParams) binding.rewardRankTop2Lay.userAvatarBgIv.getLayoutParams();
            top2MargLp.width = inItemVerSize;
            top2MargLp.setMargins(0,0,0,DensityUtils.dpToPx(1f));
            binding.rewardRankTop2Lay.userAvatarBgIv.setLayoutParams(top2MargLp);

            top3Lp = (RelativeLayout.LayoutParams) binding.rewardRankTop3Lay.userAvatarLay.getRoot().getLayoutParams();
            top3Lp.width = inItemVerSize;
            top3Lp.setMargins(DensityUtils.dpToPx(10f),DensityUtils.dpToPx(20f),DensityUtils.dpToPx(10f),DensityUtils.dpToPx(0f));
            binding.rewardRankTop3Lay.userAvatarLay.getRoot().setLayoutParams(top3Lp);

            top3MargLp = (RelativeLayout.LayoutParams) binding.rewardRankTop3Lay.userAvatarBgIv.getLayoutParams();
            top3MargLp.width = inItemVerSize;
            top3MargLp.setMargins(0,0,0,DensityUtils.dpToPx(1f));
            binding.rewardRankTop3Lay.userAvatarBgIv.setLayoutParams(top3MargLp);
        }
    }

}
