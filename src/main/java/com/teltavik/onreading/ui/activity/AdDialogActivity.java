/*
 * Shows a dialog-style screen that can end in an unlock in three ways: buying a subscription,
 * watching a video ad, or waiting out a countdown whose deadline is kept in shared preferences.
 * onCreate reports the dialog as shown, starts loading the ad, wires the buttons and starts a
 * one-second handler loop that redraws the remaining time. Every unlock path resets the read time
 * and finishes with result 22222, and the purchase and ad paths also post a dialog status to the
 * server. Closing or pressing back returns 11111 to the caller. onDestroy stops the countdown and
 * destroys the ad.
 */
package com.teltavik.onreading.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import common.base.listener.SafeClickListener;
import common.base.util.SpHelper;
import common.base.util.ToastUtil;

import com.demo.ads.v.VAd;
import com.teltavik.onreading.R;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.util.AnalyticsTracker;
import com.teltavik.onreading.util.LanguageHelper;
import com.teltavik.onreading.databinding.DialogAdBinding;
import com.teltavik.onreading.http.ApiUtils;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.newpay.pay.SubActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class AdDialogActivity extends FragmentActivity {
    VAd vad;
    DialogAdBinding binding;
    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started. The purchase screen's result is routed to
     * handleUnlockResult.
     */
    private ActivityResultLauncher<Intent> unlockLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> handleUnlockResult(result)
    );
    /**
     * Countdown loop on the looper of the thread that builds the activity. Each message reads the
     * stored unlock deadline and then either finishes the dialog as unlocked, or redraws the
     * remaining time and posts itself again one second later.
     */
    Handler handler = new Handler(new Handler.Callback() {
        // Formats milliseconds as minutes:seconds with two-digit seconds. For example, 125,000 ms
        // gives 2:05 and 45,000 ms gives 0:45. Whole hours fall away through the modulo.
        private String formatTime(long l) {
            long lastSecond;
            long lastMinute = (l % 3600000) / 60000;
            if (((l % 60000) / 1000) > 9) {
                lastSecond = (l % 60000) / 1000;
            } else {
                lastSecond = 0;
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.setLength(0);
            stringBuilder.append(lastMinute);
            stringBuilder.append(":");
            // Seconds of 9 or less were zeroed above, so this branch pads them: 5 seconds becomes
            // "05".
            if (lastSecond > 9) {
                stringBuilder.append((l % 60000) / 1000);
            } else {
                stringBuilder.append("0");
                stringBuilder.append((l % 60000) / 1000);
            }
            String s = stringBuilder.toString();
            return s;
        }

        @Override
        public boolean handleMessage(Message message) {
            try {
                // Remaining time is the stored deadline minus now. A missing key reads as 0, which
                // gives a negative value and unlocks at once.
                long l = (SpHelper.getInstance().getLong("read_time_unlock", 0L) - System.currentTimeMillis());
                // Once the deadline has passed, the read time is reset and the dialog finishes
                // unlocked. Returning without reposting ends the loop.
                if (l < 1) {
                    CCC.resetReadTime();
                    finishUnlocked();
                    return false;
                }
                binding.dialogTips3Tv.setText(String.format(getString(R.string.count_down), formatTime(l)));
                if (handler != null) {
                    // Reposting after each tick keeps the loop alive until the deadline passes or
                    // onDestroy removes pending messages.
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    });

    /**
     * Only result code 2021 from the subscription screen counts, and only if CCC reports VIP time
     * afterwards. Any other outcome leaves the dialog open so another option can be chosen.
     */
    private void handleUnlockResult(ActivityResult result) {
        try {
            if (result.getResultCode() == 2021) {
                if (CCC.isVipTime()) {
                    AnalyticsTracker.getInstance().trackAchievement(this, "vip unlock");
                    CCC.resetReadTime();
                    postDialogStatus(3);
                    finishUnlocked();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCloseClicked(View v) {
        finishCancelled();
    }

    /**
     * Reports the dialog state to the server. Callers pass 1 on open, 2 after an ad unlock and 3
     * after a VIP unlock. Both callbacks ignore the reply, so the dialog flow never waits on it.
     */
    private void postDialogStatus(int status) {
        try {
            HttpUtil.PostSign(NetPath.POST_DIALOG_INFO, new HttpCallBack<String>() {
                @Override
                public void onSuccess(String response) {
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                }
            }, "status", String.valueOf(status));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Result code 11111 tells the caller that no unlock happened; the back key sets the same code.
     */
    private void finishCancelled() {
        AdDialogActivity.this.setResult(11111);
        AdDialogActivity.this.finish();
    }

    /**
     * Result code 22222 marks an unlock from any of the three paths.
     */
    private void finishUnlocked() {
        AdDialogActivity.this.setResult(22222);
        AdDialogActivity.this.finish();
    }

    private void bindClicks() {
        binding.dialogBtn1.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                try {
                    // The purchase screen's answer comes back through unlockLauncher, not through
                    // onActivityResult.
                    unlockLauncher.launch(
                            new Intent(AdDialogActivity.this, SubActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.dialogBtn2.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                // Shows the video ad and covers the page with a loading view. The VAd callbacks in
                // onCreate hide it when the ad shows, or when a matching load failure arrives.
                vad.showVAD();
                binding.pageStatus.showLoading(com.demo.ads.R.drawable.loading_bg);
            }
        });

        binding.closeBtn.setOnClickListener(v -> onCloseClicked(v));
    }

    /**
     * 设置状态栏黑色字体图标---Flyme
     *
     * @param bDark    是否把状态栏字体及图标颜色设置为深色
     */
    public void FlymeSetStatusBarLightMode(Activity activity, boolean bDark) {
        // Reads the vendor's static dark-icon bit and its per-window flag field by reflection,
        // then sets or clears that bit and writes the params back. Where these fields do not
        // exist, the lookup throws and the method only logs.
        if (activity.getWindow() != null) {
            try {
                WindowManager.LayoutParams lp = activity.getWindow()
                        .getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (bDark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                activity.getWindow().setAttributes(lp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置黑色字体和图标风格的---MIUI
     *
     * @param darkmode 是否把状态栏字体及图标颜色设置为深色
     */
    public void MIUISetStatusBarLightMode(Activity activity, boolean darkmode) {
        // setExtraFlags(value, mask) changes only the bits in mask, so passing the flag twice sets
        // it and passing 0 clears it. Where the MIUI class is absent, forName throws and the call
        // only logs.
        if (activity.getWindow() != null) {
            Class<? extends Window> clazz = activity.getWindow().getClass();
            try {
                int darkModeFlag = 0;
                Class<?> layoutParams = Class
                        .forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags",
                        int.class, int.class);
                if (darkmode) {
                    extraFlagField.invoke(activity.getWindow(), darkModeFlag,
                            darkModeFlag);
                } else {
                    extraFlagField.invoke(activity.getWindow(), 0, darkModeFlag);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Styles the status bar before the content is set.
        setBarsStyle(this, R.color.bar_light_color, true);
        overridePendingTransition(com.teltavik.onreading.R.anim.popup_enter, com.teltavik.onreading.R.anim.popup_exit);
        LanguageHelper.applyLanguage(this);
        binding = DialogAdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Status 1 reports that the dialog was shown.
        postDialogStatus(1);

        // Placement 101 is used for the ad order lookup and for every postAd and analytics call
        // below.
        int adOrder = CCC.config().getAdOrder(101);
        vad = new VAd(AdDialogActivity.this, adOrder, new VAd.AdCallBack() {
            @Override
            public void loadStatus(int flag, int type) {
                try {
                    if (flag == 1) {
                        ApiUtils.getInstance().postAd(101, type, 1);
                        AnalyticsTracker.getInstance().trackAdClick(AdDialogActivity.this, 101);
                    } else if (flag == 2) {
                        ApiUtils.getInstance().postAd(101, type, 2);
                    } else {
                        // Other load flags only matter when the failing type matches the last
                        // digit of the ad order. For example, adOrder 23 ends in 3, so only a
                        // type-4 failure shows the toast and hides the loading view; other types
                        // are ignored.
                        if ((adOrder % 10 == 1 && type == 1)
                                || (adOrder % 10 == 3 && type == 4)
                                || (adOrder % 10 == 2 && type == 7)) {
                            ToastUtil.show("ad load error!");
                            binding.pageStatus.hideLoading();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void showStatus(int flag, int type) {
                try {
                    if (flag == 1) {
                        ApiUtils.getInstance().postAd(101, type, 3);
                        binding.pageStatus.hideLoading();
                    } else if (flag == 2) {
                        // Flag 2 from showStatus is the only ad event that unlocks. The read time
                        // is reset, the ad and the unlock are reported, and the dialog finishes
                        // with 22222.
                        CCC.resetReadTime();
                        ApiUtils.getInstance().postAd(101, type, 4);
                        AnalyticsTracker.getInstance().trackAdImpression(AdDialogActivity.this, 101);
                        AnalyticsTracker.getInstance().trackAchievement(AdDialogActivity.this, "ad unlock");
                        postDialogStatus(2);
                        finishUnlocked();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        vad.loadVAD(false);
        bindClicks();
        // Started last because handleMessage writes into binding, which must already be inflated.
        handler.sendEmptyMessage(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stop the countdown so it no longer runs after the dialog is gone
        handler.removeCallbacksAndMessages(null);
        try {
            // Guarded so that a failure while tearing down the ad is only logged.
            vad.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
      返回键事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back only sets the cancel code. super.onKeyDown then handles the key, which for back
        // finishes the activity by default.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AdDialogActivity.this.setResult(11111);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 设置状态栏字体图标样式
     *
     * @param color    状态栏颜色
     * @param darkMode 状态栏深色浅色模式
     */
    public void setBarsStyle(Activity activity, int color, boolean darkMode) {
        // The vendor helpers run first, then the standard flags. darkMode sets the
        // light-status-bar flag for dark icons; otherwise only layout-stable is set. Both branches
        // apply the same status bar colour from the resource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //小米设置状态栏字体图标颜色
            MIUISetStatusBarLightMode(activity,darkMode);
            //魅族设置状态栏字体图标颜色
            FlymeSetStatusBarLightMode(activity, darkMode);
            View decorView = activity.getWindow().getDecorView();
            if (darkMode) {
                //设置状态栏字体图标深色模式
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                //设置状态栏颜色
                activity.getWindow().setStatusBarColor(activity.getResources().getColor(color));
            } else {
                //设置状态栏字体图标浅色模式
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                //设置状态栏颜色
                activity.getWindow().setStatusBarColor(activity.getResources().getColor(color));
            }
        }
    }


}
