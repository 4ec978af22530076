/*
 * Shows a native ad through a fixed fallback chain of three GGNAds instances, each with its own ad
 * unit ID. The constructor builds all three, showAD tries them through nested callbacks, and
 * destroy releases them. showAD reads the fields without null checks, so it needs a successful
 * constructor and must not run after destroy.
 */
package com.demo.ads;

import android.content.Context;

import com.demo.ads.googleAds.GGNAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.List;

public class NAds {
    GGNAds ggnAd3, ggnAd2, ggnAd1;


    public NAds(Context activity) {
        // A failure here is only printed, which can leave some or all of the three fields null.
        try {
            String ggnAd3Id, ggnAd2Id, ggnAd1Id;
            if (AD.isTest) {
                ggnAd3Id = AD.TEST_GOOGLE_N_V_ADS_ID;
                ggnAd2Id = AD.TEST_GOOGLE_N_V_ADS_ID;
                ggnAd1Id = AD.TEST_GOOGLE_N_I_ADS_ID;
            } else {
                // Outside test mode the three slots read the string resources n3, n1 and n0, in
                // that order.
                ggnAd3Id = activity.getString(R.string.google_ads_id_n3);
                ggnAd2Id = activity.getString(R.string.google_ads_id_n1);
                ggnAd1Id = activity.getString(R.string.google_ads_id_n0);
            }
            ggnAd3 = new GGNAds(activity, ggnAd3Id);

            ggnAd2 = new GGNAds(activity, ggnAd2Id);
            ggnAd1 = new GGNAds(activity, ggnAd1Id);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void destroy() {
        // Each instance is destroyed in its own try, so a failure in one still lets the others be
        // destroyed. Each field is set to null, so a second call does nothing.
        try {
            if (ggnAd3 != null) {
                ggnAd3.destroy();
                ggnAd3 = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (ggnAd2 != null) {
                ggnAd2.destroy();
                ggnAd2 = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            if (ggnAd1 != null) {
                ggnAd1.destroy();
                ggnAd1 = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    // Tries ggnAd3, then ggnAd2, then ggnAd1, stopping at the first that reports success.
    public void showAD(final AdShowCallBack mAdCallBack, final int nativeLayout) {
        ggnAd3.showAD((mAdCallBack1, mAdShowStatus1, mAd1NoShowSuccess) -> {

            if (mAd1NoShowSuccess) {

                mAdCallBack.showStatus(mAdCallBack1, mAdShowStatus1, true);

            } else {
                ggnAd2.showAD((mAdCallBack2, mAdShowStatus2, mAd2NoShowSuccess) -> {
                    if (mAd2NoShowSuccess) {

                        mAdCallBack.showStatus(mAdCallBack2, mAdShowStatus2, true);

                    } else {
                        // The last slot gets the caller's callback directly, so its result reaches
                        // the caller whether it succeeded or not; failures from the first two
                        // slots are never passed on.
                        ggnAd1.showAD(mAdCallBack::showStatus, nativeLayout);
                    }
                }, nativeLayout);
            }

        }, nativeLayout);

    }



    public interface AdShowCallBack {
        void showStatus(List<UnifiedNativeAd> mAdCallBack, int mAdShowStatus, boolean mAdNoShowSuccess);
    }
}
