/*
 * Builds the app's centered dialogs on one shared window setup from createBottomDialog. The
 * sign-in and rating dialogs are gated by flags and last-shown times kept in SpHelper, checked
 * through isOlderThanDays. The notice, coupon and update dialogs have no stored gating. The
 * sign-in dialog posts the sign request and, on success, opens the coupon dialog. Several methods
 * catch exceptions and return null, so callers must handle a null dialog.
 */
package com.teltavik.onreading.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.base.listener.SafeClickListener;
import common.base.util.DensityUtils;
import common.base.util.SpHelper;
import common.base.util.ToastUtil;
import com.google.gson.Gson;

import com.app.views.SpaceItemDecoration;
import com.teltavik.onreading.R;
import com.teltavik.onreading.adapter.SignInAdapter;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.bean.AppVersionBean;
import com.teltavik.onreading.bean.BeanUtils;
import com.teltavik.onreading.bean.task.TaskListBean;
import com.teltavik.onreading.bean.task.TaskResultBean;
import com.teltavik.onreading.bean.userinfo.NoticeInfo;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class DialogHelper {

    /**
     * Today's date in the device's default time zone as yyyy-MM-dd, which showRewardDialog stores
     * as the first-open day.
     */
    public static String currentDate(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Date currentTime = new java.util.Date(System.currentTimeMillis());//得到当前系统时间
        String date = formatter.format(currentTime);//当前系统时间转化为格式为：yyyy-MM-dd 的时间（String） 类型
        return date;
    }

    /**
     * Formats the moment days*24h ago as a date and parses it back, which gives local midnight of
     * that day, then returns whether time falls before it. With days=1 and a time stamp from 10:00
     * on day D, the result is false all through day D+1 and true from day D+2. If parsing fails
     * the cutoff stays 0, so any non-negative time gives false.
     */
    @SuppressLint("SimpleDateFormat")
    public static boolean isOlderThanDays(long time,int days){

        long oneDay = 3600*24*1000;
        long now = System.currentTimeMillis() - days*oneDay;

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Date date = new Date(now);
        String datestr = formatter.format(date);

        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
        long timeStamp = 0;
        try {
            timeStamp = format.parse(datestr+"").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time < timeStamp;
    }

    /**
     * The view fills the dialog's width, and the dialog is as wide as the screen minus margin dp;
     * with CENTER, a margin of 40 leaves 20dp on each side. An outside touch dismisses the dialog
     * unless cancelAction makes it non-cancelable.
     */
    public static Dialog createBottomDialog(Context context, View view, int margin, int gravity,boolean cancelAction){
        view.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        Dialog dialog = new Dialog(context,R.style.BottomActionDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = DensityUtils.getScreenWidth() - DensityUtils.dp(margin);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        Window window = dialog.getWindow();
        window.setAttributes(params);
        window.setGravity(gravity);
        if(!(context instanceof Activity)){
            window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_DIALOG);
            window.setType(WindowManager.LayoutParams.TYPE_TOAST);
        }
        // With cancelAction true, neither the back key nor an outside touch cancels the dialog.
        if(cancelAction){
            dialog.setCancelable(false);
            dialog.setOnKeyListener((dialog1, keyCode, event) -> event.getAction() == KeyEvent.KEYCODE_BACK);
        }
        return dialog;
    }

    /**
     * Returns null for a null notice or for any error while building; both submit and close only
     * dismiss.
     */
    public static Dialog showNoticeDialog(Context context, NoticeInfo notice){
        if (notice == null){
            return null;
        }
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice, null);
            Dialog dialog = createBottomDialog(context, view, 80, Gravity.CENTER,true);

            ImageView close = view.findViewById(R.id.close);
            TextView content = view.findViewById(R.id.content);
            TextView submit = view.findViewById(R.id.submit);
            content.setText(notice.content);
            // Lets notice text that is longer than the view scroll.
            content.setMovementMethod(new ScrollingMovementMethod());
            submit.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View view) {
                    dialog.dismiss();
                }
            });
            close.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            return dialog;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null without showing anything in three cases. The list is empty, the user's signed
     * flag is already true, or the last show is not older than isOlderThanDays with one day.
     */
    @SuppressLint("WrongConstant")
    public static Dialog showSignInDialog(Context context, List<TaskListBean.TaskData.SignInBean> signInBeans, int coupon_num, int continue_num){
        try {
            if(signInBeans == null || signInBeans.size() == 0) return null;

            // The flag is stored under the user id as a string key, so each user id on the device
            // has its own flag.
            long uid = CCC.user().id;
            boolean signIn = SpHelper.getInstance().getBoolean(uid+"",false);
            if(signIn){
                return null;
            }
            // This time is stored when the dialog is shown, not when the user signs. The default 0
            // always counts as old, so the first call shows the dialog.
            long lastDate = SpHelper.getInstance().getLong("SIGN_IN_TASK_DATE_YMD",0);
            if(!isOlderThanDays(lastDate,1)){
                return null;
            }

            View signInView = LayoutInflater.from(context).inflate(R.layout.dialog_sign_in, null);
            Dialog dialog = createBottomDialog(context, signInView, 40, Gravity.CENTER,false);

            TextView title = signInView.findViewById(R.id.title);
            RecyclerView rlSignInList = signInView.findViewById(R.id.sign_in_list);
            ImageView dialogClose = signInView.findViewById(R.id.dialog_close);
            // 高亮显示关键字
            String text = String.format(context.getString(R.string.sign_in_coupon),coupon_num,continue_num);
            // Fills coupon_num and continue_num into the string resource, then highlights both
            // numbers in the title.
            TextHighlighter.highlightKeywords(title, text, coupon_num+"", continue_num+"");

            rlSignInList.setNestedScrollingEnabled(false);
            // Seven cells per row. GridLayoutManager extends LinearLayoutManager, so the vertical
            // orientation call applies to it.
            LinearLayoutManager layoutManager = new GridLayoutManager(context,7);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            rlSignInList.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp(5.0F),false, RecyclerView.VERTICAL));
            rlSignInList.setLayoutManager(layoutManager);
            SignInAdapter signInAdapter = new SignInAdapter(context);
            rlSignInList.setAdapter(signInAdapter);
            signInAdapter.setData(signInBeans);
            // Clicking a cell posts the sign request, and the response is parsed as
            // TaskResultBean.
            signInAdapter.setOnSignInClickListener(() -> HttpUtil.PostSign(NetPath.TASK_SIGN, new HttpCallBack<String>() {
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.showToast(R.string.system_error_text);
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        // Dismissed before parsing, so the dialog closes even when error is
                        // nonzero or parsing throws.
                        dialog.dismiss();
                        TaskResultBean resultBean = new Gson().fromJson(result, TaskResultBean.class);
                        // Only when error is 0 is the coupon added, the per-user signed flag set,
                        // and the coupon dialog shown with the awarded amount.
                        if(resultBean.error == 0){
                            TaskResultBean.TaskData taskData = resultBean.data;
                            BeanUtils.addCoupon(taskData.coupon);
                            SpHelper.getInstance().putBoolean(CCC.user().id+"",true);
                            showCouponDialog(context,String.valueOf(taskData.coupon));
                        }
                    }catch (Exception e){e.printStackTrace();}
                }
            }));
            dialogClose.setOnClickListener(view -> dialog.dismiss());
            dialog.show();
            // Records the show time after show returns, which spaces out later prompts whether or
            // not the user signs.
            SpHelper.getInstance().putLong("SIGN_IN_TASK_DATE_YMD",System.currentTimeMillis());
            return dialog;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressLint("")
    public static void showCouponDialog(Context context,String coupon){
        try {
            View couponView = LayoutInflater.from(context).inflate(R.layout.dialog_coupon, null);
            Dialog dialog = createBottomDialog(context, couponView, 40, Gravity.CENTER,false);

            RelativeLayout close = couponView.findViewById(R.id.coupon_close);
            TextView couponTips = couponView.findViewById(R.id.coupons_tips);
            couponTips.setText("+" + coupon + " ");
            close.setOnClickListener(view -> dialog.dismiss());
            dialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The rating prompt is gated in three steps. It does not appear on the recorded first-open
     * day, nor while REWARD_APP is true, and after that only when the last choice is older than
     * the two-day cutoff. Unlike the other dialogs, nothing here catches exceptions.
     */
    public static Dialog showRewardDialog(Context context){
        String today = currentDate();
        // Defaults to today, so with no stored day the check below matches, stores today and
        // returns null. The prompt can therefore appear from the next calendar day.
        String firstDay = SpHelper.getInstance().getString("FIRST_DAY_OPEN_APP_DATE_YMD",today);
        if(TextUtils.equals(firstDay,today)){
            SpHelper.getInstance().putString("FIRST_DAY_OPEN_APP_DATE_YMD",today);
            return null;
        }

        boolean isReward = SpHelper.getInstance().getBoolean("REWARD_APP",false);
        if(isReward){
            return null;
        }
        long lastDate = SpHelper.getInstance().getLong("REWARD_APP_DATE_YMD",0);
        if(!isOlderThanDays(lastDate,2)){
            return null;
        }

        View rewardView = LayoutInflater.from(context).inflate(R.layout.dialog_app_reward, null);

        Dialog dialog = createBottomDialog(context, rewardView, 100, Gravity.CENTER,true);

        TextView rewardTitle = rewardView.findViewById(R.id.reward_title);
        rewardTitle.setText(context.getString(R.string.app_reward_title));

        // Rate now sets REWARD_APP true, so later calls return null while that flag stays true. It
        // then opens the app's store page, pinned to the store app package.
        rewardView.findViewById(R.id.reward_now_btn).setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View view) {
                SpHelper.getInstance().putBoolean("REWARD_APP",true);
                SpHelper.getInstance().putLong("REWARD_APP_DATE_YMD",System.currentTimeMillis());
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="+context.getPackageName());
                intent.setData(uri);
                intent.setPackage("com.android.vending");
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        // Later stores nothing, so the next call passes the same checks.
        rewardView.findViewById(R.id.reward_with_later).setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View view) {
                dialog.dismiss();
            }
        });
        // Declining leaves REWARD_APP false but records the time, so the prompt comes back once
        // that time is older than the two-day cutoff.
        rewardView.findViewById(R.id.no_add_reward).setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View view) {
                SpHelper.getInstance().putBoolean("REWARD_APP",false);
                SpHelper.getInstance().putLong("REWARD_APP_DATE_YMD",System.currentTimeMillis());
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * With force 0 the close button is shown and dismisses the dialog. With force 1 it is hidden,
     * and because the dialog is non-cancelable the update button is the only way out. Any other
     * force value keeps the layout's close visibility with no listener attached.
     */
    public static void showUpdateDialog(Context context, final AppVersionBean.AppVersionInfo versionInfo) {
        if(versionInfo == null) return;
        try {
            View updateView = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);
            Dialog dialog = createBottomDialog(context, updateView, 80, Gravity.CENTER,true);

            TextView version = updateView.findViewById(R.id.version);
            TextView content = updateView.findViewById(R.id.update_content);
            ImageView close = updateView.findViewById(R.id.close);
            TextView btnUpload = updateView.findViewById(R.id.btn_upload);
            version.setText(versionInfo.version);
            content.setText(versionInfo.update_info);
            content.setMovementMethod(new ScrollingMovementMethod());

            if(versionInfo.force == 0){
                close.setVisibility(View.VISIBLE);
                close.setOnClickListener(view -> dialog.dismiss());
            }else if(versionInfo.force == 1){
                close.setVisibility(View.INVISIBLE);
            }

            btnUpload.setText(context.getString(R.string.updata_text));
            btnUpload.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View view) {
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // type 0 opens down_url and any other type opens the app's store page; both
                    // are pinned to the store app package.
                    if(versionInfo.type == 0){
                        Uri uri = Uri.parse(versionInfo.down_url);
                        intent.setData(uri);
                    }else {
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
                        intent.setData(uri);
                    }
                    intent.setPackage("com.android.vending");
                    context.startActivity(intent);
                }
            });

            dialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
