/*
 * Each showAD call builds a native-ad loader for the stored ad unit id. Each delivered ad is
 * collected into a list, which goes to the callback with status 2 once the loader no longer
 * reports loading. A load failure reports status 3 with whatever has been collected, and an
 * exception while building or starting the request reports 4. destroy releases every collected ad
 * and drops the loader and the context.
 */
package com.demo.ads.googleAds;

import android.content.Context;

import common.base.log.LogUtil;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Google原生广告加载（一个广告位）
 */
public class GGNAds {
    private Context context;
    private String adId;
    private AdLoader adLoader;
    /**
     * Not cleared when showAD runs again, so ads from earlier calls stay in the list passed to the
     * callback until destroy.
     */
    private List<UnifiedNativeAd> nativeAds = new ArrayList<>();

    public GGNAds(Context context, String adId) {
        this.context = context;
        this.adId = adId;
    }

    /**
     * 加载并回调广告列表；只回调最终结果：2 成功，3 失败，4 异常
     *
     * @param callBack     回调
     * @param nativeLayout 原生广告布局
     */
    public void showAD(final AdShowCallBack callBack, int nativeLayout) {
        try {
            LogUtil.debug("", adId + "");
            adLoader = new AdLoader.Builder(context, adId)
                    .forUnifiedNativeAd(nativeAd -> {
                        try {
                            nativeAds.add(nativeAd);
                            // adLoader is the field set from this builder. While it still reports
                            // loading, more ads from the same request may follow, so the callback
                            // waits and then gets the full list once.
                            if (!adLoader.isLoading()) {
                                callBack.showStatus(nativeAds, 2, true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            try {
                                LogUtil.debug("", adId + "" + adError.getMessage());
                                callBack.showStatus(nativeAds, 3, false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .setVideoOptions(new VideoOptions.Builder().setStartMuted(false).build())
                            .build())
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.info("", e.toString() + "");
            callBack.showStatus(nativeAds, 4, false);
        }
    }

    public void destroy() {
        try {
            for (UnifiedNativeAd nativeAd : nativeAds) {
                nativeAd.destroy();
            }
            // Each ad is destroyed before the list is cleared; an exception from one ad ends the
            // loop, skips the clear and leaves the rest in the list.
            nativeAds.clear();
            adLoader = null;
            context = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface AdShowCallBack {
        void showStatus(List<UnifiedNativeAd> nativeAds, int status, boolean success);
    }
}
