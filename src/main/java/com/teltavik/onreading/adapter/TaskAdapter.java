/*
 * Lists weekly reading-time tasks in a RecyclerView with one button each. setTaskLists joins the
 * unfinished and finished lists into one owned list, in that order. Each bind fills the title and
 * highlighted reward text from the row's WeekTimeBean and styles the button by its status. A
 * button click passes that bean to the listener set through setOnItemClickListener.
 */
package com.teltavik.onreading.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import common.base.listener.SafeClickListener;

import com.teltavik.onreading.R;
import com.teltavik.onreading.bean.task.WeekTimeBean;
import com.teltavik.onreading.databinding.ItemTaskReadtimeLayBinding;
import com.teltavik.onreading.listener.OnObjectResultListener;
import com.teltavik.onreading.util.TextHighlighter;

import java.util.ArrayList;
import java.util.List;

/**
 * Weekly reading-time steps: the unfinished ones first, then the finished ones, each row styled
 * by its status as on the task screen (0 in progress, 1 claimable, 2 claimed). A button click
 * hands the row's WeekTimeBean to the listener.
 */
public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.TaskViewHolder> {

    private Context context;
    private List<WeekTimeBean> tasks = new ArrayList<>();
    private OnObjectResultListener listener;

    public TaskAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list is skipped instead of failing. With 2 unfinished and 3 finished tasks the list
     * has 5 rows, and position 2 is the first finished one.
     */
    public void setTaskLists(List<WeekTimeBean> unfinished, List<WeekTimeBean> finished) {
        tasks.clear();
        if (unfinished != null) tasks.addAll(unfinished);
        if (finished != null) tasks.addAll(finished);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnObjectResultListener listener) {
        this.listener = listener;
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTaskReadtimeLayBinding binding = ItemTaskReadtimeLayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TaskViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TaskViewHolder holder, int position) {
        try {
            WeekTimeBean bean = tasks.get(position);
            // The string resources are format patterns: the title takes bean.time and the
            // description takes bean.coupon.
            holder.binding.itemTitleTv.setText(String.format(context.getString(R.string.read_time_taskDes), bean.time));
            // The coupon amount as text is passed to highlightPart as the part to colour in the
            // app colour, so coupon 30 passes "30".
            TextHighlighter.highlightPart(holder.binding.itemContentTv, String.format(context.getString(R.string.read_time_taskOtherDes), bean.coupon), String.valueOf(bean.coupon), context.getResources().getColor(R.color.app_default_color));
            // Each of the three statuses sets text, text colour and background together, because a
            // reused holder may still carry another status's look.
            if (bean.status == 0) {
                holder.binding.itemBtnTv.setText(R.string.go_now);
                holder.binding.itemBtnTv.setTextColor(Color.parseColor("#333333"));
                holder.binding.itemBtnTv.setBackgroundResource(R.drawable.task_more_bg_unfinished);
            } else if (bean.status == 1) {
                holder.binding.itemBtnTv.setText(R.string.reward);
                holder.binding.itemBtnTv.setTextColor(Color.WHITE);
                holder.binding.itemBtnTv.setBackgroundResource(R.drawable.ic_check_in_reward_enable);
            } else if (bean.status == 2) {
                holder.binding.itemBtnTv.setText(R.string.take_rewards);
                holder.binding.itemBtnTv.setTextColor(Color.parseColor("#000000"));
                holder.binding.itemBtnTv.setBackgroundResource(R.drawable.task_more_bg);
            }
            // Set again on every bind so the click hands over the bean now at this position, not
            // the one the holder was first bound to.
            holder.binding.itemBtnTv.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View v) {
                    if (listener != null) {
                        listener.onResult(bean);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    static class TaskViewHolder extends RecyclerView.ViewHolder {
        ItemTaskReadtimeLayBinding binding;

        TaskViewHolder(ItemTaskReadtimeLayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
