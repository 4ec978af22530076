/*
 * Binds a list of reward tasks to a RecyclerView, with one footer row after them. setData copies
 * the caller's tasks and appends a null placeholder, so the last position maps to view type 2 and
 * a FootViewHolder. Every other row is a TaskViewHolder filled by bindTaskItem. Each task row gets
 * an icon chosen by task_id, a highlighted coupon line, and a button styled by updateButton from
 * the task's own status. updateStatus stores an adapter-wide status and tip text that only the
 * task with id 1 reads, both for its styling and for the value its click passes on.
 */
package com.teltavik.onreading.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import common.base.listener.SafeClickListener;

import com.demo.ads.R;
import com.teltavik.onreading.bean.task.TaskListBean;
import com.teltavik.onreading.databinding.ItemFootViewBinding;
import com.teltavik.onreading.databinding.ItemTaskLayBinding;
import com.teltavik.onreading.listener.OnObjectResultListener;
import com.teltavik.onreading.listener.OnTaskClickListener;
import com.teltavik.onreading.util.TextHighlighter;

import java.util.ArrayList;
import java.util.List;

public class TaskListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list. Once setData has run, its last element is the null footer placeholder, so its
     * size is one more than the number of tasks.
     */
    List<TaskListBean.TaskData.TaskInfoBean> taskList = new ArrayList<>();
    /**
     * Receives the tapped bean when the task's status is 1. It must be set before such a tap,
     * because the click runs outside bindTaskItem's try block.
     */
    private OnObjectResultListener rewardListener;
    Context context;
    /**
     * Receives taps on tasks with status 0. Like rewardListener, it must be set before a row is
     * tapped.
     */
    OnTaskClickListener taskListener;
    /**
     * Adapter-wide state for the task with id 1, written by updateStatus. updateButton maps 0 to 4
     * onto that task's button style, and the click handler forwards it. Values outside 0 to 4
     * leave the style chosen from the task's own status.
     */
    public int status;
    /**
     * Text shown under the id 1 task's button whenever status is 0 to 4.
     */
    private String tipText;

    public TaskListAdapter(Context context) {
        this.context = context;
    }

    //更新状态
    public void updateStatus(int status_, String str) {
        // Both values are read during binding, so the full refresh re-binds every visible row.
        // Only rows with task_id 1 and item status 0 change their look.
        try {
            this.status = status_;
            this.tipText = str;
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //底部还有更多
    private void bindFootView(FootViewHolder holder) {
        try {
            // The footer shows one fixed string resource and reads nothing from the list, since
            // its slot holds null.
            holder.binding.footView.setText(context.getString(R.string.txt0020));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills one task row. Nothing is drawn for a null entry, and the footer position does not
     * reach here because onBindViewHolder routes by holder type.
     */
    private void bindTaskItem(TaskViewHolder holder, int position) {
        try {
            TaskListBean.TaskData.TaskInfoBean taskInfoBean = taskList.get(position);
            if (taskInfoBean != null) {
                // Ids 13 through 17 share one icon; an id with no branch here loads no icon at
                // all.
                int taskId = taskInfoBean.task_id;
                if (taskId == 1) {
                    Glide.with(context).load(R.mipmap.icon_read_time_mor).into(holder.binding.ivItemIcon);
                } else if (taskId == 2) {
                    Glide.with(context).load(R.mipmap.invite_task_red).into(holder.binding.ivItemIcon);
                } else if (taskId == 3) {
                    Glide.with(context).load(R.mipmap.create_task_icon).into(holder.binding.ivItemIcon);
                } else if (taskId == 4) {
                    Glide.with(context).load(R.mipmap.icon_reward_ad).into(holder.binding.ivItemIcon);
                } else if (taskId == 5) {
                    Glide.with(context).load(R.mipmap.icon_info).into(holder.binding.ivItemIcon);
                } else if (taskId == 6) {
                    Glide.with(context).load(R.mipmap.icon_update).into(holder.binding.ivItemIcon);
                } else if (taskId == 7) {
                    Glide.with(context).load(R.mipmap.ic_reward_idea).into(holder.binding.ivItemIcon);
                } else if (taskId == 12) {
                    Glide.with(context).load(R.mipmap.un_lock_task_icon).into(holder.binding.ivItemIcon);
                } else if (13 <= taskId && taskId <= 17) {
                    Glide.with(context).load(R.mipmap.task_tag_icon).into(holder.binding.ivItemIcon);
                } else if (taskId == 18) {
                    Glide.with(context).load(R.mipmap.newuser_task_icon).into(holder.binding.ivItemIcon);
                }

                holder.binding.itemTitleTv.setText(taskInfoBean.desc2);

                // coupon_num is inserted into the format string, and TextHighlighter colors the
                // result with the app default color.
                TextHighlighter.highlight(holder.binding.itemContentTv, String.format(context.getString(R.string.coupons_format_txt5), taskInfoBean.coupon_num), context.getResources().getColor(R.color.app_default_color));
                updateButton(holder.binding.itemBtnTv, holder.binding.tvTimeBtn, taskInfoBean);

                // The listener captures this row's bean, and status is read from that bean at tap
                // time rather than from the button's look.
                holder.binding.itemBtnTv.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void effectiveClick(View v) {
                        int status = taskInfoBean.status;
                        if (status == 0) {//做任务
                            // Only task 1 passes the adapter-wide status; every other task passes
                            // -1.
                            if (taskInfoBean.task_id == 1) {
                                taskListener.onTaskClick(taskInfoBean, TaskListAdapter.this.status);
                            } else {
                                taskListener.onTaskClick(taskInfoBean, -1);
                            }
                        } else if (status == 1) {//领取
                            // Status 2 or any other value does nothing on tap.
                            rewardListener.onResult(taskInfoBean);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //更新按钮状态
    public void updateButton(TextView btn, TextView tv_time, TaskListBean.TaskData.TaskInfoBean taskInfoBean) {
        // Item status selects one of three looks. Status 2 shows a reward icon with orange text on
        // white, 1 shows a claim icon with white text on the red background, and 0 shows a plain
        // label whose colors depend on task_id. Any other status leaves the button as the previous
        // binding left it. Only status 0 touches tv_time.
        int status = taskInfoBean.status;
        if (status == 2) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_is_reward);
            // setCompoundDrawables needs the drawable's bounds set beforehand, otherwise the icon
            // is not drawn.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            btn.setCompoundDrawables(null, null, drawable, null);
            btn.setText(R.string.txt0028);
            btn.setTextColor(Color.parseColor("#FF632B"));
            btn.setBackgroundColor(Color.WHITE);
        } else if (status == 1) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.task_reward_btn_n);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            btn.setCompoundDrawables(null, null, drawable, null);
            btn.setText(R.string.txt0027);
            btn.setTextColor(Color.parseColor("#FFFFFF"));
            btn.setBackgroundResource(R.drawable.btn_task_select_red_bg);
        } else if (status == 0) {
            btn.setText(R.string.txt0061);
            btn.setCompoundDrawables(null, null, null, null);
            // Tasks 1, 5, 6, 7, 12 and 13 through 17 get the dark active style, while for example
            // task 2 or 4 gets the grey one. Because && binds tighter than ||, the range test is a
            // single operand.
            if (taskInfoBean.task_id == 1 || taskInfoBean.task_id == 5 || taskInfoBean.task_id == 6 || taskInfoBean.task_id == 7 || taskInfoBean.task_id == 12 || 13 <= taskInfoBean.task_id && taskInfoBean.task_id <= 17) {
                btn.setTextColor(Color.parseColor("#333333"));
                btn.setBackgroundResource(R.drawable.btn_task_select_bg);
            } else {
                btn.setTextColor(Color.parseColor("#CBCBCB"));
                btn.setBackgroundResource(R.drawable.btn_task_bg);
            }

            // Tasks 2 and 12 show the bean's read_time, and task 1 shows tipText. All other tasks
            // hide the time view but keep its space, since INVISIBLE is used rather than GONE.
            if (taskInfoBean.task_id == 2 || taskInfoBean.task_id == 12) {
                tv_time.setVisibility(View.VISIBLE);
                tv_time.setText(taskInfoBean.read_time);
            } else if (taskInfoBean.task_id == 1) {
                // For task 1, the adapter status overrides the style picked above: 2 gives the
                // dark style, and 0, 1, 3 and 4 give the grey one. All five show tipText. Example:
                // updateStatus(2, s) makes the task 1 button dark and shows s under it.
                if (this.status == 0) {
                    btn.setTextColor(Color.parseColor("#CBCBCB"));
                    btn.setBackgroundResource(R.drawable.btn_task_bg);
                    tv_time.setVisibility(View.VISIBLE);
                    tv_time.setText(tipText);
                } else if (this.status == 1) {
                    btn.setTextColor(Color.parseColor("#CBCBCB"));
                    btn.setBackgroundResource(R.drawable.btn_task_bg);
                    tv_time.setVisibility(View.VISIBLE);
                    tv_time.setText(tipText);
                } else if (this.status == 2) {
                    btn.setTextColor(Color.parseColor("#333333"));
                    btn.setBackgroundResource(R.drawable.btn_task_select_bg);
                    tv_time.setVisibility(View.VISIBLE);
                    tv_time.setText(tipText);
                } else if (this.status == 3) {
                    btn.setTextColor(Color.parseColor("#CBCBCB"));
                    btn.setBackgroundResource(R.drawable.btn_task_bg);
                    tv_time.setVisibility(View.VISIBLE);
                    tv_time.setText(tipText);
                } else if (this.status == 4) {
                    btn.setTextColor(Color.parseColor("#CBCBCB"));
                    btn.setBackgroundResource(R.drawable.btn_task_bg);
                    tv_time.setVisibility(View.VISIBLE);
                    tv_time.setText(tipText);
                }
            } else {
                tv_time.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void setTaskListener(OnTaskClickListener taskListener) {
        this.taskListener = taskListener;
    }

    public void setRewardListener(OnObjectResultListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    @Override
    public int getItemCount() {
        if (taskList == null) return 0;
        return taskList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With three tasks the count is 4, so positions 0 to 2 are type 1 and position 3, the null
        // placeholder, is type 2. After setData with an empty list, the single position 0 is the
        // footer.
        if (position + 1 == getItemCount()) {//底部还有更多可点击
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TaskViewHolder) {
            bindTaskItem((TaskViewHolder) holder, position);
        } else if (holder instanceof FootViewHolder) {
            bindFootView((FootViewHolder) holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType yields only 1 or 2, so both cases are covered by the branches here.
        if (viewType == 1) {
            ItemTaskLayBinding itemViewBinding = ItemTaskLayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TaskListAdapter.TaskViewHolder(itemViewBinding);
        } else if (viewType == 2) {
            ItemFootViewBinding footViewBinding = ItemFootViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TaskListAdapter.FootViewHolder(footViewBinding);
        }
        return null;
    }

    /**
     * Replaces the contents with list's elements plus the null footer placeholder. The list object
     * itself is not kept, so its later changes show only after another setData.
     */
    public void setData(List<TaskListBean.TaskData.TaskInfoBean> list) {
        taskList.clear();
        taskList.addAll(list);
        taskList.add(null);
        notifyDataSetChanged();
    }

    class TaskViewHolder extends RecyclerView.ViewHolder {
        ItemTaskLayBinding binding;

        TaskViewHolder(ItemTaskLayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class FootViewHolder extends RecyclerView.ViewHolder {
        ItemFootViewBinding binding;

        public FootViewHolder(ItemFootViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
