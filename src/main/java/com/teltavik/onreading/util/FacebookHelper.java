/*
 * Opens the configured Facebook page in the installed client when it can, otherwise in a browser
 * or the store. The page name and id come from the config's custom value split on ####, with a
 * built-in default when that value is empty. The name builds the web link and the newer-client
 * link, while the id builds page links. openFacebookPage is the only public entry point and falls
 * back to the web path on any exception.
 */
package com.teltavik.onreading.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import common.base.log.LogUtil;

import com.teltavik.onreading.base.CCC;

import java.util.Arrays;
import java.util.List;

/**
 * 打开脸书主页操作类
 */

public class FacebookHelper {

    /**
     * FB 根据配置的页面访问链接
     */
    private static String getPageUrl() {
        // Web link built from the page name, which is index 0 of the config.
        return "https://www.facebook.com/" + getPageName() + "/?modal=admin_todo_tour";
    }

    /**
     * 获取页面配置的名称和id
     */
    private static String[] getPageConfig(){
        String custom = CCC.config().custom;
        LogUtil.print("",custom);
        // An empty or null value falls back to a built-in name####id pair, so both indexes exist.
        if(TextUtils.isEmpty(custom)){
            custom = "SamplePage-100000000000000####100000000000000";
        }
        // A value without #### yields a single element, so getPageId then throws. openFacebookPage
        // catches that and falls back to the web path.
        String[] pages = custom.split("####");
        LogUtil.print("", Arrays.toString(pages));
        return pages;
    }

    /**
     * 获取facebook主页ID
     */
    private static String getPageId(){
        return getPageConfig()[1];
    }

    /**
     * 获取facebook主页name
     */
    private static String getPageName(){
        return getPageConfig()[0];
    }

    /**
     * 判断fb是否安装
     */
    private static boolean isPackageInstalled(Context context,String packageName) {
        // Linear scan of every installed package, comparing names exactly.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);

        for (int i = 0; i < packageInfos.size(); i++) {
            if (packageInfos.get(i).packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    private static void openFacebookApp(Context context, int callState) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // callState 0 picks the link by client version. Above the fixed version code it uses the
        // web-modal link with the page name, otherwise a page link by id. callState 1 always uses
        // the page id.
        if (callState == 0) {
            // 直接打开脸书主页
            PackageInfo info = context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            final int VERSION_CODES_FACEBOOK_WEBMODAL_CONFIRM = 3002850;

            if(info.versionCode > VERSION_CODES_FACEBOOK_WEBMODAL_CONFIRM){
                intent.setData(Uri.parse("fb://facewebmodal/f?href="+"https://www.facebook.com/" + getPageName()));
            }else {
                intent.setData(Uri.parse("fb://page/" + getPageId()));
            }
        }else if (callState == 1) {
            intent.setData(Uri.parse("fb://page/" + getPageId()));
        }

        context.startActivity(intent);
    }

    private static void openFacebookWeb(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(getPageUrl()));

        // Checks whether anything can view a plain https page link; if something can, the page URL
        // opens directly.
        List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com")), 0);

        // 判断是否有app可以打开facebook链接
        if (activities.size() > 0) {
            context.startActivity(intent);
        }
        else if (intent.resolveActivity(context.getPackageManager()) != null) {
            // Reached only when the page intent still resolves; its data is swapped for the
            // client's market listing.
            intent.setData(Uri.parse("market://details?id=com.facebook.katana"));
            context.startActivity(intent);
        }
        // 没有浏览器和第三方app
        else {
            Toast.makeText(context,"You don't have an app market installed, not even a browser!",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 打开fb主页,要判断客户端第三方app状态
     */
    public static void openFacebookPage(Context context, int callState) {
        try {
            if (isPackageInstalled(context,"com.facebook.katana")) {
                // 脸书已安装
                openFacebookApp(context, callState);
            } else {
                // 没有脸书app 使用浏览器打开
                openFacebookWeb(context);
            }
        } catch (Exception e) {
            // Any failure in either path, including a missing page id, retries through the web
            // path, and a failure there is only printed.
            e.printStackTrace();
            try {
                // 异常情况
                openFacebookWeb(context);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

}
