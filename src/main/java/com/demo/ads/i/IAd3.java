/*
 * Loads Facebook Audience Network interstitials from three placements, numbered 6, 5 and 4, whose
 * ids come from string resources read in the constructor. loadIAD(isShow, callback) stores the
 * callback and starts with the primary bean. If that bean's listener gets onError, it loads the
 * next bean in the order 6, 5, 4, and only a failure of bean 4 is reported as load status 3.
 * showIAD shows the first bean in that order whose ad is loaded. The callbacks live in fields
 * shared by every listener, so a later loadIAD or showIAD call changes which callback pending
 * listeners report to.
 */
package com.demo.ads.i;

import android.content.Context;

import common.base.log.LogUtil;

import com.demo.ads.AD;
import com.demo.ads.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Facebook插屏广告
 *
 */
public class IAd3 extends IAd0 {
    private IAd.AdLoadCallBack loadCallBack;
    private IAd.AdShowCallBack showCallBack;
    private Context context;
    private ADBean primaryBean;
    private ADBean secondaryBean;
    private ADBean tertiaryBean;

    /**
     * 构造
     *
     * @param mContext 上下文
     */
    public IAd3(final Context mContext) {
        try {
            this.context = mContext;

            // AdSettings is static, so this switches test mode for every Facebook ad in the
            // process, not just this instance.
            if (AD.isTest) {
                // Enable test mode.
                AdSettings.setTestMode(true);
                AdSettings.addTestDevice("");
                AdSettings.addTestDevice("");
            } else {
                // Disable test mode.
                AdSettings.setTestMode(false);
                // Clear all test devices.
                AdSettings.clearTestDevices();
            }

            String adId3 = context.getString(R.string.facebook_ads_id_i3);
            String adId4 = context.getString(R.string.facebook_ads_id_i1);
            String adId5 = context.getString(R.string.facebook_ads_id_i0);

            // The numbers 6, 5 and 4 are the keys that onError uses to choose the next bean, so
            // changing them means changing that chain too.
            primaryBean = new ADBean(6, adId3);
            secondaryBean = new ADBean(5, adId4);
            tertiaryBean = new ADBean(4, adId5);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 记录广告对象的信息
     */
    public class ADBean {
        /**
         * adNo is passed to every callback and picks the next fallback; ad stays null until
         * loadIAD(boolean, ADBean) creates it.
         */
        public int adNo;
        public String adId;

        public InterstitialAd ad;

        public ADBean(int adNo, String adId) {
            this.adNo = adNo;
            this.adId = adId;
        }
    }


    /**
     * 广告释放
     */
    public void destroy() {
        // Each bean is cleared in its own try block, so a failure on one does not stop the others
        // from being released.
        try {
            if (primaryBean != null) {
                primaryBean.ad = null;
                primaryBean = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (secondaryBean != null) {
                secondaryBean.ad = null;
                secondaryBean = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (tertiaryBean != null) {
                tertiaryBean.ad = null;
                tertiaryBean = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载广告
     *
     * @param isShow       true：表示加载后，直接展示
     * @param loadCallBack 加载回调
     */
    @Override
    protected void loadIAD(final boolean isShow, final IAd.AdLoadCallBack loadCallBack) {
        // Stored so the asynchronous listeners, including those of fallback beans, can report to
        // it later.
        this.loadCallBack = loadCallBack;

        // Loading always starts at the primary bean; the secondary and tertiary beans are loaded
        // only from onError.
        loadIAD(isShow, primaryBean);
    }

    /**
     * 展示
     *
     * @param showCallBack 展示回调
     */
    @Override
    protected void showIAD(IAd.AdShowCallBack showCallBack) {
        LogUtil.debug("", "");
        this.showCallBack = showCallBack;

        try {
            // Beans are checked in priority order 6, 5, 4, and only an ad whose isAdLoaded is true
            // is shown; if none is ready, show status 3 is sent with slot 0.
            if (primaryBean.ad != null && primaryBean.ad.isAdLoaded()) {
                LogUtil.debug("", "" + primaryBean.adNo + "");
                primaryBean.ad.show();
            } else if (secondaryBean.ad != null && secondaryBean.ad.isAdLoaded()) {
                LogUtil.debug("", "" + secondaryBean.adNo + "");
                secondaryBean.ad.show();
            }else if (tertiaryBean.ad != null && tertiaryBean.ad.isAdLoaded()) {
                LogUtil.debug("", "" + tertiaryBean.adNo + "");
                tertiaryBean.ad.show();
            } else {
                this.showCallBack.showStatus(3, 0);
            }
        } catch (Exception ex) {
            // An exception while showing gets the same answer as having nothing to show: status 3
            // with slot 0.
            ex.printStackTrace();
            LogUtil.error("", "" + ex.toString());
            this.showCallBack.showStatus(3, 0);
        }
    }

    /**
     * 广告开始加载
     *
     * @param isShow true：表示加载后，直接展示
     * @param adBean 要加载的广告
     */
    public void loadIAD(final boolean isShow, final ADBean adBean) {
        // Each call creates a new InterstitialAd and replaces the one the bean held before.
        try {
            LogUtil.info("", "" + adBean.adNo + "" + (isShow ? "" : ""));

            // Create an InterstitialAd instance.
            adBean.ad = new InterstitialAd(context, adBean.adId);

            // The listener captures isShow and adBean, so every fallback load keeps the caller's
            // isShow choice.
            InterstitialAdListener adListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    try {
                        if (showCallBack != null) {
                            //插屏广告展示时调用。
                            showCallBack.showStatus(1, adBean.adNo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    try {
                        if (showCallBack != null) {
                            //当广告被关闭时调用。
                            showCallBack.showStatus(2, adBean.adNo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    try {
                        LogUtil.error("", "" + adBean.adNo+ "" + adError.getErrorCode() + "" + adError.getErrorMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // Example: 6 fails, then 5 is loaded; 5 fails, then 4 is loaded; 4 fails,
                        // then loadCallBack gets (3, 4). Failures of 6 and 5 reach the caller only
                        // as the status 1 each new attempt sends before loading.
                        if (adBean.adNo == 6) {
                            loadIAD(isShow, secondaryBean);
                        } else if(adBean.adNo == 5) {
                            loadIAD(isShow, tertiaryBean);
                        }else if(adBean.adNo == 4){
                            if (loadCallBack != null) {
                                //回调
                                loadCallBack.loadStatus(3, adBean.adNo);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    try {
                        LogUtil.info("", "" + adBean.adNo + "");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    try {
                        // Load success is reported before the optional show, so the caller hears
                        // status 2 before the ad is displayed.
                        if (loadCallBack != null) {
                            //回调
                            loadCallBack.loadStatus(2, adBean.adNo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        if (isShow) {
                            adBean.ad.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {
                    //当用户点击插页式广告时调用。
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    //在插页式广告上记录印象或浏览量时调用。
                }
            };

            // Already loaded means no status 1 and no listener attached; otherwise status 1 is
            // sent and the listener is attached through the load config builder.
            if (adBean.ad.isAdLoaded()) {
                if (isShow) {
                    adBean.ad.show();
                }
            } else {
                try {
                    if (loadCallBack != null) {
                        //回调
                        loadCallBack.loadStatus(1, adBean.adNo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                adBean.ad.loadAd(
                        adBean.ad.buildLoadAdConfig()
                                .withAdListener(adListener)
                                .build());
            }
        } catch (Exception e) {
            // An exception here reports status 4 for this bean and does not go on to the next
            // bean.
            LogUtil.error("", "" + e.toString());
            e.printStackTrace();
            try {
                if (loadCallBack != null) {
                    //回调
                    loadCallBack.loadStatus(4, adBean.adNo);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
