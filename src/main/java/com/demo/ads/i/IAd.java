package com.demo.ads.i;

/**
 * 插屏广告回调
 */
public class IAd {

    //ad load status
    public interface AdLoadCallBack {
        void loadStatus(int status, int ad_no);
    }

    //ad show status
    public interface AdShowCallBack {
        void showStatus(int status, int ad_no);
    }
}
