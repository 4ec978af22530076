/*
 * Loads and shows AdMob rewarded ads from three ad units held in ADBean slots numbered 3, 2 and 1,
 * with mediation extras for AdColony, Facebook, Vungle and AppLovin. Loading starts at slot 3 and
 * moves to the next slot on each load failure; only slot 1's failure is reported as LOAD_FAIL.
 * Showing picks the first slot whose ad reports isLoaded, in the same 3, 2, 1 order. The load and
 * show callbacks are stored in fields, so SDK events arriving later report to the callback from
 * the most recent loadVAD or showVAD call.
 */
package com.demo.ads.v;

import android.app.Activity;
import android.os.Bundle;

import common.base.log.LogUtil;

import com.applovin.mediation.AppLovinExtras;
import com.applovin.mediation.ApplovinAdapter;
import com.demo.ads.AD;
import com.demo.ads.R;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookExtras;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.jirbo.adcolony.AdColonyAdapter;
import com.jirbo.adcolony.AdColonyBundleBuilder;
import com.vungle.mediation.VungleAdapter;
import com.vungle.mediation.VungleExtrasBuilder;

public class VAd1 {

    private ADBean firstBean;
    private ADBean secondBean;
    private ADBean thirdBean;
    private Activity activity;

    private VAd.AdLoadCallBack loadCallBack;
    private VAd.AdShowCallBack showCallBack;

    /**
     * When AD.isTest is set, all three slots use the same fixed unit ID; otherwise each reads its
     * own string resource. The slot numbers also drive the fallback order in
     * onRewardedAdFailedToLoad.
     */
    public VAd1(Activity activity) {
        this.activity = activity;
        String adId1 = "ca-app-pub-3940256099942544/5224354917";
        String adId2 = "ca-app-pub-3940256099942544/5224354917";
        String adId3 = "ca-app-pub-3940256099942544/5224354917";
        if (!AD.isTest) {
            adId1 = activity.getString(R.string.google_ads_id_v3);
            adId2 = activity.getString(R.string.google_ads_id_v1);
            adId3 = activity.getString(R.string.google_ads_id_v0);
        }

        firstBean = new ADBean(3, adId1);
        secondBean = new ADBean(2, adId2);
        thirdBean = new ADBean(1, adId3);
    }

