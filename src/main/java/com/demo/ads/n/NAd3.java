/*
 * Loads a Facebook Audience Network native ad with a three-tier fallback, using tiers numbered 6,
 * 5 and 4 whose ids come from string resources. loadNAD starts at the primary bean; each failure
 * in onError starts the next tier, and a failure on tier 4 reports status 3. The callback gets
 * status 1 before each load, 2 with the loaded ad, and 4 if creating or starting a load throws.
 * The layout overload also inflates the ad into the given FrameLayout and registers it for clicks,
 * and destroy releases the ads the beans hold.
 */
package com.demo.ads.n;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import common.base.log.LogUtil;

import com.demo.ads.AD;
import com.demo.ads.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class NAd3 extends NAd0 {

    /**
     * Beans for the three tiers. onError picks the next one by adNo, and the listeners compare
     * each delivered ad against the bean's current nativeAd.
     */
    private ADBean primaryAd;//首选广告
    private ADBean secondaryAd;//备选广告一
    private ADBean tertiaryAd;//备选广告二
    private Context context;

    /**
     * Sets the SDK's global test mode from AD.isTest before any ad is created, and outside test
     * mode the test-device list is cleared. If reading a resource throws, the beans stay null.
     */
    public NAd3(Context context) {
        try {
            this.context = context;
            if (AD.isTest) {
                AdSettings.setTestMode(true);
                AdSettings.addTestDevice("");
                AdSettings.addTestDevice("");
            } else {
                AdSettings.setTestMode(false);
                AdSettings.clearTestDevices();
            }
            String id6 = context.getString(R.string.facebook_ads_id_n3);
            String id5 = context.getString(R.string.facebook_ads_id_n1);
            String id4 = context.getString(R.string.facebook_ads_id_n0);
            primaryAd = new ADBean(6, id6);
            secondaryAd = new ADBean(5, id5);
            tertiaryAd = new ADBean(4, id4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Per-tier state: adNo names the tier in callbacks and drives the fallback, and nativeAd is
     * replaced by a new NativeAd on every attempt for this tier.
     */
    public class ADBean {
        public int adNo;//6-首选，5-备选，4-最后机会
        public String adId;
        public NativeAd nativeAd;

        public ADBean(int adNo, String adId) {
            this.adNo = adNo;
            this.adId = adId;
        }
    }

    /**
     * Renders a loaded ad into rootLay from native_fb_ad_lay. unregisterView detaches the ad from
     * the views of an earlier rendering before it is registered again at the end. The layout is
     * inflated with rootLay as parent for its layout params but not attached, then added
     * explicitly, so views already in rootLay stay.
     */
    private void inflateAd(FrameLayout rootLay, NativeAd nativeAd) {
        nativeAd.unregisterView();
        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the Ad view.
        NativeAdLayout adView = (NativeAdLayout) inflater.inflate(R.layout.native_fb_ad_lay, rootLay, false);
        rootLay.addView(adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The AdChoices view is built for this ad and this layout; clearing its container first
        // keeps a single copy.
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adView);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Starts a load for one tier without rendering, so the ad reaches the caller only through
     * status 2. A new NativeAd is stored on the bean before loading, so callbacks from an older ad
     * object of this tier no longer match.
     */
    private void showNAD(ADBean bean, NAd.AdStatusCallBack callBack) {
        try {
            LogUtil.debug("", bean.adNo + "");
            bean.nativeAd = new NativeAd(context, bean.adId);
            NativeAdListener listener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    try {
                        LogUtil.info("", bean.adNo + "");
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                    try {
                        // Ignores a callback whose ad is no longer the bean's current one, for
                        // example after destroy cleared it or a newer attempt on the same tier
                        // replaced it.
                        if (bean.nativeAd == null || bean.nativeAd != ad) {
                            return;
                        }
                        if (callBack != null) {
                            callBack.status(bean.nativeAd, 2, bean.adNo);
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

                @Override
                public void onError(Ad ad, AdError error) {
                    try {
                        LogUtil.debug("", bean.adNo + "" + error.getErrorCode() + "" + error.getErrorMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Worked chain: tier 6 fails, so tier 5 reports (null,1,5) and loads. If
                        // it fails, tier 4 reports (null,1,4), and when 4 fails, (null,3,4) ends
                        // it. Any other adNo reports nothing.
                        if (bean.adNo == 6) {
                            showNAD(secondaryAd, callBack);
                        } else if (bean.adNo == 5) {
                            showNAD(tertiaryAd, callBack);
                        } else if (bean.adNo == 4) {
                            if (callBack != null) {
                                callBack.status(null, 3, bean.adNo);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }
            };
            // Status 1 goes out before loadAd, so it comes before any result for this tier.
            if (callBack != null) {
                try {
                    callBack.status(null, 1, bean.adNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // MediaCacheFlag.ALL asks the SDK to cache all of the ad's media, and the listener
            // travels in the load config rather than being set on the ad.
            bean.nativeAd.loadAd(bean.nativeAd.buildLoadAdConfig().
                    withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).
                    withAdListener(listener).
                    build());
        } catch (Exception e) {
            // An exception here reports status 4 for this tier and does not move on to the next
            // one.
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
     * Each tier is released in its own try, so an exception with one does not skip the rest. A
     * tier whose nativeAd is null is only dropped.
     */
    public void destroy() {
        try {
            if (primaryAd != null) {
                if (primaryAd.nativeAd != null) {
                    primaryAd.nativeAd.destroy();
                    primaryAd.nativeAd = null;
                }
                primaryAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (secondaryAd != null) {
                if (secondaryAd.nativeAd != null) {
                    secondaryAd.nativeAd.destroy();
                    secondaryAd.nativeAd = null;
                }
                secondaryAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (tertiaryAd != null) {
                if (tertiaryAd.nativeAd != null) {
                    tertiaryAd.nativeAd.destroy();
                    tertiaryAd.nativeAd = null;
                }
                tertiaryAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the view-less chain at tier 6.
     */
    @Override
    protected void loadNAD(NAd.AdStatusCallBack callBack) {
        showNAD(primaryAd, callBack);
    }

    /**
     * Starts the rendering chain at tier 6 and passes rootLay to every later tier.
     */
    @Override
    protected void loadNAD(FrameLayout rootLay, NAd.AdStatusCallBack callBack) {
        showNAD(rootLay, primaryAd, callBack);
    }

    /**
     * Layout-bound version of showNAD, with the same tiers, statuses and stale-ad check, except
     * that a loaded ad is rendered into rootLay before status 2 is reported.
     */
    private void showNAD(FrameLayout rootLay, ADBean bean, NAd.AdStatusCallBack callBack) {
        try {
            LogUtil.debug("", bean.adNo + "");
            bean.nativeAd = new NativeAd(context, bean.adId);
            NativeAdListener listener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    try {
                        LogUtil.info("", bean.adNo + "");
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                    try {
                        // A stale ad hides the container and reports nothing. A current ad makes
                        // the container visible and is rendered before the callback, so the caller
                        // gets status 2 only after the view exists.
                        if (bean.nativeAd == null || bean.nativeAd != ad) {
                            rootLay.setVisibility(View.GONE);
                            return;
                        }
                        rootLay.setVisibility(View.VISIBLE);
                        inflateAd(rootLay, bean.nativeAd);
                        if (callBack != null) {
                            callBack.status(bean.nativeAd, 2, bean.adNo);
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

                @Override
                public void onError(Ad ad, AdError error) {
                    try {
                        LogUtil.debug("", bean.adNo + "" + error.getErrorCode() + "" + error.getErrorMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (bean.adNo == 6) {
                            // The fallback keeps rendering into the same rootLay; when tier 4
                            // fails, status 3 is reported without changing the container's
                            // visibility.
                            showNAD(rootLay, secondaryAd, callBack);
                        } else if (bean.adNo == 5) {
                            showNAD(rootLay, tertiaryAd, callBack);
                        } else if (bean.adNo == 4) {
                            if (callBack != null) {
                                callBack.status(null, 3, bean.adNo);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }
            };
            if (callBack != null) {
                try {
                    callBack.status(null, 1, bean.adNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            bean.nativeAd.loadAd(bean.nativeAd.buildLoadAdConfig().
                    withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).
                    withAdListener(listener).
                    build());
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

    private enum SimpleEnum {
        XB_SW,
        XB_SM,
        JJ_HY,
        YZ_HY,
        SS_HY,
        WINTER
    }
}
