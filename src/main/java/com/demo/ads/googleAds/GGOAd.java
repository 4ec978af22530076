/*
 * Loads one app-open ad into a field and later shows it from the same activity. loadAD and showAD
 * report through separate callbacks, passing a status number and the parsed position. A shown ad
 * is cleared when it is dismissed or fails to show, so each load gives at most one showing and
 * another loadAD is needed before the next. showAD with no loaded ad reports 4 at once.
 */
package com.demo.ads.googleAds;

import android.app.Activity;

import common.base.log.LogUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Google开屏广告
 * 加载状态：1 开始，2 成功，3 失败，4 异常；展示状态：1 展示，3 关闭，4 没有广告
 */
public class GGOAd {
    private Activity activity;
    private String adId;
    private int position;
    private AppOpenAd appOpenAd;

    public GGOAd(Activity activity, String adId, String position) {
        this.activity = activity;
        this.adId = adId;
        // The position arrives as text; a non-numeric value makes parseInt throw from the
        // constructor, and nothing here catches it.
        this.position = Integer.parseInt(position);
    }

    public void loadAD(final AdLoadCallBack callBack) {
        try {
            LogUtil.debug("", adId + "");
            // Status 1 is reported before the request is made.
            callBack.loadStatus(1, position);
            AppOpenAd.load(activity, adId, new AdRequest.Builder().build(),
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAppOpenAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            callBack.loadStatus(2, position);
                        }

                        @Override
                        public void onAppOpenAdFailedToLoad(LoadAdError adError) {
                            LogUtil.debug("", adId + "" + adError.getMessage());
                            callBack.loadStatus(3, position);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            callBack.loadStatus(4, position);
        }
    }

    public void showAD(final AdShowCallBack callBack) {
        try {
            if (appOpenAd == null) {
                callBack.showStatus(adId, 4, position);
                return;
            }
            appOpenAd.show(activity, new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    callBack.showStatus(adId, 1, position);
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Cleared so a later showAD cannot show the same ad again.
                    appOpenAd = null;
                    callBack.showStatus(adId, 3, position);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    appOpenAd = null;
                    callBack.showStatus(adId, 4, position);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callBack.showStatus(adId, 4, position);
        }
    }

    public void destroy() {
        appOpenAd = null;
        // Drops the activity reference; a load still in flight can set appOpenAd again afterwards.
        activity = null;
    }

    public interface AdLoadCallBack {
        void loadStatus(int status, int position);
    }

    public interface AdShowCallBack {
        void showStatus(String adId, int status, int position);
    }
}
