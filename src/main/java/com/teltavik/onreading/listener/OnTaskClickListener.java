/*
 * Callback for a task click, passing the task entry and an int.
 */
package com.teltavik.onreading.listener;

import com.teltavik.onreading.bean.task.TaskListBean;

public interface OnTaskClickListener {
    public void onTaskClick(TaskListBean.TaskData.TaskInfoBean taskInfoBean, int val);
}
