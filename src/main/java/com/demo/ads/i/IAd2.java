/*
 * Fallback interstitial that never loads or shows an ad and only answers its callbacks at once:
 * loadIAD reports status 4 with slot number 7, and showIAD reports status 3 with slot number 7.
 */
package com.demo.ads.i;

import android.app.Activity;

/**
 * 兜底广告
 *
 */
public class IAd2 extends IAd0 {
    private Activity activity;
    String adId;
    private IAd.AdShowCallBack showCallBack;

    /**
     *
     * 构造
     *
     */
    protected IAd2(Activity mActivity) {
    }

    protected void destroy() {
        try {
            this.activity = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载
     *
     * @param isShow  true：表示加载后，直接展示
     * @param loadCallBack 加载回调
     */
    @Override
    protected void loadIAD(final boolean isShow, final IAd.AdLoadCallBack loadCallBack) {
        try {
            //回调
            if (loadCallBack != null) {
                // The status is reported before loadIAD returns, on the caller's thread.
                loadCallBack.loadStatus(4, 7);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示广告
     *
     * @param showCallBack 展示回调
     */
    @Override
    protected void showIAD(IAd.AdShowCallBack showCallBack) {
        // The callback is kept in a field, but this class makes no later calls to it.
        this.showCallBack = showCallBack;
        //回调
        if (this.showCallBack != null) {
            this.showCallBack.showStatus(3, 7);
        }
    }
}
