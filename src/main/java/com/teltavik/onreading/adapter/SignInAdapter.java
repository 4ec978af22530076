/*
 * Shows a row of daily sign-in slots, each with its coupon amount and a look chosen by status: 2
 * is signed, 1 is available today and 0 is upcoming. Only a slot with status 1 gets a click
 * handler, and that handler notifies the listener. After signing, the caller can call
 * markPendingAsSigned, which turns every status-1 slot into 2 and redraws the list. getSignInStats
 * sums over the same list, so its result reflects those in-place changes.
 */
package com.teltavik.onreading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.onreading.R;
import com.teltavik.onreading.bean.task.TaskListBean.TaskData.SignInBean;
import com.teltavik.onreading.databinding.ItemSignInBinding;

import common.base.listener.SafeClickListener;

import java.util.List;

public class SignInAdapter extends RecyclerView.Adapter<SignInAdapter.SignInViewHolder> {

    /**
     * Held by reference, so markPendingAsSigned writes status changes into the caller's beans; it
     * is null until setData, and getItemCount treats that as zero rows.
     */
    List<SignInBean> signIns;


    public SignInAdapter(Context context) {
    }

    public interface OnSignInClickListener {
        void onSignInClick();
    }

    OnSignInClickListener listener;


    /**
     * Returns the signed count followed by the total coupons of the signed slots; for example,
     * statuses 2,2,1,0 with coupons 10,20,30,40 give {2, 30}. setData must have been called first,
     * because the loop reads signIns directly.
     */
    public int[] getSignInStats(){
        int signedCount = 0;
        int totalAmount = 0;
        for (SignInBean signIn : signIns) {
            if(signIn.status == 2){
                signedCount++;
                totalAmount+=signIn.coupon;
            }
        }
        return new int[]{signedCount,totalAmount};
    }

    @Override
    public SignInViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSignInBinding binding = ItemSignInBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SignInViewHolder(binding);
    }



    @Override
    public void onBindViewHolder(SignInViewHolder holder, int position) {
        try {
            SignInBean signIn = signIns.get(position);
            // The label shows the coupon as a plain number.
            holder.binding.itemTv.setText(String.valueOf(signIn.coupon));
            // Holders are reused after markPendingAsSigned, so a signed day drops the handler.
            holder.binding.itemBgLay.setOnClickListener(null);
            // A status outside 0 to 2 matches no branch, so the holder keeps the images it showed
            // before.
            if(signIn.status==2){
                holder.binding.itemBgLay.setBackgroundResource(R.mipmap.sign_in_done_bg);
                holder.binding.itemIv.setImageResource(R.mipmap.sign_in_done_icon);
            }else if(signIn.status==1){
                holder.binding.itemBgLay.setBackgroundResource(R.mipmap.sign_in_today_bg);
                holder.binding.itemIv.setImageResource(R.mipmap.sign_in_today_icon);
                holder.binding.itemBgLay.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void effectiveClick(View v) {
                        if(listener!=null){
                            // The listener receives no slot data, so the caller must work out for
                            // itself which day to sign.
                            listener.onSignInClick();
                        }
                    }
                });
            }else if(signIn.status==0){
                holder.binding.itemBgLay.setBackgroundResource(R.mipmap.sign_in_future_bg);
                holder.binding.itemIv.setImageResource(R.mipmap.sign_in_future_icon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes every status-1 slot rather than only the first, then redraws all rows; slots with
     * status 0 or 2 stay as they are.
     */
    public void markPendingAsSigned() {
        for (SignInBean signIn : signIns) {
            if(signIn.status==1){
                signIn.status = 2;
            }
        }
        notifyDataSetChanged();
    }
    public void setOnSignInClickListener(OnSignInClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return signIns==null?0:signIns.size();
    }

    /**
     * The list is not copied; passing null is allowed and shows no rows.
     */
    public void setData(List<SignInBean> list) {
        this.signIns=list;
        notifyDataSetChanged();
    }


    class SignInViewHolder extends RecyclerView.ViewHolder {
        ItemSignInBinding binding;

        public SignInViewHolder(ItemSignInBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
