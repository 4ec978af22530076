/*
 * Loads an AdMob native ad through a three-step fallback over ad unit ids read from string
 * resources, numbered 3, 2 and 1 in order of preference. A loadNAD call starts at the primary
 * bean. When a load fails, the listener calls showNAD again on the next bean, and after the last
 * one it reports status 3. The callback gets status 1 before each load, 2 with a delivered ad, 3
 * when all three fail, and 4 when building or starting a load throws. The layout overload also
 * renders the ad into the given FrameLayout, and destroy releases the ads the beans hold.
 */
package com.demo.ads.n;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import common.base.log.LogUtil;

import com.applovin.mediation.AppLovinExtras;
import com.applovin.mediation.ApplovinAdapter;
import com.demo.ads.AD;
import com.demo.ads.R;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookExtras;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.jirbo.adcolony.AdColonyAdapter;
import com.jirbo.adcolony.AdColonyBundleBuilder;

public class NAd1 extends NAd0 {

    /**
     * Beans for the three tiers. Each keeps the loader and the last ad delivered for its id, and
     * the failure listener picks the next bean by its adNo.
     */
    private ADBean primaryAd;//首选广告
    private ADBean secondaryAd;//备选广告一
    private ADBean tertiaryAd;//备选广告二
    /**
     * Used to build loaders, read resources and inflate layouts; it is set once in the
     * constructor.
     */
    private Context context;

