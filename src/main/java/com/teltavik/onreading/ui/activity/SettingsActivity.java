/*
 * Runs the settings screen: the sign-in or logout button, an auto-buy switch, the gender and
 * language labels, cache clearing, the version label and an update check. The gender preference
 * opens through preferenceLauncher after saving the current gender in wasFemale, and
 * onPreferenceResult compares the two to decide whether to broadcast a filter refresh. The update
 * check is guarded by the updating flag so repeated taps do not start more requests. Tapping the
 * title bar ten times shows the install channel in a toast.
 */
package com.teltavik.onreading.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import common.base.listener.SafeClickListener;
import common.base.util.AppInfoUtil;
import common.base.util.SpHelper;
import common.base.util.ToastUtil;
import com.google.gson.Gson;

import com.demo.ads.R;
import com.teltavik.onreading.base.BaseActivity;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.bean.AppVersionBean;
import com.teltavik.onreading.util.ActivityLauncher;
import com.teltavik.onreading.util.DialogHelper;
import com.teltavik.onreading.util.LanguageHelper;
import com.teltavik.onreading.databinding.ActivitySettingBinding;
import com.teltavik.onreading.db.ChapterInfo;
import com.teltavik.onreading.db.ChapterInfoModel;
import com.teltavik.onreading.db.DbOpterUtil;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.reader.overlay.IconBlock;
import com.teltavik.onreading.reader.overlay.OverlayBinder;
import com.teltavik.onreading.reader.overlay.TextBlock;
import com.teltavik.onreading.view.AppDialog;

import org.json.JSONObject;
import org.litepal.crud.DataSupport;

public class SettingsActivity extends BaseActivity<ActivitySettingBinding> {

    AppDialog logoutDialog;

    /**
     * Set when the update row starts a check; cleared on every outcome except the one that shows
     * the update dialog.
     */
    boolean updating = false;
    /**
     * Counts title-bar taps for the whole life of the activity and is never reset.
     */
    int versionTapCount = 0;
    /**
     * Registered as a field initializer, so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private ActivityResultLauncher<Intent> preferenceLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onPreferenceResult(result)
    );
    /**
     * Gender captured just before the preference screen opens, so onPreferenceResult can tell
     * whether it changed.
     */
    boolean wasFemale;

