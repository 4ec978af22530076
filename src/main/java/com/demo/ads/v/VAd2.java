/*
 * A rewarded-ad source that holds no ad: loadVAD and showVAD each answer at once, on the calling
 * thread, with NO_LOAD and ad number AD_7.
 */
package com.demo.ads.v;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardedAd;

public class VAd2 {

    String adId;
    private Activity activity;
    private VAd.AdShowCallBack showCallBack;

    public VAd2(Activity activity) {
    }

    public void destroy() {
        try {
            activity = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadVAD(boolean canShow, VAd.AdLoadCallBack loadCallBack) {
        try {
            // NO_LOAD shares the value 4 with LOAD_EXCEPTION, so VAd's load handlers treat this as
            // a failure and either fall back or clear isLoading.
            loadCallBack.loadStatus(VAd.NO_LOAD, VAd.AD_7);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showVAD(VAd.AdShowCallBack callBack) {
        callBack.showStatus(VAd.NO_LOAD, VAd.AD_7);
    }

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
