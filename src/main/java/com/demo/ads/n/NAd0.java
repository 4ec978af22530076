package com.demo.ads.n;

import android.widget.FrameLayout;

public abstract class NAd0 {
    protected abstract void loadNAD(NAd.AdStatusCallBack adStatusCallBack);

    /**
     * 广告加载
     *
     * @param layout   广告容器
     * @param callBack 加载回调
     */
    protected abstract void loadNAD(FrameLayout layout, NAd.AdStatusCallBack callBack);
}
