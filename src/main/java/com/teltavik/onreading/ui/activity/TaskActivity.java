/*
 * Daily-task screen that shows the user's coin balance, a seven-column sign-in grid, a weekly
 * reading-time task and a list of tasks. All of these are filled from one DAILY_MISSION request,
 * sent on each resume, on pull-to-refresh, on retry and after a reward claim. Sign-in, reward
 * claims and coin exchange are signed POSTs that update the balance label when they succeed. A
 * rewarded video ad for task 1 is created lazily and drives taskAdapter.status through loading,
 * loaded, failed and cooldown values. A five-minute cooldown deadline is stored in SpHelper and
 * counted down once per second by timerHandler. The adapters are created in configViews, and each
 * network callback uses them.
 */
package com.teltavik.onreading.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.base.listener.SafeClickListener;
import common.base.util.DensityUtils;
import core.base.utils.FormatUtils;
import common.base.log.LogUtil;
import common.base.util.SpHelper;
import common.base.util.ToastUtil;
import com.google.gson.Gson;

import com.app.views.SpaceItemDecoration;
import com.demo.ads.R;
import com.demo.ads.v.VAd;
import com.teltavik.onreading.adapter.SignInAdapter;
import com.teltavik.onreading.adapter.TaskListAdapter;
import com.teltavik.onreading.base.BaseActivity;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.bean.BeanUtils;
import com.teltavik.onreading.bean.task.TaskListBean;
import com.teltavik.onreading.bean.task.TaskResultBean;
import com.teltavik.onreading.bean.task.WeekTimeBean;
import com.teltavik.onreading.databinding.ActivityTaskBinding;
import com.teltavik.onreading.http.ApiUtils;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.newpay.pay.PayActivity;
import com.teltavik.onreading.newpay.payByGoogle.GooglePayUtils;
import com.teltavik.onreading.util.ActivityLauncher;
import com.teltavik.onreading.util.AnalyticsTracker;
import com.teltavik.onreading.util.TextHighlighter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class TaskActivity extends BaseActivity<ActivityTaskBinding> {

    /**
     * Starts from the per-user "isSignIn_" preference read in configViews. It is then recomputed
     * from the server list: it is false while any day still has status 1.
     */
    boolean signedIn = false;


    /**
     * Its public status field is read by loadAdIfIdle, and the same value reaches openTask through
     * the task listener.
     */
    TaskListAdapter taskAdapter;
    SignInAdapter dayAdapter;
    /**
     * Created only by initVideoAd, when task 1 arrives with status 0. onBackPressed sets it back
     * to null while the loading overlay is up, so a later list load creates a new one.
     */
    VAd videoAd;

    /**
     * Reward-button handler from taskAdapter. The cast has no catch, so an item of another type
     * throws here.
     */
    private void onTaskItemClicked(Object item) {
        TaskListBean.TaskData.TaskInfoBean d = (TaskListBean.TaskData.TaskInfoBean) item;
        claimReward(d.task_id);
    }

    /**
     * The spinner is turned on here because the loadTaskList callbacks are what turn it off again.
     */
    private void onRefreshRequested() {
        mBinding.scrollLay.setRefreshing(true);
        loadTaskList();
    }

    /**
     * Starts a load only from status 0 or 3, and sets 1 first. Repeated triggers (timer expiry,
     * show failure, initVideoAd) therefore start a second load only after a load result has moved
     * the status back to 0 or 3.
     */
    private void loadAdIfIdle() {
        try {
            int status = taskAdapter.status;
            if (status == 0 || status == 3) {
                taskAdapter.updateStatus(1, "");
                videoAd.loadVAD(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Spends gold coins through postGold with only the "golds" parameter. The server's msg is
     * toasted whatever the outcome. Only error 0 changes the local balance and the label.
     */
    private void exchangeCoupons(int gold, int duration) {
        HttpUtil.PostSign(NetPath.postGold, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                try {
                    LogUtil.log("TaskActivity", json);
                    JSONObject jo = new JSONObject(json);
                    ToastUtil.showTip(jo.optString("msg"));
                    if (jo.optInt("error") == 0) {
                        JSONObject data = jo.getJSONObject("data");
                        // The local count is lowered by exactly the amount requested, while the
                        // label below shows the server's coupon value.
                        BeanUtils.addCoupon(-gold);
                        // The coupon is read as a decimal, so its fractional part reaches the
                        // label.
                        float coupon = (float) data.optDouble("coupon", 0);
                        mBinding.myCoinsTv.setText(FormatUtils.formatFloat(coupon));
                        // optLong gives 0 when expiration_time is missing, so 0 is what gets
                        // stored in that case.
                        SpHelper.getInstance().putLong("reader_show_Ad", data.optLong("expiration_time"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(getString(R.string.fail_net_conn));
            }
        }, "golds", String.valueOf(gold));
    }

    /**
     * Replaced by reference on each updateReadTimeTask call. They are also mutated when a
     * read-time reward is claimed, and passed whole to TaskMoreActivity.
     */
    List<WeekTimeBean> unfinishedWeekTimes = new ArrayList<>();
    List<WeekTimeBean> finishedWeekTimes = new ArrayList<>();

    /**
     * Chooses the entry to show: the first unfinished one if there is any, otherwise the last
     * finished one. For example, unfinished [A, B] shows A; unfinished empty and finished [X, Y]
     * shows Y. If both lists are empty or null, the get throws, the catch swallows it and the row
     * keeps its old contents. Button text, colour and background follow status 0, 1 or 2; any
     * other status leaves them as they were.
     */
    private void updateReadTimeTask(List<WeekTimeBean> weekTimes, List<WeekTimeBean> weekTimes_f) {
        try {
            unfinishedWeekTimes = weekTimes;
            finishedWeekTimes = weekTimes_f;
            WeekTimeBean current;
            if (weekTimes != null && weekTimes.size() > 0)
                current = weekTimes.get(0);
            else
                current = weekTimes_f.get(weekTimes_f.size() - 1);
            // An element of the list can itself be null, and then the row is not touched.
            if (current == null) return;
            mBinding.readTimeTaskInclude.itemTitleTv.setText(String.format(getString(R.string.read_time_taskDes), current.time));
            TextHighlighter.highlightPart(mBinding.readTimeTaskInclude.itemContentTv, String.format(getString(R.string.read_time_taskOtherDes), current.coupon), String.valueOf(current.coupon), getResources().getColor(R.color.app_default_color));
            int status = current.status;
            if (status == 0) {
                //进行中
                mBinding.readTimeTaskInclude.itemBtnTv.setText(R.string.go_now);
                mBinding.readTimeTaskInclude.itemBtnTv.setTextColor(Color.parseColor("#333333"));
                mBinding.readTimeTaskInclude.itemBtnTv.setBackgroundResource(R.drawable.task_more_bg_unfinished);
            } else if (status == 1) {
                //待领取
                mBinding.readTimeTaskInclude.itemBtnTv.setText(R.string.reward);
                mBinding.readTimeTaskInclude.itemBtnTv.setTextColor(Color.WHITE);
                mBinding.readTimeTaskInclude.itemBtnTv.setBackgroundResource(R.drawable.ic_check_in_reward_enable);
            } else if (status == 2) {
                //已完成
                mBinding.readTimeTaskInclude.itemBtnTv.setText(R.string.take_rewards);
                mBinding.readTimeTaskInclude.itemBtnTv.setTextColor(Color.parseColor("#000000"));
                mBinding.readTimeTaskInclude.itemBtnTv.setBackgroundResource(R.drawable.task_more_bg);
            }
            // Each call installs a fresh listener that captures this call's current entry,
            // replacing the one from the previous render.
            mBinding.readTimeTaskInclude.itemBtnTv.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View v) {
                    // Only a claimable entry (status 1) is acted on. The entry is moved to the
                    // finished list as status 2 before the request is sent, and the error path
                    // does not move it back; the next loadTaskList replaces both lists from the
                    // server.
                    if (current.status == 1) {
                        //领取奖励
                        try {
                            for (WeekTimeBean weekTimeBean : unfinishedWeekTimes) {
                                if (weekTimeBean.continue_num == current.continue_num) {
                                    current.status = 2;
                                    unfinishedWeekTimes.remove(current);
                                    finishedWeekTimes.add(current);
                                    // Leaving the for-each right after remove keeps the iterator
                                    // from advancing over the changed list, which would throw
                                    // ConcurrentModificationException.
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Task type 9 plus this entry's continue_num picks which read-time tier is
                        // being claimed.
                        claimContinueReward(9, current.continue_num);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks sign_coupon, and one status-1 entry is enough to clear signedIn. For example, statuses
     * [2, 2, 1, 0] give false, and an empty list gives true. The flag is saved per user before the
     * grid is refilled. getSignInStats gives the two numbers fed into the signin_propaganda text.
     */
    private void updateSignInStatus(TaskListBean.TaskData task) {
        try {
            signedIn = true;
            for (TaskListBean.TaskData.SignInBean sb : task.sign_coupon) {
                if (sb.status == 1) {
                    signedIn = false;
                    break;
                }
            }
            SpHelper.getInstance().putBoolean("isSignIn_" + CCC.user().id, signedIn);
            dayAdapter.setData(task.sign_coupon);
            int[] stats = dayAdapter.getSignInStats();
            TextHighlighter.highlightText(mBinding.signinDayTv, String.format(getString(R.string.signin_propaganda), stats[0], stats[1]), getResources().getColor(R.color.app_default_color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The status comes from taskAdapter for the watch-video task. Status 2 puts up the loading
     * overlay before showing the ad; showStatus dismisses it and onBackPressed checks for it.
     * Values other than 1, 2 and 3 do nothing.
     */
    private void handleTaskAction(int status) {
        try{
            switch (status){
                case 1:
                    ToastUtil.showTip(getString(R.string.see_task_later));
                    break;
                case 2:
                    mBinding.pageStatus.showLoadingImage(R.drawable.loading_bg);
                    videoAd.showVAD();
                    break;
                case 3:
                    loadAdIfIdle();
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sends no parameters. On success it credits data.coupon, marks the pending day in the grid
     * and recomputes the stats text, all without reloading the task list.
     */
    private void signIn() {
        HttpUtil.PostSign(NetPath.TASK_SIGN, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String json) {
                        try {
                            TaskResultBean bean = (new Gson()).fromJson(json, TaskResultBean.class);
                            if (bean.error == 0) {
                                TaskResultBean.TaskData data = bean.data;
                                ToastUtil.showToast("+" + data.coupon);
                                BeanUtils.addCoupon(data.coupon);
                                mBinding.myCoinsTv.setText(FormatUtils.formatFloat(CCC.user().coupon_float));
                                // The preference is set to true directly, without going back to
                                // the server list.
                                SpHelper.getInstance().putBoolean("isSignIn_" + CCC.user().id, true);
                                dayAdapter.markPendingAsSigned();
                                int[] stats = dayAdapter.getSignInStats();
                                TextHighlighter.highlightText(mBinding.signinDayTv, String.format(getString(R.string.signin_propaganda), stats[0], stats[1]), Color.parseColor("#F7A428"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        ToastUtil.showToast(getString(R.string.fail_net_conn));
                    }
                }
        );
    }

    /**
     * Fetches the whole task page. On success it fills sign-in, then the weekly time row, then the
     * task list, and wires the exchange button to this response's gold price. Any error code other
     * than 0 hides the page behind the empty state.
     */
    private void loadTaskList() {
        HttpUtil.PostSign(NetPath.DAILY_MISSION, new HttpCallBack<String>() {

            // The view argument is not read; a retry shows the spinner and sends the same request
            // again.
            private void retryLoadTasks(View view) {
                try {
                    mBinding.scrollLay.setRefreshing(true);
                    loadTaskList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                try{
                    mBinding.scrollLay.setRefreshing(false);
                    ToastUtil.showToast(getString(R.string.fail_net_conn));
                    // Shows an error page whose retry sends the same request again.
                    mBinding.pageStatus.showError(getResources().getColor(R.color.bg_default_color), view -> retryLoadTasks(view));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String json) {
                try {
                    mBinding.scrollLay.setRefreshing(false);
                    TaskListBean taskBean = new Gson().fromJson(json, TaskListBean.class);
                    if (taskBean.error == 0) {
                        TaskListBean.TaskData data = taskBean.data;

                        updateSignInStatus(data);

                        // Populate time task info
                        mBinding.timeTv.setText(String.valueOf(data.user_week_time));
                        updateReadTimeTask(data.week_time_coupon, data.week_time_finish);

                        // An explicit Iterator is used so that tasks can be dropped in place while
                        // walking the list. A task_id can match at most one removal branch (12 or
                        // 5), so remove is never called twice for one next().
                        Iterator<TaskListBean.TaskData.TaskInfoBean> taskIterator = data.task.iterator();
                        while (taskIterator.hasNext()) {
                            TaskListBean.TaskData.TaskInfoBean taskInfoBean = taskIterator.next();
                            if (taskInfoBean.task_id == 1
                                    && taskInfoBean.status == 0) {
                                // A pending watch-video task (id 1, status 0) is what creates the
                                // ad or starts another load attempt.
                                initVideoAd();
                            }
                            if (taskInfoBean.task_id == 12 && TextUtils.equals(taskInfoBean.book_id, "0")) {
                                taskIterator.remove();
                            }
                            if (taskInfoBean.task_id == 5 && CCC.config().switch_inviteFriend == 0) {
                                taskIterator.remove();
                            }
                        }
                        taskAdapter.setData(data.task);
                        mBinding.taskTipsTv.setText(String.format(getString(R.string.c_d_for_commission), data.gold, data.duration));
                        // The listener is replaced on every successful load, so the price check
                        // always uses the latest gold and duration.
                        mBinding.useCoinsTv.setOnClickListener(new SafeClickListener() {
                            @Override
                            protected void effectiveClick(View view) {
                                if (CCC.user().coupon >= data.gold) {
                                    exchangeCoupons(data.gold, data.duration);
                                } else {
                                    ToastUtil.showTip(getString(R.string.coins_not_enough));
                                }
                            }
                        });
                        mBinding.taskLayout.setVisibility(View.VISIBLE);
                        mBinding.pageStatus.dismiss();
                    } else {
                        mBinding.taskLayout.setVisibility(View.GONE);
                        mBinding.pageStatus.showEmpty(getResources().getColor(R.color.bg_default_color));
                        // Only error 2 shows the server's message; other codes show just the empty
                        // state.
                        if (taskBean.error == 2) {
                            ToastUtil.showToast(taskBean.msg);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Claims a normal task reward by sending its id as "type". On success it credits the reward
     * and reloads the full list so the task statuses reflect the claim.
     */
    private void claimReward(int taskId) {
        HttpUtil.PostSign(NetPath.TASK_REWARD, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                try {
                    TaskResultBean bean = (new Gson()).fromJson(json, TaskResultBean.class);
                    if (bean.error == 0) {
                        showRewardCoupon(bean.data);
                        loadTaskList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(getString(R.string.fail_net_conn));
            }
        }, "type", String.valueOf(taskId));
    }

    /**
     * Claims a read-time tier. On success it redraws the row from the local lists, which the click
     * handler has already updated, instead of fetching them again.
     */
    private void claimContinueReward(int taskId, int num) {
        HttpUtil.PostSign(NetPath.TASK_REWARD, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                try {
                    TaskResultBean bean = (new Gson()).fromJson(json, TaskResultBean.class);
                    if (bean.error == 0) {
                        showRewardCoupon(bean.data);
                        updateReadTimeTask(unfinishedWeekTimes, finishedWeekTimes);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(getString(R.string.fail_net_conn));
            }
        }, "type", String.valueOf(taskId), "continue_num", String.valueOf(num));
    }

    /**
     * The first call builds the ad from the configured order for placement 102, tries a load and
     * starts the timer. Starting the timer picks up a cooldown saved during an earlier visit.
     * Later calls only try another load.
     */
    private void initVideoAd() {
        try {
            if (videoAd == null) {
                int adOrder = CCC.config().getAdOrder(102);
                videoAd = new VAd(
                        this,
                        adOrder,
                        new VAd.AdCallBack() {
                            @Override
                            public void loadStatus(int status, int adPosition) {
                                try {
                                    if (status == 1) {
                                        ApiUtils.getInstance().postAd(102, adPosition, 1);
                                        AnalyticsTracker.getInstance().trackAdLoad(TaskActivity.this, 102);
                                    } else if (status == 2) {
                                        ApiUtils.getInstance().postAd(102, adPosition, 2);
                                        taskAdapter.updateStatus(2, "");
                                    } else {
                                        if ((adOrder % 10 == 1 && adPosition == 1)
                                                || (adOrder % 10 == 3 && adPosition == 4)
                                                || (adOrder % 10 == 2 && adPosition == 7)) {
                                            taskAdapter.updateStatus(3, "");
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void showStatus(int status, int adPosition) {
                                try {
                                    if (status == 1) {
                                        ApiUtils.getInstance().postAd(102, adPosition, 3);
                                        taskAdapter.updateStatus(0, "");
                                    } else if (status == 2) {
                                        ApiUtils.getInstance().postAd(102, adPosition, 4);
                                        AnalyticsTracker.getInstance().trackAdReward(TaskActivity.this, 102);
                                        SpHelper.getInstance().putLong("adIsFinish", System.currentTimeMillis() + 5 * 60 * 1000L);
                                        timerHandler.sendEmptyMessage(0);
                                    } else if (status == 3) {
                                        loadAdIfIdle();
                                    }
                                    mBinding.pageStatus.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                loadAdIfIdle();
                timerHandler.sendEmptyMessage(0);
            } else {
                loadAdIfIdle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created without a Looper argument while the activity is being constructed, so its messages
     * run on that thread. Each tick reads the saved deadline. When the deadline has passed, the
     * adapter goes to 0, a load is tried and the handler stops rescheduling. Otherwise the adapter
     * goes to status 4 with the remaining time, and the next tick is one second later.
     */
    Handler timerHandler = new Handler(new Handler.Callback() {
        // Formats milliseconds as m:ss with hours dropped. For example, 185000 gives minute 185000
        // / 60000 = 3 and second 5, so "3:05"; 300000 gives "5:00".
        private String formatCountdown(long countDown) {
            long minute = (countDown % (1000 * 60 * 60)) / (1000 * 60);
            long second = (countDown % (1000 * 60)) / 1000;
            StringBuilder sb = new StringBuilder();
            sb.setLength(0);
            sb.append(minute);
            sb.append(":");
            if (second > 9) {
                sb.append(second);
            } else {
                sb.append("0");
                sb.append(second);
            }
            return sb.toString();
        }

        @Override
        public boolean handleMessage(Message msg) {
            try {
                long remaining = SpHelper.getInstance().getLong("adIsFinish", 0L) - System.currentTimeMillis();
                // With no deadline saved, the default of 0 makes remaining negative, so the
                // adapter goes to idle straight away.
                if (remaining < 1) {
                    taskAdapter.updateStatus(0, "");
                    loadAdIfIdle();
                    return false;
                }
                taskAdapter.updateStatus(4, formatCountdown(remaining));
                if (timerHandler != null) {
                    timerHandler.sendEmptyMessageDelayed(0, 1000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    });

    /**
     * Maps a task's id to its action, and ids not listed do nothing. The status comes from the
     * adapter and is used only for the watch-video task.
     */
    private void openTask(TaskListBean.TaskData.TaskInfoBean taskInfo, int status) {
        switch (taskInfo.task_id) {
            case 1:  //Watch video
                handleTaskAction(status);
                break;
            case 7:  //Share Novel
                startActivity(new Intent(TaskActivity.this, BookListShareActivity.class));
                break;
            case 6:
                ActivityLauncher.openPage(TaskActivity.this, 0);
                break;
            case 12: //进入图书详情
                // Tasks with book_id "0" have already been removed in loadTaskList; the check
                // below skips a zero id once more.
                int book_id = Integer.parseInt(taskInfo.book_id);
                if (book_id != 0) {
                    ActivityLauncher.openBookDetail(TaskActivity.this, book_id);
                }
                break;

        }
    }

    /**
     * Reads coupon_num, while signIn reads coupon from the same bean type. The label is set from
     * CCC.user().coupon_float after the local credit.
     */
    public void showRewardCoupon(TaskResultBean.TaskData taskData) {
        ToastUtil.showToast("+" + taskData.coupon_num);
        BeanUtils.addCoupon(taskData.coupon_num);
        mBinding.myCoinsTv.setText(FormatUtils.formatFloat(CCC.user().coupon_float));
    }


    @Override
    public void initBind() {

    }

    /**
     * Builds the static UI and both adapters. Every listener ends up calling back into the request
     * methods above. The loading overlay stays until a list response or an ad show result
     * dismisses it.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void configViews() {

        mBinding.backBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                finish();
            }
        });
        mBinding.pageStatus.showLoading(getResources().getColor(R.color.bg_default_color));
        mBinding.titleNameTv.setText(getString(R.string.daily_mission));
        signedIn = SpHelper.getInstance().getBoolean("isSignIn_" + CCC.user().id, false);

        // Init day check in
        mBinding.dayLayChoose.setNestedScrollingEnabled(false);
        // GridLayoutManager is a subclass of LinearLayoutManager, so the declared type works;
        // seven spans lay the days out one week per row.
        final LinearLayoutManager layoutManager = new GridLayoutManager(this, 7);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.dayLayChoose.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(5), false, 1));
        mBinding.dayLayChoose.setLayoutManager(layoutManager);
        dayAdapter = new SignInAdapter(this);
        dayAdapter.setOnSignInClickListener(() -> signIn());
        mBinding.dayLayChoose.setAdapter(dayAdapter);

        // Init task list
        mBinding.taskRv.setNestedScrollingEnabled(false);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.taskRv.setLayoutManager(linearLayoutManager);
        taskAdapter = new TaskListAdapter(this);
        mBinding.taskRv.setAdapter(taskAdapter);
        taskAdapter.setTaskListener((taskInfo, status) -> openTask(taskInfo, status));
        taskAdapter.setRewardListener(item -> onTaskItemClicked(item));

        //下拉刷新
        mBinding.scrollLay.setColorSchemeColors(getResources().getColor(R.color.app_default_color));
        mBinding.scrollLay.setOnRefreshListener(() -> onRefreshRequested());

        //充值基金
        mBinding.topUpTv.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                // When the flag is set, Google Pay is initialised again before the pay screen
                // opens.
                if (CCC.PAY_STATUS_FAIL) {
                    GooglePayUtils.getInstance().initGooglePay(TaskActivity.this);
                }
                startActivity(new Intent(TaskActivity.this, PayActivity.class));
            }
        });
        mBinding.timeMoreBtnTv.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                // Opens the detail screen only when either read-time list has entries; the extras
                // keys must match what TaskMoreActivity reads.
                if (unfinishedWeekTimes.size() > 0 || finishedWeekTimes.size() > 0) {
                    Intent intent = new Intent(TaskActivity.this, TaskMoreActivity.class);
                    intent.putExtra("taskList_", (Serializable) unfinishedWeekTimes);
                    intent.putExtra("taskList_f", (Serializable) finishedWeekTimes);
                    startActivity(intent);
                }
            }
        });
        mBinding.pageStatus.showLoading(Color.WHITE);
    }

    @Override
    public void onBackPressed() {
        try {
            if (mBinding.pageStatus.isShowing()) {
                mBinding.pageStatus.dismiss();
                videoAd.destroy();
                videoAd = null;
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBarsStyle(this, R.color.white, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears queued ticks so that the countdown chain stops once the activity is gone.
        timerHandler.removeCallbacksAndMessages(null);
        try {
            if (videoAd != null) {
                videoAd.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            mBinding.myCoinsTv.setText(FormatUtils.formatFloat(CCC.user().coupon_float));
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadTaskList();
    }
}