    /**
     * Tier numbers are fixed here: the n3 resource goes to tier 3, n1 to tier 2 and n0 to tier 1.
     * If reading a resource throws, the exception is printed and the beans stay null.
     */
    public NAd1(Context context) {
        try {
            this.context = context;
            String id3 = "";
            String id1 = "";
            String id0 = "";
            // In test mode the ids keep their initial values and no resource is read.
            if (AD.isTest) {
                //测试模式，不使用正式ID
            } else {
                id3 = context.getString(R.string.google_ads_id_n3);
                id1 = context.getString(R.string.google_ads_id_n1);
                id0 = context.getString(R.string.google_ads_id_n0);
            }
            primaryAd = new ADBean(3, id3);
            secondaryAd = new ADBean(2, id1);
            tertiaryAd = new ADBean(1, id0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Per-tier state: adNo names the tier in callbacks and chooses the next tier on failure,
     * adLoader is replaced on every attempt, and nativeAd holds the ad last delivered for this
     * tier.
     */
    public class ADBean {
        public int adNo;//3-首选，2-备选，1-最后机会
        public String adId;
        public AdLoader adLoader;
        public UnifiedNativeAd nativeAd;

        public ADBean(int adNo, String adId) {
            this.adNo = adNo;
            this.adId = adId;
        }
    }

    /**
     * Handles an ad delivered to a layout-bound load. The bean's previous ad is destroyed before
     * the new one replaces it, so a tier holds at most one live ad. While the loader still reports
     * loading, the container is hidden and nothing is reported. Otherwise the ad is rendered into
     * rootLay and status 2 is sent with the tier number.
     */
    private void onAdLoaded(ADBean bean, final FrameLayout rootLay, NAd.AdStatusCallBack callBack, UnifiedNativeAd nativeAd) {
        try {
            if (bean.nativeAd != null) {
                bean.nativeAd.destroy();
            }
            bean.nativeAd = nativeAd;
            if (bean.adLoader.isLoading()) {
                rootLay.setVisibility(View.GONE);
            } else {
                try {
                    LogUtil.info("", bean.adNo + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                rootLay.setVisibility(View.VISIBLE);
                displayUnifiedNativeAd(rootLay, nativeAd);
                if (callBack != null) {
                    try {
                        callBack.status(nativeAd, 2, bean.adNo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the ad view from native_gg_ad_lay and fills the headline, media, body and
     * call-to-action from the ad. An exception while filling it is printed and leaves rootLay as
     * it was, because the swap into rootLay happens last.
     */
    private void displayUnifiedNativeAd(FrameLayout rootLay, UnifiedNativeAd nativeAd) {
        try {
            FrameLayout root = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.native_gg_ad_lay, null);
            UnifiedNativeAdView adView = (UnifiedNativeAdView) root.findViewById(R.id.unified_nativead_view);
            // The icon is an optional asset; an ad without one still shows.
            if (nativeAd.getIcon() != null)
                ((ImageView) root.findViewById(R.id.ad_icon)).setBackground(nativeAd.getIcon().getDrawable());
            TextView headline = (TextView) root.findViewById(R.id.ad_name);
            headline.setText(nativeAd.getHeadline());
            adView.setHeadlineView(headline);
            adView.setMediaView((MediaView) root.findViewById(R.id.ad_media));
            ((TextView) root.findViewById(R.id.ad_top_tips)).setText(nativeAd.getBody());
            TextView button = (TextView) root.findViewById(R.id.ad_btn);
            button.setText(nativeAd.getCallToAction());
            adView.setCallToActionView(button);
            // setNativeAd comes after the asset views are set, so the SDK binds the ad to those
            // views.
            adView.setNativeAd(nativeAd);
            // Clearing first keeps only one ad view in the container when a later ad arrives.
            rootLay.removeAllViews();
            rootLay.addView(root);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request shared by every attempt, with extras for the AdColony, Facebook and
     * AppLovin mediation adapters. The AdColony popup flags are static setters, so they must run
     * before AdColonyBundleBuilder.build() reads them.
     */
    private AdRequest getRequest() {
        AdColonyBundleBuilder.setShowPrePopup(true);
        AdColonyBundleBuilder.setShowPostPopup(true);


        Bundle extras = new AppLovinExtras.Builder()
                //设置静音播放广告
                .setMuteAudio(true)
                .build();


        return new AdRequest.Builder()
                //Adcolony adapter
                .addNetworkExtrasBundle(AdColonyAdapter.class, AdColonyBundleBuilder.build())
                //facebook adapter
                .addNetworkExtrasBundle(FacebookAdapter.class, new FacebookExtras().setNativeBanner(true).build())
                //AppLovin adapter
                .addNetworkExtrasBundle(ApplovinAdapter.class, extras)
                .build();
    }

    /**
     * Starts a load for one tier without rendering, so the ad reaches the caller only through the
     * callback. Status 1 is reported before loadAd, so it comes before the result for that tier.
     * If building or starting the loader throws, status 4 is reported with the tier number and no
     * further tier is tried.
     */
    private void showNAD(ADBean bean, NAd.AdStatusCallBack callBack) {
        try {
            LogUtil.debug("", bean.adNo + "");
            bean.adLoader = new AdLoader.Builder(context, bean.adId)
                    .forUnifiedNativeAd(nativeAd ->
                    {
                        // Same handling as onAdLoaded but without a view: the tier's previous ad
                        // is destroyed and replaced. Status 2 is reported only once the loader is
                        // no longer loading; while it is still loading, nothing is reported.
                        try {
                            if (bean.nativeAd != null) {
                                bean.nativeAd.destroy();
                            }
                            bean.nativeAd = nativeAd;
                            if (!bean.adLoader.isLoading()) {
                                try {
                                    LogUtil.info("", bean.adNo + "");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (callBack != null) {
                                    try {
                                        callBack.status(nativeAd, 2, bean.adNo);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }).
                            withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    try {
                                        LogUtil.debug("", bean.adNo + "" + adError.getMessage());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        // Worked chain: tier 3 fails, so showNAD(secondaryAd)
                                        // reports (null,1,2) and loads. If that fails, tier 1 does
                                        // the same, and when tier 1 fails, (null,3,1) ends the
                                        // chain. An adNo outside 1 to 3 matches no branch and
                                        // reports nothing.
                                        if (bean.adNo == 3) {
                                            showNAD(secondaryAd, callBack);
                                        } else if (bean.adNo == 2) {
                                            showNAD(tertiaryAd, callBack);
                                        } else if (bean.adNo == 1) {
                                            if (callBack != null) {
                                                callBack.status(null, 3, bean.adNo);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdOpened() {
                                    // Code to be executed when an ad opens an overlay that covers the screen.
                                    super.onAdOpened();
                                }



                            }).withNativeAdOptions(new NativeAdOptions.Builder()
                    // Methods in the NativeAdOptions.Builder class can be
                    // used here to specify individual options settings.
                    .setVideoOptions(new VideoOptions.Builder().setStartMuted(false).build())
                    .build())
                    .build();
            if (callBack != null) {
                try {
                    callBack.status(null, 1, bean.adNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The loader is stored on the bean before loadAd because the delivered-ad handler
            // reads bean.adLoader to ask whether loading has finished.
            bean.adLoader.loadAd(getRequest());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.debug("", e.toString() + "");
            if (callBack != null) {
                try {
                    callBack.status(null, 4, bean.adNo);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Each tier is released in its own try, so an exception while releasing one does not skip the
     * rest. After this the tier beans are null.
     */
    public void destroy() {
        try {
            if (primaryAd != null) {
                primaryAd.adLoader = null;
                primaryAd.nativeAd.destroy();
                primaryAd.nativeAd = null;
                primaryAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (secondaryAd != null) {
                secondaryAd.adLoader = null;
                secondaryAd.nativeAd.destroy();
                secondaryAd.nativeAd = null;
                secondaryAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (tertiaryAd != null) {
                tertiaryAd.adLoader = null;
                tertiaryAd.nativeAd.destroy();
                tertiaryAd.nativeAd = null;
                tertiaryAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point without a view; it always starts at the primary tier.
     */
    @Override
    protected void loadNAD(NAd.AdStatusCallBack callBack) {
        showNAD(primaryAd, callBack);
    }

    /**
     * Entry point that also renders: it starts at the primary tier and shows the first ad that
     * loads in rootLay.
     */
    @Override
    protected void loadNAD(FrameLayout rootLay, NAd.AdStatusCallBack callBack) {
        showNAD(rootLay, primaryAd, callBack);
    }

    /**
     * Layout-bound twin of showNAD(bean, callBack). Delivered ads go through onAdLoaded, which
     * renders them, and failures fall through the same tiers while passing rootLay along. Status 1
     * comes before each load, and status 4 reports an exception while building or starting it.
     */
    private void showNAD(FrameLayout rootLay, ADBean bean, NAd.AdStatusCallBack callBack) {
        try {
            LogUtil.debug("", bean.adNo + "");
            bean.adLoader = new AdLoader.Builder(context, bean.adId)
                    .forUnifiedNativeAd(nativeAd ->
                            onAdLoaded(bean, rootLay, callBack, nativeAd)).
                            withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    try {
                                        LogUtil.debug("", bean.adNo + "" + adError.getMessage());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        // Unlike the view-less path, any tier number other than 3
                                        // or 2 ends the chain with status 3.
                                        if (bean.adNo == 3) {
                                            showNAD(rootLay, secondaryAd, callBack);
                                        } else if (bean.adNo == 2) {
                                            showNAD(rootLay, tertiaryAd, callBack);
                                        } else {
                                            //最后机会也失败了
                                            if (callBack != null) {
                                                callBack.status(null, 3, bean.adNo);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdOpened() {
                                    // Code to be executed when an ad opens an overlay that covers the screen.
                                    super.onAdOpened();
                                }

                            }).withNativeAdOptions(new NativeAdOptions.Builder()
                    // Methods in the NativeAdOptions.Builder class can be
                    // used here to specify individual options settings.
                    .setVideoOptions(new VideoOptions.Builder().setStartMuted(false).build())
                    .build())
                    .build();
            if (callBack != null) {
                try {
                    callBack.status(null, 1, bean.adNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            bean.adLoader.loadAd(getRequest());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.debug("", e.toString() + "");
            if (callBack != null) {
                try {
                    callBack.status(null, 4, bean.adNo);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }
}
