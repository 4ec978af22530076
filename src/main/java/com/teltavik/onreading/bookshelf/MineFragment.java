/*
 * Drives the account tab. onViewCreated sizes a spacer for the screen notch, registers a
 * preference-screen launcher and a receiver for user, payment and subscription broadcasts, then
 * draws user data and wires each row's click. refreshUserInfo redraws the id, subscription state
 * and mission dot from CCC on creation, resume, visibility and broadcasts. onDestroy unregisters
 * the receiver.
 */
package com.teltavik.onreading.bookshelf;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import common.base.listener.SafeClickListener;
import core.base.utils.FormatUtils;
import common.base.util.ToastUtil;
import common.base.util.DensityUtils;

import com.teltavik.onreading.R;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.databinding.FragmentMineBinding;
import com.teltavik.onreading.newpay.pay.SubActivity;
import com.teltavik.onreading.newpay.payByGoogle.GooglePayUtils;
import com.teltavik.onreading.newpay.payByGoogle.GoogleSubUtils;
import com.teltavik.onreading.ui.activity.BillingDetailsActivity;
import com.teltavik.onreading.ui.activity.FeedBackActivity;
import com.teltavik.onreading.ui.activity.HelpActivity;
import com.teltavik.onreading.ui.activity.PreferenceActivity;
import com.teltavik.onreading.ui.activity.SettingsActivity;
import com.teltavik.onreading.ui.activity.WebViewActivity;
import com.teltavik.onreading.util.ActivityLauncher;
import com.teltavik.onreading.util.AnalyticsTracker;
import com.teltavik.onreading.util.FacebookHelper;
import com.wcl.notchfit.NotchFit;
import com.wcl.notchfit.args.NotchProperty;
import com.wcl.notchfit.args.NotchScreenType;

public class MineFragment extends Fragment {

    FragmentMineBinding binding;
    /**
     * Taken from getContext() in onViewCreated and used later to register and unregister the
     * receiver and to start screens.
     */
    private Context context;
    private ActivityResultLauncher<Intent> preferenceLauncher;
    /**
     * Gender setting captured just before the preference screen opens, compared with the value
     * after it returns.
     */
    boolean wasFemale;

