/*
 * Launch screen that prepares the app and then opens the main or preference screen once. initBind
 * starts ad SDK setup on a background thread, records notification extras and resets stored user
 * state on first launch. configViews asks for storage read permission where needed and, granted or
 * not, moves on to fetch the push token, which is stored and sent with the ad id to refresh the
 * cached user. Navigation waits on both adsReady and requestDone, and the navigated flag keeps
 * navigateToMain from starting the next screen twice.
 */
package com.teltavik.onreading.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import common.base.util.InitHelper;
import common.base.util.SpHelper;
import common.base.util.ToastUtil;
import com.google.gson.Gson;

import com.adcolony.sdk.AdColonyAppOptions;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.demo.ads.R;
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.teltavik.onreading.base.BaseActivity;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.bean.BeanUtils;
import com.teltavik.onreading.bean.userinfo.ConfigInfo;
import com.teltavik.onreading.bean.userinfo.UserBean;
import com.teltavik.onreading.bean.userinfo.UserInfo;
import com.teltavik.onreading.databinding.ActivitySplashBinding;
import com.teltavik.onreading.db.DbOpterUtil;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.util.AnalyticsTracker;
import com.teltavik.onreading.util.LanguageHelper;
import com.teltavik.onreading.view.statusbar.StateBarTranslucentUtils;
import com.unity3d.ads.metadata.MetaData;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SplashActivity extends BaseActivity<ActivitySplashBinding>{

    /**
     * Set when a notification carried a book_id; navigateToMain then passes that book on to the
     * next screen.
     */
    boolean fromNotify = false;
    int bookId;

    /**
     * Navigation gates. requestDone turns true once the user refresh ends in any way. adsReady
     * turns true once ad setup has been posted, not when it finishes.
     */
    boolean requestDone = false;
    boolean adsReady = false;

    /**
     * Asks for READ_EXTERNAL_STORAGE only when it is not yet granted. With nothing to ask, it
     * proceeds straight to loadConfigAndUser; otherwise the result handler continues under request
     * code 1024.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestStoragePermission(){
        List<String> permissions = new ArrayList<>();
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if(permissions.size() == 0){
            loadConfigAndUser();
        }else{
            String[] requestPermission = new String[permissions.size()];
            permissions.toArray(requestPermission);
            requestPermissions(requestPermission, 1024);
        }
    }

    /**
     * Enables auto-init and then requests the current push token. The finally block refreshes the
     * user on every outcome, so a failed fetch still sends whatever token was saved earlier.
     */
    private void initFcmToken(){
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        try{
                            if (!task.isSuccessful()) {
                                return;
                            }
                            String token = task.getResult();
                            SpHelper.getInstance().putString("fcm_token", token);
                        }catch (Exception e){
                            e.printStackTrace();
                        }finally {
                            refreshUserInfo(SpHelper.getInstance().getString("fcm_token"));
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial only shows a toast; startup continues either way.
        if (requestCode == 1024 && allPermissionsGranted(grantResults)) {
        }else{
            ToastUtil.showToastRes(R.string.no_permissions);
        }
        loadConfigAndUser();
    }

    /**
     * Returns false at the first denied entry, so an empty array returns true.
     */
    private boolean allPermissionsGranted(int[] grantResults) {
        for(int i : grantResults) {
            if(i == PackageManager.PERMISSION_DENIED)
                return false;
        }
        return true;
    }

    @Override
    public void configViews() {
        // Skips the permission and token steps entirely for this relaunch.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Activity was brought to front and not created
            finish();
            return;
        }
        // Runtime permissions exist from API 23, so older versions go straight to the token step.
        if (Build.VERSION.SDK_INT >= 23) {
            requestStoragePermission();
        } else {
            loadConfigAndUser();
        }
    }

    /**
     * Runs on bgThread. Sets consent and privacy values for each mediated ad network before
     * MobileAds.initialize, whose completion callback passes the adapter statuses to
     * onAdsInitialized.
     */
    private void initAds(){
        MetaData metaData = new MetaData(this);
        metaData.set("gdpr.consent", true);
        metaData.commit();

//        mediation adcolony ads
        AdColonyAppOptions appOptions = AdColonyMediationAdapter.getAppOptions();
        appOptions.setPrivacyFrameworkRequired("GDPR", true);
        appOptions.setPrivacyConsentString("GDPR", "1");
        appOptions.setTestModeEnabled(false);

//        Vungle mediation
        com.vungle.mediation.VungleConsent.updateConsentStatus(Vungle.Consent.OPTED_IN, "1.0.0");

//        AppLovin
        AppLovinSdk.getInstance(getString(R.string.applovin_sdk_key), new AppLovinSdkSettings(), this).initializeSdk();
        AppLovinPrivacySettings.setHasUserConsent(true, this);
        AppLovinPrivacySettings.setIsAgeRestrictedUser(true, this);


//        Google ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                onAdsInitialized(initializationStatus);
            }
        });

    }

    /**
     * Reads each adapter's initialization state without acting on it, then quits the background
     * thread, which has no further work.
     */
    private void onAdsInitialized(InitializationStatus initializationStatus){
        try{
            Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
            for (String adapterClass : statusMap.keySet()) {
                AdapterStatus status = statusMap.get(adapterClass);
                status.getInitializationState();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        try{
            bgThread.quit();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Thread created in initGoogleAd and quit by onAdsInitialized or onDestroy, whichever runs
     * first.
     */
    private HandlerThread bgThread;
    private Handler bgHandler;

    /**
     * adsReady is set right after the post, so navigation does not wait for ad SDK setup to
     * finish, and a failure to start the thread still sets it.
     */
    public void initGoogleAd() {
        try {
            bgThread = new HandlerThread("initGoogleAD");
            bgThread.start();
            bgHandler = new Handler(bgThread.getLooper());
            bgHandler.post(() -> initAds());
        }catch (Exception e){
            e.printStackTrace();
        }
        adsReady = true;
    }

    /**
     * InitHelper.init and ad setup run first. For notification extras, notify_type "8" carries
     * subvip_time, which is parsed as a long and passed to BeanUtils.updateSubTime. Any other type
     * with a non-empty book_id sets fromNotify and keeps the parsed id. A non-numeric value throws
     * and is caught, skipping the rest of this block.
     */
    @Override
    public void initBind() {
        InitHelper.init();
        initGoogleAd();
        try{
            fromNotify = false;
            if (getIntent().getExtras() != null) {
                for (String key : getIntent().getExtras().keySet()) {
                    String s = getIntent().getExtras().getString(key);
                }
                if("8".equals(getIntent().getExtras().getString("notify_type"))){
                    long time = Long.parseLong(getIntent().getExtras().getString("subvip_time"));
                    BeanUtils.updateSubTime(time);
                }else{
                    String bookId = getIntent().getExtras().getString("book_id");
                    if(!TextUtils.isEmpty(bookId)){
                        fromNotify = true;
                        this.bookId = Integer.parseInt(bookId);
                    }
                }
            }
        }catch (Exception e){e.printStackTrace();}
        // A brought-to-front launch goes straight to the next screen. Otherwise, the saved
        // language and the app-open event are applied. On first launch the database is cleared and
        // empty user and config objects are stored before isFirst1 is cleared, so this runs once.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Activity was brought to front and not created
            navigateToMain();
        } else {
            LanguageHelper.applySavedLanguage();
            AnalyticsTracker.getInstance().trackAppOpen(this);
            if (SpHelper.getInstance().getBoolean("isFirst1",true)) {//第一次启动
                DbOpterUtil.clearDb();
                SpHelper.getInstance().putObject("user_info", new UserInfo());
                SpHelper.getInstance().putObject("config_info", new ConfigInfo());
                SpHelper.getInstance().putBoolean("isFirst1",false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        StateBarTranslucentUtils.setStateBarTranslucent(this);
        // false takes the LAYOUT_STABLE branch of setBarsStyle.
        setBarsStyle(this, R.color.bar_light_color, false);
        //设置状态栏颜色及亮度模式
        setStatusBarMode(this, true);
    }

    /**
     * Guard that lets navigateToMain start the next screen only once, even when both initBind and
     * the token callback reach it.
     */
    boolean navigated = false;

    /**
     * Message 0 rechecks both readiness flags before navigating; it is posted only from the
     * fallback in refreshUserInfo. onDestroy nulls this field, which blocks navigation here and in
     * tryNavigate after the screen is gone.
     */
    private Handler uiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            try{
                switch(msg.what){
                    case 0:
                        if(uiHandler != null && adsReady && requestDone){
                            navigateToMain();
                        }
                        break;

                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return false;
        }
    });

    /**
     * Navigates immediately when both flags are set and the handler still exists; otherwise it
     * returns and leaves navigation to a later call.
     */
    private void tryNavigate(long delay){
        try{
            if (!adsReady || !requestDone || uiHandler == null) {
                return; // 条件未满足，不进行页面跳转
            }

            navigateToMain();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Posts the saved ad id (empty string when none) and the push token to the refresh endpoint.
     * Error code 0 caches the reply's sign, user, config and notice objects, plus
     * gold_exchange_time under reader_show_Ad. A non-zero code, a parse failure or a network error
     * stores an empty UserInfo instead. Every path sets requestDone and tries to navigate.
     */
    private void refreshUserInfo(String fcmToken){
        try{
            HttpUtil.PostSign(NetPath.REFRESH_TOKEN, new HttpCallBack<String>() {
                @Override
                public void onSuccess(String s) {
                    try{
                        UserBean response = new Gson().fromJson(s, UserBean.class);
                        if (response.error == 0) {
                            SpHelper.getInstance().putString("sign", response.data.sign);
                            SpHelper.getInstance().putObject("user_info", response.data.user);
                            SpHelper.getInstance().putObject("config_info", response.data.other);
                            SpHelper.getInstance().putObject("notice_info", response.data.notice);
                            SpHelper.getInstance().putLong("reader_show_Ad", response.data.other.gold_exchange_time);
                            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
                        }else{
                            SpHelper.getInstance().putObject("user_info", new UserInfo());
                        }
                    }catch (Exception e){
                        SpHelper.getInstance().putObject("user_info", new UserInfo());
                        e.printStackTrace();
                    }
                    requestDone = true;
                    tryNavigate(0);
                }
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    SpHelper.getInstance().putObject("user_info", new UserInfo());
                    requestDone = true;
                    tryNavigate(0);
                }
            }, "google_ad_id", SpHelper.getInstance().getStringOrDefault("GOOGLE_AD_ID", ""),
                    "google_device_token", fcmToken);
        }catch (Exception e){
            // If sending the request itself throws, navigation goes through the handler after a 5
            // ms delay instead.
            e.printStackTrace();
            requestDone = true;
            if (uiHandler != null) {
                uiHandler.sendEmptyMessageDelayed(0, 5);
            }
        }
    }

    /**
     * Opens MainActivity once a user_gender preference exists and PreferenceActivity otherwise.
     * When fromNotify is set, it forwards the notification's book id with status "Message". It
     * sets the static CCC flag, starts the screen and closes the splash.
     */
    private void navigateToMain() {
        if (navigated) {
            return;
        }
        navigated = true;
        Intent intent = new Intent();
        if(SpHelper.getInstance().contains("user_gender")){
            intent.setClass(this, MainActivity.class);
        }else{
            intent.setClass(this, PreferenceActivity.class);
        }
        if(fromNotify){
            intent.putExtra("status", "Message");
            intent.putExtra("book_id", bookId);
        }
        CCC.IS_OPEN_APP_FIRST_SHOW_BOOKSTORE = true;
        startActivity(intent);
        finish();
    }

    /**
     * Single continuation point after the permission step; startup proceeds through the push token
     * fetch.
     */
    private void loadConfigAndUser()
    {
        initFcmToken();
    }

    /**
     * Nulls uiHandler so late callbacks cannot navigate, quits the ad thread if it is still
     * running and drops its handler. Each step has its own try block so one failure does not skip
     * the rest.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try{
            if (uiHandler != null) {
                uiHandler = null;
            }
        }catch (Exception e){e.printStackTrace();}

        try{
            bgThread.quit();
        }catch (Exception e){e.printStackTrace();}
        try{
            if (bgHandler != null) {
                bgHandler = null;
            }
        }catch (Exception e){e.printStackTrace();}
    }
}
