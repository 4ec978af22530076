/*
 * Shows the user's weekly tasks in a vertical list built from two lists passed in the intent,
 * "taskList_" for open tasks and "taskList_f" for finished ones, and lets a tap on a claimable
 * task request its reward. A tap on a task with status 1 stores it in ClickTask and posts a
 * TASK_REWARD request. On a response with error 0, the coupon amount is shown and added through
 * BeanUtils. The task is then marked status 2 and moved from the open list to the finished list,
 * and the adapter is given both lists again.
 */
package com.teltavik.onreading.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.base.util.ToastUtil;
import com.google.gson.Gson;

import com.demo.ads.R;
import com.teltavik.onreading.adapter.TaskAdapter;
import com.teltavik.onreading.base.BaseActivity;
import com.teltavik.onreading.bean.BeanUtils;
import com.teltavik.onreading.bean.task.TaskResultBean;
import com.teltavik.onreading.bean.task.WeekTimeBean;
import com.teltavik.onreading.databinding.ActivityTaskMoreBinding;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.reader.overlay.IconBlock;
import com.teltavik.onreading.reader.overlay.OverlayBinder;
import com.teltavik.onreading.reader.overlay.TextBlock;

import java.util.ArrayList;
import java.util.List;

public class TaskMoreActivity extends BaseActivity<ActivityTaskMoreBinding> {
    /**
     * Open tasks shown by the adapter; onClaimSuccess removes a claimed task from here.
     */
    List<WeekTimeBean>taskList = new ArrayList<>();
    /**
     * Finished tasks; a claimed task is appended here.
     */
    List<WeekTimeBean>taskList_f = new ArrayList<>();
    TaskAdapter taskAdapter;
    /**
     * Task whose reward was last requested; onClaimSuccess reads it to know which task to move.
     */
    WeekTimeBean ClickTask;

    @Override
    public void initBind() {

    }

    @Override
    public void configViews() {

        taskList.clear();
        // Both extras must be present, since addAll of a null list throws; filling the existing
        // fields keeps the same list objects that are later handed to the adapter.
        taskList.addAll((List<WeekTimeBean>) getIntent().getSerializableExtra("taskList_"));
        taskList_f.clear();
        taskList_f.addAll((List<WeekTimeBean>) getIntent().getSerializableExtra("taskList_f"));


        OverlayBinder.bindBlocks(mBinding.titleLay.getRoot(),
                new IconBlock(this::finish),new TextBlock(getString(R.string.mine_task)));

        LinearLayoutManager layoutManager = new LinearLayoutManager(TaskMoreActivity.this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerview.setLayoutManager(layoutManager);
        taskAdapter = new TaskAdapter(this);
        mBinding.recyclerview.setAdapter(taskAdapter);
        taskAdapter.setTaskLists(taskList,taskList_f);

        taskAdapter.setOnItemClickListener(obj->{
            onTaskSelected(obj);
        });

    }


    private void onTaskSelected(Object obj){
        WeekTimeBean bean = (WeekTimeBean) obj;
        // status 1: the reward can be claimed
        if (bean.status == 1){
            ClickTask = bean;
            claimReward(9,bean.continue_num);
        }
    }

    private void claimReward(int type, int continue_num){
        // The task is captured now because another tap may replace ClickTask before the response
        // arrives.
        final WeekTimeBean task = ClickTask;
        HttpUtil.PostSign(NetPath.TASK_REWARD, new HttpCallBack<String>() {
            @Override
            public void onError(Throwable error, boolean isNetWorkError) {
                ToastUtil.show(getString(R.string.no_net));
            }

            @Override
            public void onSuccess(String response) {
                try {
                    TaskResultBean resultBean = new Gson().fromJson(response,TaskResultBean.class);
                    if (resultBean.error == 0){
                        // Restoring the captured task makes onClaimSuccess move the task this
                        // request was sent for.
                        ClickTask = task;
                        onClaimSuccess(resultBean.data);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        },"type",String.valueOf(type),"continue_num",String.valueOf(continue_num));
    }


    public void onClaimSuccess(TaskResultBean.TaskData data){
        ToastUtil.show("+"+data.coupon_num);
        BeanUtils.addCoupon(data.coupon_num);

        // move the claimed task to the finished list
        for (WeekTimeBean bean : taskList){
            // Tasks are matched by continue_num, and the loop breaks right after the list is
            // changed, so iteration never continues over the modified list.
            if (bean.continue_num == ClickTask.continue_num){
                // Status 2 marks the task as claimed, so a later tap on it no longer passes the
                // status 1 check in onTaskSelected.
                ClickTask.status = 2;
                taskList.remove(ClickTask);
                taskList_f.add(ClickTask);
                taskAdapter.setTaskLists(taskList,taskList_f);
                break;
            }
        }

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBarsStyle(this, R.color.bg_default_color, true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