    /**
     * Uses the reported notch height for the spacer view, or 25dp when the device reports 0.
     */
    private void applyNotchHeight(LinearLayout.LayoutParams params, NotchProperty property) {
        try {
            params.height = property.getNotchHeight();
            if (params.height == 0) params.height = DensityUtils.dp2px(25.0F);
            binding.viewHon.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPreferenceResult(ActivityResult result) {
        // Only result code 101 is treated as a changed preference; other results are ignored.
        if (result.getResultCode() == 101) {
            try {
                // 性别偏好改变时通知刷新
                boolean isFemale = CCC.isFemale();
                if (wasFemale != isFemale) {
                    // Broadcasts a refresh only when the gender flipped, e.g. true before the
                    // screen and false after.
                    context.sendBroadcast(new Intent(CCC.TAG_REFRESH_FILTER_ACTION));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {

        @SuppressLint("SetTextI18n")
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A null action throws here and is caught like any other failure.
                if (intent.getAction().equals(CCC.TAG_REFRESH_USER_DATA_ACTION)) {
                    refreshUserInfo();
                } else if (intent.getAction().equals(CCC.WEB_PAY_RESULT)) {
                    boolean b = intent.getBooleanExtra("pay_result", false);
                    if (b) {
                        // The purchase is tracked in USD with the price parsed from a string; a
                        // missing or non-numeric price throws inside the try, so neither tracking,
                        // the coupon refresh nor the toast happens.
                        String orderId = intent.getStringExtra("goods_id");
                        String money = intent.getStringExtra("price");
                        double _money = Double.parseDouble(money);
                        AnalyticsTracker.getInstance().trackPurchase(context, orderId, "USD", _money);
                        context.sendBroadcast(new Intent(CCC.REFRESH_COUPON_INFO));
                        ToastUtil.show(getString(R.string.successful));
                    } else {
                        ToastUtil.show(getString(R.string.failed));
                    }
                } else if (intent.getAction().equals(CCC.SUB_RESULT)) {
                    refreshUserInfo();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @SuppressLint("SetTextI18n")
    private void refreshUserInfo() {
        try {
            binding.userIdTv.setText(CCC.user().id + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // 0 means no subscription and shows the subscribe button; any other value shows the
            // end time, subvip_time in seconds scaled by 1000 and formatted yyyy.MM.dd HH:mm, and
            // hides the button.
            if (CCC.user().isSubVip() == 0) {
                binding.mineSubTips1Tv.setText(getString(R.string.not_sub));
                binding.mineSubTips2Tv.setVisibility(View.INVISIBLE);
                binding.mineToSubBtn.setVisibility(View.VISIBLE);
            } else {
                binding.mineSubTips1Tv.setText(String.format(getString(R.string.sub_end_time), FormatUtils.format(CCC.user().subvip_time * 1000L, "yyyy.MM.dd HH:mm")));
                binding.mineSubTips2Tv.setText(getString(R.string.not_sub));
                binding.mineToSubBtn.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateMissionDot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            try {
                refreshUserInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned root itself.
        binding = FragmentMineBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Nulled after unregistering so a repeated call does nothing; an unregister that
            // throws is ignored.
            if (refreshReceiver != null) {
                context.unregisterReceiver(refreshReceiver);
                refreshReceiver = null;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws on every resume, picking up changes made on other screens such as a new
        // subscription.
        refreshUserInfo();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored first because the receiver registration, launcher callback and click handlers
        // below all use it.
        context = getContext();
        // 刘海屏适配
        try {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.viewHon.getLayoutParams();
            NotchFit.fit(getActivity(), NotchScreenType.CUSTOM, property -> {
                applyNotchHeight(params, property);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Registered here, before the fragment starts, as the activity-result API requires;
            // the preference row launches it.
            preferenceLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                onPreferenceResult(result);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(CCC.TAG_REFRESH_USER_DATA_ACTION);
            intentFilter.addAction(CCC.WEB_PAY_RESULT);
            intentFilter.addAction(CCC.PAY_RESULT);
            intentFilter.addAction(CCC.SUB_RESULT);
            // Not exported, so only broadcasts from this app reach it.
            ContextCompat.registerReceiver(context, refreshReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Starts with the no-reward icon; refreshUserInfo right after switches it when TASK_REWARD
        // is above 0.
        binding.itemMissionDotIv.setVisibility(View.VISIBLE);
        binding.itemMissionDotIv.setImageResource(R.drawable.ic_mission_no);
        refreshUserInfo();
        // Each link row appears only when its URL in the stored config is non-empty.
        bindLinkItem(binding.itemAuthorCenterLay, CCC.config().url_author, getString(R.string.author_center));
        bindLinkItem(binding.itemWenjuandiaochaLay, CCC.config().url_question, getString(R.string.wenjuandiaocha));
        setupClickListeners();
    }

    /**
     * Hides the row for an empty or null URL; otherwise a click opens the URL in WebViewActivity
     * with the given title.
     */
    private void bindLinkItem(RelativeLayout lay, String url, String title) {
        try {
            if (TextUtils.isEmpty(url)) {
                lay.setVisibility(View.GONE);
            } else {
                lay.setVisibility(View.VISIBLE);
                lay.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void effectiveClick(View v) {
                        startActivity(new Intent(context, WebViewActivity.class).putExtra("url", url).putExtra("title", title));
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setupClickListeners() {
        try {
            binding.mineToCopy.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View v) {
                    try {
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("Label", String.valueOf(CCC.user().id));
                        clipboard.setPrimaryClip(mClipData);
                        ToastUtil.show(R.string.text_copied);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            binding.mineToSubBtn.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View v) {
                    // Re-initialises whichever billing helper CCC flags as failed before opening
                    // the subscription screen.
                    if (CCC.PAY_STATUS_FAIL)
                        GooglePayUtils.getInstance().initGooglePay(context);
                    if (CCC.SUB_STATUS_FAIL)
                        GoogleSubUtils.getInstance().initGooglePay(context);
                    startActivity(new Intent(context, SubActivity.class));
                }
            });
            binding.itemMissionLay.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View v) {
                    ActivityLauncher.openTask(context);
                }
            });
            binding.itemPreferenceLay.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View v) {
                    // Snapshot taken before launching so onPreferenceResult can compare it with
                    // the value after the screen closes.
                    wasFemale = CCC.isFemale();
                    preferenceLauncher.launch(new Intent(context, PreferenceActivity.class).putExtra("from", "set"));
                }
            });
            binding.itemKefuLay.setOnClickListener(new SafeClickListener() {
                @Override protected void effectiveClick(View v) {
                    FacebookHelper.openFacebookPage(context,0);
                }
            });
            binding.itemBillingLay.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View v) {
                    startActivity(new Intent(context, BillingDetailsActivity.class));
                }
            });
            binding.itemFeedbackLay.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View v) {
                    startActivity(new Intent(context, FeedBackActivity.class));
                }
            });
            binding.getRoot().findViewById(R.id.item_help_lay).setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View v) {
                    startActivity(new Intent(context, HelpActivity.class));
                }
            });
            binding.itemSetLay.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View v) {
                    startActivity(new Intent(context, SettingsActivity.class));
                }
            });
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    public void updateMissionDot() {
        try {
            // Rewarded icon only while TASK_REWARD is above 0; 0 or negative shows the no-reward
            // icon.
            if (CCC.TASK_REWARD > 0) {
                binding.itemMissionDotIv.setImageResource(R.drawable.ic_mission_yes);
            } else {
                binding.itemMissionDotIv.setImageResource(R.drawable.ic_mission_no);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