    /**
     * Sends the switch state as type 1 when on and 0 when off.
     */
    private void requestAutoBuy(boolean enabled){
        HttpUtil.PostSign(NetPath.AUTO_BUY, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    jsonObject.optInt("error");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable msg, boolean is404) {

            }
        }, "type", String.valueOf(enabled ? 1 : 0));
    }

    /**
     * A reply with error 0 opens the update dialog with the returned data; any other code is
     * reported as the latest version.
     */
    private void checkUpdate() {
        mBinding.pageStatus.setStatus(0);
        HttpUtil.PostSign(NetPath.UPDATE, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                mBinding.pageStatus.hide();
                try {
                    AppVersionBean errorBean = new Gson().fromJson(response, AppVersionBean.class);
                    if (errorBean.error == 0) {
                        DialogHelper.showUpdateDialog(SettingsActivity.this, errorBean.data);

                    } else {
                        ToastUtil.showRes(R.string.is_lastest_version);
                        updating = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.show(getString(R.string.fail_service));
                    updating = false;
                }
            }

            @Override
            public void onError(Throwable msg, boolean is404) {
                mBinding.pageStatus.hide();
                ToastUtil.show(getString(R.string.fail_service));
                updating = false;
            }
        });
    }

    /**
     * The channel toast appears only on exactly the tenth tap; later taps only keep counting.
     */
    private void onVersionTap(View v) {
        try {
            versionTapCount++;
            if (versionTapCount == 10) {
                ToastUtil.show("channel == " + AppInfoUtil.getChannel());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onAutoBuyToggled(CompoundButton compoundButton, boolean checked) {
        requestAutoBuy(checked);
    }

    /**
     * Acts only on result code 101, and broadcasts the refresh only when the gender differs from
     * the value saved before launch.
     */
    private void onPreferenceResult(ActivityResult result) {
        if (result.getResultCode() == 101) {
            try {
                if (wasFemale != CCC.isFemale()) {
                    sendBroadcast(new Intent(CCC.TAG_REFRESH_FILTER_ACTION));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On confirm, clears the local database and the stored "user_info", opens login and finishes
     * this screen.
     */
    private void showLogoutDialog() {
        logoutDialog = new AppDialog(this, 0, new AppDialog.DialogListener() {
            @Override
            public void cancel() {
                logoutDialog.dismiss();
            }

            @Override
            public void confirm() {
                DbOpterUtil.clearDb();
                SpHelper.getInstance().remove("user_info");
                ActivityLauncher.openLogin(SettingsActivity.this);
                SettingsActivity.this.finish();

                logoutDialog.dismiss();
            }
        });
        logoutDialog.show();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void configViews() {
        // Binds a back icon that finishes the activity and the settings title into the title bar.
        OverlayBinder.bindBlocks(mBinding.titleLay.getRoot(),
                new IconBlock(this::finish),
                new TextBlock(getString(R.string.settings_tv)));
        try {
            mBinding.titleLay.getRoot().setOnClickListener(v -> onVersionTap(v));
        } catch (Exception e) {
            e.printStackTrace();
        }

        mBinding.pageStatus.hide();

        // A user id of 0 selects the sign-in label; any other id selects logout.
        if (CCC.user().id != 0) {
            mBinding.setBtn.setText(R.string.logout_text);
        } else {
            mBinding.setBtn.setText(R.string.login_now);
        }

        mBinding.setBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                // The user is checked again at click time rather than relying on the label set
                // above.
                if (CCC.user().id != 0) {
                    showLogoutDialog();
                } else {
                    ActivityLauncher.openLogin(SettingsActivity.this);
                    SettingsActivity.this.finish();
                }
            }
        });

        // The listener fires on every change of checked state, including ones made in code, and
        // each change posts a request.
        mBinding.autoBuyCb.setOnCheckedChangeListener((compoundButton, b) -> onAutoBuyToggled(compoundButton, b));

        mBinding.genderTv.setText(getString(CCC.isFemale() ? R.string.female : R.string.male));

        // The language row is hidden, so its click handler below cannot be reached.
        mBinding.setItem4Lay.setVisibility(View.GONE);

        // Checked in this order, with English as the label when no other language matches.
        if (LanguageHelper.isIndonesian()) {
            mBinding.languageTv.setText(R.string.indonesian);
        } else if (LanguageHelper.isMalay()) {
            mBinding.languageTv.setText(R.string.malay);
        } else if (LanguageHelper.isVietnamese()) {
            mBinding.languageTv.setText(R.string.vietnamese);
        } else if (LanguageHelper.isThai()) {
            mBinding.languageTv.setText(R.string.thai);
        } else if (LanguageHelper.isJapanese()) {
            mBinding.languageTv.setText(R.string.ja);
        } else {
            mBinding.languageTv.setText(R.string.english);
        }

        mBinding.appVersionTv.setText("V " + AppInfoUtil.getVersionName());

        // Saves the current gender before launching, because onPreferenceResult compares against
        // this value.
        mBinding.setItem2Lay.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                wasFemale = CCC.isFemale();
                preferenceLauncher.launch(new Intent(SettingsActivity.this, PreferenceActivity.class).putExtra("from", "set"));
            }
        });

        mBinding.setItem3Lay.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                // Deletes all stored ChapterInfo and ChapterInfoModel rows, then confirms with a
                // toast.
                DataSupport.deleteAll(ChapterInfo.class, "");
                DataSupport.deleteAll(ChapterInfoModel.class, "");
                ToastUtil.showRes(R.string.my_auth_code_already_reflesh);
            }
        });

        mBinding.setItem4Lay.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                ActivityLauncher.startActivityWithExtras(SettingsActivity.this, SetLanguageActivity.class);
            }
        });

        mBinding.setItem5Lay.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                // Lets only one update check run at a time; further taps are ignored until a
                // callback clears updating.
                if (!updating) {
                    updating = true;
                    checkUpdate();
                }
            }
        });
    }

    @Override
    public void initBind() {


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBarsStyle(this, R.color.colorFFF, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Refreshes the gender label each time the screen returns to the foreground, since the
        // preference screen can change it.
        super.onResume();

        try {
            mBinding.genderTv.setText(CCC.isFemale()
                    ? getString(R.string.female) : getString(R.string.male));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
