/*
 * Hosts the three-page home screen and runs its startup chain. initBind registers the exit
 * receiver, asks for a deferred app link, opens a book named by the launch intent and starts both
 * Google billing helpers, while configViews builds the pager and starts the popup sequence. That
 * sequence shows a reward dialog, then a stored notice, then the update check, and each step waits
 * for the previous dialog to be dismissed. The update check ends by loading daily tasks. The
 * taskLoadPending flag is set once the update check answers, and from then on each onResume
 * reloads the tasks, which refreshes the red dot and the sign-in dialog.
 */
package com.teltavik.onreading.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import common.base.log.LogUtil;
import common.base.utils.PermissionHelper;
import common.base.util.SpHelper;
import common.base.util.ToastUtil;
import com.google.gson.Gson;

import com.facebook.applinks.AppLinkData;
import com.teltavik.onreading.R;
import com.teltavik.onreading.base.BaseActivity;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.bean.AppVersionBean;
import com.teltavik.onreading.bean.task.TaskListBean;
import com.teltavik.onreading.bean.userinfo.NoticeInfo;
import com.teltavik.onreading.databinding.ActivityMainBinding;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.adapter.PagerFragmentAdapter;
import com.teltavik.onreading.bookshelf.BookShelfFragment;
import com.teltavik.onreading.bookshelf.DiscoverHomeFragment;
import com.teltavik.onreading.bookshelf.MineFragment;
import com.teltavik.onreading.newpay.payByGoogle.GooglePayUtils;
import com.teltavik.onreading.newpay.payByGoogle.GoogleSubUtils;
import com.teltavik.onreading.util.ActivityLauncher;
import com.teltavik.onreading.util.DialogHelper;
import com.teltavik.onreading.util.LanguageHelper;
import com.teltavik.onreading.view.AppDialog;
import com.teltavik.onreading.view.statusbar.StateBarTranslucentUtils;
import com.teltavik.onreading.view.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> {


    /**
     * The three pages are created only if still null in configViews and kept here, so
     * updateTaskDot can reach profileFragment later.
     */
    BookShelfFragment homeFragment;
    public DiscoverHomeFragment taskFragment;
    MineFragment profileFragment;
    /**
     * Position in this list is the pager index: 0 is homeFragment, 1 is taskFragment and 2 is
     * profileFragment. selectTab and onNewIntent rely on that order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();


    @Override
    public void initBind() {
        // The filter takes two actions, but onReceive acts only on the exit action and lets the
        // other fall through.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(CCC.READ_BOOK_CLOSE);
        intentFilter.addAction(CCC.TAG_EXITAPP_FILTER_ACTION);
        // The receiver is registered here and unregistered in onDestroy, so both must stay paired.
        registerReceiver(exitReceiver, intentFilter);
        fetchDeferredDeepLink();
        // A launch intent carrying status "Message" goes straight to the book detail page;
        // onNewIntent repeats this for later intents.
        openBookFromIntent(getIntent(), "onCreate");
        GoogleSubUtils.getInstance().initGooglePay(this);
        GooglePayUtils.getInstance().initGooglePay(this);

    }

    @Override
    public void onBackPressed() {
        // Back does not leave directly: the exit dialog must be confirmed, and only its confirm()
        // calls finish.
        showExitDialog();
    }


    AppDialog exitDialog;

    private void fetchDeferredDeepLink() {
        try {
            Log.i("zzs", "deepLink()");
            // The callback hands whatever link data arrives to handleDeferredAppLink, which
            // accepts null; an exception while starting the fetch is only logged.
            AppLinkData.fetchDeferredAppLinkData(this, appLinkData -> handleDeferredAppLink(appLinkData));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showExitDialog() {
        // A new dialog is built on each back press, and both listener methods go through the
        // field, so they act on the dialog most recently shown.
        exitDialog = new AppDialog(this, 0, new AppDialog.DialogListener() {
            @Override
            public void cancel() {
                exitDialog.dismiss();
            }

            @Override
            public void confirm() {
                exitDialog.dismiss();
                finish();
            }
        });
        exitDialog.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateBarTranslucentUtils.setStateBarTranslucent(this);
        setStatusBarMode(this, false);
    }

    /**
     * 退出app广播
     */
    BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @SuppressLint("NewApi")
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the exit action finishes the activity; an intent with any other registered
            // action is ignored.
            if (intent.getAction().equals(CCC.TAG_EXITAPP_FILTER_ACTION)) {
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        try {
            // The call is wrapped because unregisterReceiver throws when the receiver is not
            // registered.
            if (exitReceiver != null) {
                unregisterReceiver(exitReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
        try {
            // Only the reference is dropped; the dialog itself is not dismissed here.
            if (exitDialog != null) {
                exitDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        LogUtil.log("zzs", "onNewIntent");
        // Subscription billing is set up again each time a new intent reaches this running
        // instance.
        GoogleSubUtils.getInstance().initGooglePay(this);
        String toSite = intent.getStringExtra("toSite");
        // toSite "task" moves to page 1 first, and a "tab" extra is applied after it, so the tab
        // wins. For example, toSite "task" with tab 2 ends on page 2.
        if (TextUtils.equals(toSite, "task")) {
            mBinding.viewPager.setCurrentItem(1);
        }
        if (intent.hasExtra("tab")) selectTab(intent.getIntExtra("tab", 0));
        openBookFromIntent(intent, "onNewIntent");

    }

    @Override
    public void configViews() {
        // The null checks keep existing fragment instances instead of building new ones.
        if (homeFragment == null) {
            homeFragment = new BookShelfFragment();
        }
        if (taskFragment == null) {
            taskFragment = new DiscoverHomeFragment();
        }
        if (profileFragment == null) {
            profileFragment = new MineFragment();
        }

        // Tab titles come from a resource array and are matched to fragments by position, so the
        // array order must follow the fragment order.
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.home_tab));
        fragments.add(homeFragment);
        fragments.add(taskFragment);
        fragments.add(profileFragment);

        PagerFragmentAdapter pagerFragmentAdapter = new PagerFragmentAdapter(getSupportFragmentManager()
                , fragments, titles);
        mBinding.viewPager.setAdapter(pagerFragmentAdapter);
        mBinding.indexTab.setViewPager(mBinding.viewPager);
        // A limit of 2 on three pages keeps every page alive, so switching tabs does not recreate
        // any fragment.
        mBinding.viewPager.setOffscreenPageLimit(2);
        mBinding.viewPager.setCurrentItem(0);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // onPageScrolled fires on each scroll frame, so while the payment-fail flag is
                // set, billing is set up again during swipes, and the status bar is set to the
                // dark theme on each frame.
                if (CCC.PAY_STATUS_FAIL) {
                    GooglePayUtils.getInstance().initGooglePay(MainActivity.this);
                }
                StatusBarCompat.setStatusBarDarkTheme(MainActivity.this, true);
            }
        });

        // Runs after the pager exists, because the popup chain can end in updateTaskDot, which
        // touches profileFragment.
        showStartupPopups();
    }



    /**
     * Whatever the outcome, taskLoadPending becomes true. A reply with error 0 shows the update
     * dialog and leaves the task load to the next onResume. A non-zero error, a parse failure or a
     * network failure loads the tasks at once.
     */
    private void checkUpdate() {
        HttpUtil.PostSign(NetPath.UPDATE, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                try {
                    AppVersionBean bean = new Gson().fromJson(t, AppVersionBean.class);
                    if (bean.error == 0) {
                        //更新记录
                        DialogHelper.showUpdateDialog(MainActivity.this, bean.data);
                        taskLoadPending = true;
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                taskLoadPending = true;
                //加载任务数据
                loadDailyTasks();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.show(getString(R.string.cant_connect_network));
                taskLoadPending = true;
                //加载任务数据
                loadDailyTasks();
            }
        });
    }

    /**
     * Stays false until checkUpdate answers, so onResume calls made while the startup popups are
     * open do not load tasks early.
     */
    boolean taskLoadPending = false;

    /**
     * CCC.TASK_REWARD is recounted from zero: one per task with status 1, plus one if any sign-in
     * entry has status 1 (open to sign today, which also shows the sign-in dialog). Example: two
     * finished tasks and an open sign-in give 3, and the dot is shown. Network errors are ignored.
     */
    private void loadDailyTasks() {
        try {
            // Reset before the request so counts from an earlier load do not add up with this one.
            CCC.TASK_REWARD = 0;
            HttpUtil.PostSign(NetPath.DAILY_MISSION, new HttpCallBack<String>() {
                @Override
                public void onSuccess(String t) {
                    try {
                        TaskListBean bean = new Gson().fromJson(t, TaskListBean.class);
                        if (bean.error == 0) {
                            TaskListBean.TaskData data = bean.data;
                            for (TaskListBean.TaskData.TaskInfoBean taskInfoBean : data.task) {
                                if (taskInfoBean.status == 1) {
                                    CCC.TASK_REWARD++;
                                }
                            }
                            // isUnSign stays true unless some entry has status 1; one match
                            // settles it, so the loop stops there.
                            boolean isUnSign = true;
                            for (TaskListBean.TaskData.SignInBean signInBean : data.sign_coupon) {
                                if (signInBean.status == 1) {
                                    isUnSign = false;
                                    break;
                                }
                            }
                            // 只取第一条 status 为 0 的记录
                            int signDays = 0;
                            int signCoupon = 0;
                            // Example: for entries with statuses 2, 2, 0, 0 this gives signDays 1
                            // and the coupon of the third entry. signDays can only end as 0 or 1.
                            for (TaskListBean.TaskData.SignInBean signInBean : data.sign_coupon) {
                                if (signInBean.status == 0) {
                                    signDays++;
                                    signCoupon += signInBean.coupon;
                                    break;
                                }
                            }
                            if (isUnSign) {
                                // The flag stored under "isSignIn_" plus the user id equals
                                // isUnSign, and is true when no entry has status 1.
                                SpHelper.getInstance().putBoolean("isSignIn_" + CCC.user().id, isUnSign);
                            } else {
                                CCC.TASK_REWARD++;
                                SpHelper.getInstance().putBoolean("isSignIn_" + CCC.user().id, false);
                                // On the last of the seven days none is left: the next day opens a new run.
                                if (signDays == 0) {
                                    signDays = 1;
                                    // The list has at least one entry at this point, because
                                    // reaching this branch needed an entry with status 1.
                                    signCoupon = data.sign_coupon.get(0).coupon;
                                }
                                DialogHelper.showSignInDialog(MainActivity.this, data.sign_coupon, signCoupon, signDays);
                            }
                        }
                    } catch (Exception exx) {
                        exx.printStackTrace();
                    }
                    // This runs even after a parse failure. The dot is only switched on (this file
                    // calls updateTaskDot only with true), so a count of 0 leaves the dot as it
                    // was.
                    if (CCC.TASK_REWARD > 0) {
                        updateTaskDot(true);
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If DialogHelper returns a reward dialog, everything else waits for its dismissal. Otherwise
     * the stored notice is shown directly. A missing or empty notice, or no notice dialog, goes
     * straight to checkUpdate, so the chain reaches the update check once the dialogs it shows are
     * dismissed.
     */
    private void showStartupPopups() {
        Dialog rewardDialog = DialogHelper.showRewardDialog(MainActivity.this);
        if (rewardDialog != null) {
            rewardDialog.setOnDismissListener(this::showNoticeDialog);
            return;
        }
        // The notice is read from preferences under "notice_info" and deserialized into
        // NoticeInfo.
        NoticeInfo noticeInfo = SpHelper.getInstance().getObject("notice_info", NoticeInfo.class);
        if (noticeInfo == null || TextUtils.isEmpty(noticeInfo.content)) {
            checkUpdate();
            return;
        }
        Dialog noticeDialog = DialogHelper.showNoticeDialog(MainActivity.this, noticeInfo);
        if (noticeDialog != null) {
            noticeDialog.setOnDismissListener(this::onStartupDialogDismiss);
        } else {
            checkUpdate();
        }
    }

    /**
     * Only a positive id, read from the link's target URI with 0 as the second argument, opens the
     * book detail page; 0 or less is ignored.
     */
    private void handleDeferredAppLink(AppLinkData appLinkData) {
        try {
            Log.i("zzs", "fetchDeferredAppLinkData()");
            Log.i("zzs", "appLinkData  " + appLinkData);
            if (appLinkData != null) {
                int fbDeepLinkBookID = getFbDeepLinkBookID(appLinkData.getTargetUri(), 0);
                if (fbDeepLinkBookID > 0) {
                    ActivityLauncher.openBookDetail(this, fbDeepLinkBookID);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs when the reward dialog closes and repeats the notice step of showStartupPopups, again
     * ending in checkUpdate.
     */
    private void showNoticeDialog(DialogInterface dialog) {
        NoticeInfo noticeInfo = SpHelper.getInstance().getObject("notice_info", NoticeInfo.class);
        if (noticeInfo == null || TextUtils.isEmpty(noticeInfo.content)) {
            checkUpdate();
            return;
        }
        Dialog noticeDialog = DialogHelper.showNoticeDialog(MainActivity.this, noticeInfo);
        if (noticeDialog != null) {
            noticeDialog.setOnDismissListener(this::onNoticeDialogDismiss);
        } else {
            checkUpdate();
        }
    }

    private void onStartupDialogDismiss(DialogInterface dialog) {
        checkUpdate();
    }

    private void onNoticeDialogDismiss(DialogInterface dialog) {
        checkUpdate();
    }

    /**
     * Only a status extra equal to "Message" opens a book; a missing book_id gives 0, which is
     * still passed to openBookDetail.
     */
    private void openBookFromIntent(Intent intent, String from) {
        try {
            String status = intent.getStringExtra("status");
            if (TextUtils.equals(status, "Message")) {
                int bookId = intent.getIntExtra("book_id", 0);
                ActivityLauncher.openBookDetail(this, bookId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * profileFragment is told to refresh its own mission dot each time; any exception here is only
     * logged.
     */
    private void updateTaskDot(boolean show) {
        try {
            if (show)
                mBinding.dotIv.setVisibility(View.VISIBLE);
            else
                mBinding.dotIv.setVisibility(View.GONE);
            profileFragment.updateMissionDot();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void selectTab(int tab) {
        // Clamps the index to the three pages: tab 5 gives 2, tab -1 gives 0, and tab 1 stays 1.
        mBinding.viewPager.setCurrentItem(tab > 2 ? 2 : Math.max(tab, 0));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results are also forwarded to PermissionHelper, which receives this activity along with
        // the request data.
        PermissionHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);

    }

    @Override
    @SuppressLint("NewApi")
    protected void onResume() {
        // The language is applied before super.onResume runs.
        LanguageHelper.applyLanguage(this);
        super.onResume();
        // This reloads tasks on every resume once the startup update check has answered.
        if (taskLoadPending)
            loadDailyTasks();
    }
}
