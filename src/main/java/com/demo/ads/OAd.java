/*
 * Wraps a single GGOAd app-open ad: the constructor chooses the ad unit ID, and loadAD and showAD
 * forward to it, passing the caller's callback as a method reference.
 */
package com.demo.ads;

import android.app.Activity;

import com.demo.ads.googleAds.GGOAd;

public class OAd {
    private GGOAd ggoAd;



    public OAd(Activity activity) {

        try {
            String adsId;
            if (AD.isTest) {
                adsId = AD.TEST_GOOGLE_APPOPEN_ADS_ID;
            } else {
                // Reads the same string resource as the first NAds slot.
                adsId = activity.getString(R.string.google_ads_id_n3);
            }
            ggoAd = new GGOAd(activity, adsId, "3");



        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void destroy() {
        try {
            if (ggoAd != null) {
                ggoAd.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public int loadAD(AdLoadCallBack mAdLoadCallBack) {
        ggoAd.loadAD(mAdLoadCallBack::loadStatus);
        // Always returns 1; the actual load result arrives later through the callback.
        return 1;

    }


    public void showAD(AdShowCallBack mAdCallBack) {
        ggoAd.showAD(mAdCallBack::showStatus);
    }

    public interface AdShowCallBack {
        void showStatus(String mAdCallBack, int mAdShowStatus, int mPosition);
    }

    public interface AdLoadCallBack {
        void loadStatus(int mAdShowStatus, int mPosition);
    }
}