    /**
     * Shows the slot's ad and turns SDK events into show statuses: OPEN on open, REWARD or CLOSE
     * on close depending on whether a reward was earned in between, and NO_LOAD if showing fails.
     */
    private void setAdShow(ADBean bean) {
        LogUtil.debug("zzs", "VAD   isLoaded(" + bean.adNo + ")");
        bean.ad.show(activity, new RewardedAdCallback() {
            // Per-show flag; each setAdShow call creates a fresh callback, so one show's reward
            // never carries over into another.
            private boolean userEarnedReward = false;

            @Override
            public void onRewardedAdOpened() {
                userEarnedReward = false;
                try {
                    showCallBack.showStatus(VAd.OPEN, bean.adNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRewardedAdClosed() {
                try {
                    // Example: open, then onUserEarnedReward, then close reports REWARD; closing
                    // without the reward event reports CLOSE.
                    if (userEarnedReward) {
                        showCallBack.showStatus(VAd.REWARD, bean.adNo);
                    } else {
                        showCallBack.showStatus(VAd.CLOSE, bean.adNo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onUserEarnedReward(RewardItem reward) {
                userEarnedReward = true;
            }

            // A show failure is logged and reported to showCallBack as NO_LOAD for this slot.
            @Override
            public void onRewardedAdFailedToShow(AdError adError) {
                userEarnedReward = false;
                try {
                    LogUtil.info("zzs", "VAD   onRewardedAdFailedToShow(" + bean.adNo + ")    " + adError.toString());
                    showCallBack.showStatus(VAd.NO_LOAD, bean.adNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Drops each slot's ad reference and then the slot itself; afterwards showVAD throws on
     * firstBean, catches it and reports NO_LOAD with ad number 0.
     */
    public void destroy() {
        try {
            if (firstBean != null) {
                firstBean.ad = null;
                firstBean = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (secondBean != null) {
                secondBean.ad = null;
                secondBean = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (thirdBean != null) {
                thirdBean.ad = null;
                thirdBean = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always begins at the first slot (adNo 3); the callback replaces any earlier one, so pending
     * SDK callbacks from an older load report here.
     */
    public void loadVAD(boolean showOnjetLoad, VAd.AdLoadCallBack callBack) {
        loadCallBack = callBack;
        loadVAD(showOnjetLoad, firstBean);
    }


    /**
     * Ad number 0 with NO_LOAD means no slot had a loaded ad or the lookup threw; VAd's fallback
     * handlers react to NO_LOAD whatever the number.
     */
    public void showVAD(VAd.AdShowCallBack callBack) {
        LogUtil.info("zzs", "VAD   ---showVAD(" + 31 + ")");
        showCallBack = callBack;

        try {
            if (firstBean.ad != null && firstBean.ad.isLoaded()) {
                setAdShow(firstBean);
            } else if (secondBean.ad != null && secondBean.ad.isLoaded()) {
                setAdShow(secondBean);
            } else if (thirdBean.ad != null && thirdBean.ad.isLoaded()) {
                setAdShow(thirdBean);
            } else {
                showCallBack.showStatus(VAd.NO_LOAD, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.info("zzs", "VAD   show  Exception   " + e.toString());
            showCallBack.showStatus(VAd.NO_LOAD, 0);
        }
    }

    /**
     * A new RewardedAd replaces the slot's ad on every call, so any ad loaded earlier into this
     * slot is dropped.
     */
    public void loadVAD(boolean showOnjetLoad, ADBean load) {
        try {

            LogUtil.debug("zzs", "VAD   ----loadVAD(" + load.adNo + ")  " + showOnjetLoad);
            load.ad = new RewardedAd(activity, load.adId);
            // If the new instance already reports loaded, nothing is requested and no load status
            // is sent; it is shown only when showOnjetLoad is set.
            if (load.ad.isLoaded()) {
                try {
                    if (showOnjetLoad) {
                        setAdShow(load);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Network extras are built for each request; the AdColony popup flags are static
                // settings applied before its bundle is built.
                AdColonyBundleBuilder.setShowPrePopup(true);
                AdColonyBundleBuilder.setShowPostPopup(true);

                VungleExtrasBuilder vungleExtrasBuilder = new VungleExtrasBuilder(null);
                vungleExtrasBuilder.setAdOrientation(0);
                vungleExtrasBuilder.setSoundEnabled(false);
                vungleExtrasBuilder.setUserId("userId");
                Bundle vungleExtras = vungleExtrasBuilder.build();
                Bundle appLovinExtras = new AppLovinExtras.Builder()
                        .setMuteAudio(true)
                        .build();
                FacebookExtras facebookExtras = new FacebookExtras()
                        .setNativeBanner(true);
                AdRequest adRequest =
                        new AdRequest.Builder()
                                .addNetworkExtrasBundle(AdColonyAdapter.class, AdColonyBundleBuilder.build())
                                .addNetworkExtrasBundle(FacebookAdapter.class, facebookExtras.build())
                                .addNetworkExtrasBundle(VungleAdapter.class, vungleExtras)
                                .addNetworkExtrasBundle(ApplovinAdapter.class, appLovinExtras)
                                .build();
                RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                    @Override
                    public void onRewardedAdLoaded() {
                        // Success is reported first, then the ad is shown if requested; the
                        // separate try blocks keep a callback throw from stopping the show.
                        try {
                            if (loadCallBack != null) {
                                loadCallBack.loadStatus(VAd.LOAD_SUCCESS, load.adNo);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            if (showOnjetLoad) {
                                setAdShow(load);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onRewardedAdFailedToLoad(LoadAdError adError) {
                        try {
                            LogUtil.debug("zzs", "VAD   onRewardedAdFailedToLoad(" + load.adNo + ")   " + adError.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // Failure chain: slot 3 loads slot 2, slot 2 loads slot 1, and slot 1
                            // reports LOAD_FAIL with adNo 1; any other adNo ends silently.
                            if (load.adNo == 3) {
                                loadVAD(showOnjetLoad, secondBean);
                            } else if (load.adNo == 2) {
                                loadVAD(showOnjetLoad, thirdBean);
                            } else if (load.adNo == 1) {
                                if (loadCallBack != null) {
                                    loadCallBack.loadStatus(VAd.LOAD_FAIL, load.adNo);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                try {
                    // LOAD_START is sent for every slot attempted, so a full fallback chain
                    // reports it three times, with adNo 3, 2 and 1.
                    loadCallBack.loadStatus(VAd.LOAD_START, load.adNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                load.ad.loadAd(adRequest, adLoadCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.debug("zzs", "VAD   load  Exception   " + e.toString());
            try {
                // An exception anywhere above reports LOAD_EXCEPTION for this slot without trying
                // the next one; if load itself is null, reading adNo throws again and is only
                // printed.
                loadCallBack.loadStatus(VAd.LOAD_EXCEPTION, load.adNo);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }


    /**
     * One ad-unit slot: adId is fixed at construction, ad is filled by loadVAD and cleared by
     * destroy, and adNo names the slot in statuses and in the fallback chain.
     */
    public class ADBean {
        public RewardedAd ad;
        public String adId;
        public int adNo;

        public ADBean(int adNo, String adId) {
            this.adNo = adNo;
            this.adId = adId;
        }
    }


}
