package com.demo.ads.i;

public abstract class IAd0 {
    /**
     * 广告加载
     *
     * @param isShow       true：表示加载后，直接展示
     * @param loadCallBack 加载回调
     */
    protected abstract void loadIAD(boolean isShow, IAd.AdLoadCallBack loadCallBack);

    /**
     * 广告展示
     *
     * @param showCallBack 展示回调
     */
    protected abstract void showIAD(IAd.AdShowCallBack showCallBack);
}
