/*
 * Shows a full-screen panel of share targets for a book or a web page, and hands the chosen target
 * the link, title and text. onCreate reads the "from" and "share_type" extras. Book sources fetch
 * the share text from the server through loadShareInfo, which then wires the buttons. The web-view
 * source takes everything from the intent and wires the buttons at once, and any other combination
 * closes the screen. Facebook sharing runs through a ShareDialog whose callback is registered in
 * init with request code 1 and fed by onActivityResult; the other targets delegate to
 * ClipboardHelper and close the screen right after.
 */
package com.teltavik.onreading.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import common.base.listener.SafeClickListener;
import common.base.util.ToastUtil;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.teltavik.onreading.R;
import com.teltavik.onreading.base.BaseBean;
import com.teltavik.onreading.bean.ShareInfoBean;
import com.teltavik.onreading.databinding.ActivityShareBinding;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.util.ClipboardHelper;
import com.teltavik.onreading.util.InviteFile;
import com.teltavik.onreading.util.LanguageHelper;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class ShareActivity extends FragmentActivity
{
    /**
     * View binding inflated in onCreate; every button and the loading status view are reached
     * through it.
     */
    protected ActivityShareBinding binding;

    Context context;
    ShareDialog shareDialog;
    CallbackManager callbackManager;
    /**
     * Local image to attach. When empty, each target uses its image-free share call. It is set
     * only for the "img" book share and for the web-view source.
     */
    String imagePath;

    /**
     * Share payload read by every button handler, filled from the intent (web-view source) or from
     * the server reply in loadShareInfo. Handlers are attached only after these are assigned.
     */
    String url;
    String title;
    String content;
    /**
     * Book being shared. It stays 0 for the web-view source, so a Facebook success there reports
     * book_id "0" to the server.
     */
    int bookId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing true takes the light status bar branch of setBarsStyle, with dark icons on the
        // given color.
        setBarsStyle(this, R.color.bar_light_color, true);
        overridePendingTransition(com.teltavik.onreading.R.anim.popup_enter, com.teltavik.onreading.R.anim.popup_exit);
        LanguageHelper.applyLanguage(this);
        binding = ActivityShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Makes the window fill the screen in both directions, rather than taking its size from
        // the inflated layout.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = this;
        // Must run before any button is wired, because the Facebook handler uses shareDialog and
        // onActivityResult uses callbackManager.
        init();
        String from = getIntent().getStringExtra("from");
        String share_type = getIntent().getStringExtra("share_type");
        // Book sources: a missing bookId extra reads as 0 and closes the screen. "text" and "img"
        // differ only in whether img_path is kept; both fetch the link from the server, and the
        // buttons stay unwired until that reply arrives.
        if(TextUtils.equals(from, "BookListShareActivity") || TextUtils.equals(from, "BookDetailActivity")){
            bookId = getIntent().getIntExtra("bookId", 0);
            if(bookId == 0){
                finish();
                return;
            }
            if(TextUtils.equals(share_type, "text")){
                loadShareInfo(bookId);
            }else if(TextUtils.equals(share_type, "img")){
                imagePath = getIntent().getStringExtra("img_path");
                loadShareInfo(bookId);
            }else{
                finish();
            }
        }else if(TextUtils.equals(from, "WebViewActivity")){
            // Web-view source: the image path comes from the shared InviteFile value and the text
            // from the extras, so no request is made.
            imagePath = InviteFile.invitePath;
            url = getIntent().getStringExtra("url");
            title = getIntent().getStringExtra("title");
            content = getIntent().getStringExtra("content");
            setupShareButtons();
        }else{
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @SuppressLint("StringFormatInvalid")
    private void setupShareButtons(){
        // Clears the loading state that loadShareInfo showed; the web-view path never showed it.
        binding.pageStatus.hideStatus();
        // Tapping the empty area outside the panel closes the screen without sharing.
        binding.backEmptyView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                finish();
            }
        });

        // Facebook copies the text and link to the clipboard, then opens the share dialog with the
        // link only. The screen is not closed here: the callback registered in init closes it on
        // success, cancel or error. A missing app shows the "please install" toast filled with the
        // target's name and leaves the panel open.
        binding.shareFacebookLay.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                try{
                    if(isAppInstalled("com.facebook.katana")){
                        ClipboardHelper.getInstance().copyToClipboard(context, content, url);
                        ShareLinkContent shareLinkContent = new ShareLinkContent.Builder()
                                .setContentUrl(Uri.parse(url))
                                .build();
                        shareDialog.show(shareLinkContent);
                    }else{
                        ToastUtil.showToast(String.format(getString(R.string.please_install),
                                getString(R.string.share_facebook)));
                    }
                }catch (Exception e){e.printStackTrace();}
            }
        });

        // Instagram, WhatsApp and Line share one pattern: clipboard copy first, then the image
        // variant when imagePath is set, otherwise the text-only variant. finish runs whether or
        // not the app is installed, so the toast appears as the screen closes.
        binding.shareInstagramLay.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                try{
                    if(isAppInstalled("com.instagram.android")){
                        ClipboardHelper.getInstance().copyToClipboard(context, content, url);
                        if(TextUtils.isEmpty(imagePath)){
                            ClipboardHelper.getInstance().shareInstagram(context, url, title, content);
                        }else{
                            ClipboardHelper.getInstance().shareInstagramWithImage(context, url, title, content, imagePath);
                        }
                    }else{
                        ToastUtil.showToast(String.format(getString(R.string.please_install),
                                getString(R.string.share_instagram)));
                    }
                    finish();
                }catch (Exception e){e.printStackTrace();}
            }
        });

        binding.share1WhatsappLay.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                try{
                    if(isAppInstalled("com.whatsapp")){
                        ClipboardHelper.getInstance().copyToClipboard(context, content, url);
                        if(TextUtils.isEmpty(imagePath)){
                            ClipboardHelper.getInstance().shareWhatsApp(context, url, title, content);
                        }else{
                            ClipboardHelper.getInstance().shareWhatsAppWithImage(context, url, title, content, imagePath);
                        }
                    }else{
                        ToastUtil.showToast(String.format(getString(R.string.please_install),
                                getString(R.string.share_whatsapp)));
                    }
                    finish();
                }catch (Exception e){e.printStackTrace();}
            }
        });

        binding.shareLineLay.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                try{
                    if(isAppInstalled("jp.naver.line.android")){
                        ClipboardHelper.getInstance().copyToClipboard(context, content, url);
                        if(TextUtils.isEmpty(imagePath)){
                            ClipboardHelper.getInstance().shareLine(context, url, title, content);
                        }else{
                            ClipboardHelper.getInstance().shareLineWithImage(context, url, title, content, imagePath);
                        }
                    }else{
                        ToastUtil.showToast(String.format(getString(R.string.please_install),
                                getString(R.string.share_line)));
                    }
                    finish();
                }catch (Exception e){e.printStackTrace();}
            }
        });

        // The system share sheet needs no installed-app check; here the clipboard copy comes after
        // the share call rather than before it.
        binding.shareMoreLay.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                try{
                    if(TextUtils.isEmpty(imagePath)){
                        ClipboardHelper.getInstance().shareSystem(context, url, title, content);
                    }else{
                        ClipboardHelper.getInstance().shareSystemWithImage(context, url, title, content, imagePath);
                    }
                    ClipboardHelper.getInstance().copyToClipboard(context, content, url);
                    finish();
                }catch (Exception e){e.printStackTrace();}
            }
        });

        // Copy-link only puts the text and link on the clipboard and closes the panel.
        binding.shareCopylinkLay.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                try{
                    ClipboardHelper.getInstance().copyToClipboard(context, content, url);
                    finish();
                }catch (Exception e){e.printStackTrace();}
            }
        });
    }

    /**
     * Tells the server a share completed, posting book_id, site fixed to "1" and the type code
     * through the signed PostSign call. The only caller passes type 1 from the Facebook success
     * callback. The server's msg is shown as a toast, and request or parse errors are dropped
     * silently.
     */
    private void reportShareFinish(int bookId, int type){
        try{
            HttpUtil.PostSign(NetPath.SHARE_TASK_FINISH, new HttpCallBack<String>() {
                @Override
                public void onSuccess(String result) {
                    try{
                        BaseBean response = new Gson().fromJson(result, BaseBean.class);
                        ToastUtil.showToast(response.msg);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {}
            }, "book_id", String.valueOf(bookId), "site", "1", "type", String.valueOf(type));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fetches the share text for a book, with showStatus(0) putting the page in its loading state
     * until a reply arrives. Error code 0 fills url, title and content and wires the buttons. A
     * non-zero code shows the server message and closes the screen. A parse failure or a network
     * error also closes it, so an unwired panel is not left open.
     */
    private void loadShareInfo(final int bookId){
        binding.pageStatus.showStatus(0);
        HttpUtil.PostSign(NetPath.SHARE, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                binding.pageStatus.hideStatus();
                try{
                    ShareInfoBean response = new Gson().fromJson(result, ShareInfoBean.class);
                    if(response.error == 0){
                        // Reassigns the field from the argument; both hold the id read in
                        // onCreate.
                        ShareActivity.this.bookId = bookId;
                        url = response.data.url;
                        title = response.data.title;
                        content = response.data.content;
                        setupShareButtons();
                    }else{
                        ToastUtil.showToast(response.msg);
                        finish();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    finish();
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                try{
                    binding.pageStatus.hideStatus();
                    ToastUtil.showToast(getString(R.string.network_error));
                }catch (Exception e){e.printStackTrace();}
                finish();
            }
        }, "book_id", String.valueOf(bookId));
    }

    /**
     * Creates the Facebook callback manager and share dialog. The request code 1 passed to
     * registerCallback must match the check in onActivityResult, or dialog results would not reach
     * this callback. Every outcome closes the screen, and only success reports to the server.
     */
    private void init(){
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>()
        {
            @Override public void onSuccess(Sharer.Result result) {
                reportShareFinish(bookId, 1);
                finish();
            }
            @Override public void onCancel() {
                finish();
            }
            @Override public void onError(FacebookException error) {
                finish();
            }
        }, 1);
    }

    /**
     * Toggles a vendor dark status-bar flag through reflection. The flag value is read from a
     * static field of a vendor LayoutParams class and passed to setExtraFlags as both value and
     * mask to set it, or as mask with value 0 to clear it. Where the class, field or method is
     * absent, the exception is swallowed and nothing changes.
     */
    public void MIUISetStatusBarLightMode(Activity activity, boolean darkmode) {
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if(darkmode) {
                    extraFlagField.invoke(activity.getWindow(), darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(activity.getWindow(), 0, darkModeFlag);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Flips one bit in a vendor field of WindowManager.LayoutParams through reflection. For
     * example, with a stored value of 0b0100 and a flag bit of 0b0001, bDark gives 0b0101 and
     * false gives 0b0100. Where either field is missing, the exception is swallowed.
     */
    public void FlymeSetStatusBarLightMode(Activity activity, boolean bDark) {
        Window window = activity.getWindow();
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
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
                // Reapplies the edited params so the window picks up the changed field.
                activity.getWindow().setAttributes(lp);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Scans the full installed-package list for an exact package-name match. The loop keeps going
     * after a hit, and an empty list yields false.
     */
    public boolean isAppInstalled(String packageName) {
        boolean bInstalled=false;
        final PackageManager packageManager = getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        for(int i=0;i<pinfo.size();i++){
            if(pinfo.get(i).packageName.equals(packageName))
                bInstalled = true;
        }
        return bInstalled;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards only results with request code 1, the code registered for the share dialog in
        // init.
        if (1 == requestCode) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * On API 21 and above, runs both vendor dark-icon helpers, then sets system UI visibility and
     * the status bar color from the resource. setSystemUiVisibility replaces the whole flag set:
     * true requests dark icons, while false leaves only LAYOUT_STABLE, which drops light mode.
     * Below API 21 nothing changes.
     */
    public void setBarsStyle(Activity activity, int color, boolean isExtended) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // >5.0
            MIUISetStatusBarLightMode(activity, isExtended);
            FlymeSetStatusBarLightMode(activity, isExtended);

            View decorView = activity.getWindow().getDecorView();
            if(isExtended){
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                activity.getWindow().setStatusBarColor(activity.getResources().getColor(color));
            }else{
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                activity.getWindow().setStatusBarColor(activity.getResources().getColor(color));
            }
        }
    }
}
