/*
 * Chooses among three native ad sources, built in the constructor, using loadOrder, whose decimal
 * digits list the sources to try in order. When a source reports LOAD_FAIL or LOAD_EXCEPTION, the
 * next listed source is loaded. A triple order falls back to a pair of the two remaining sources,
 * and a pair falls back to a single source, so one showAD call tries at most three sources. Any
 * other status goes straight to the caller's AdCallBack. The two showAD overloads use the same
 * mapping; one also passes a FrameLayout to every loadNAD call.
 */
package com.demo.ads.n;

import android.content.Context;
import android.widget.FrameLayout;

import common.base.log.LogUtil;

/**
 * 原生广告统一管理逻辑
 *
 */
public class NAd {
    //广告加载状态
    public static final int LOAD_START = 1;
    /**
     * Only LOAD_FAIL and LOAD_EXCEPTION trigger a fallback; LOAD_START and LOAD_SUCCESS are
     * forwarded to the caller.
     */
    public static final int LOAD_SUCCESS = 2;
    public static final int LOAD_FAIL = 3;
    public static final int LOAD_EXCEPTION = 4;

    public static final int AD_1 = 1;
    public static final int AD_2 = 2;
    public static final int AD_3 = 3;
    public static final int AD_4 = 4;
    public static final int AD_5 = 5;
    public static final int AD_6 = 6;
    public static final int AD_7 = 7;

    /**
     * 次序
     * <p>
     * 例12 = 开头是1(广告1),结尾是2(广告2)
     */
    protected int loadOrder;

    /**
     * 广告加载状态回调
     */
    public interface AdStatusCallBack {
        /**
         * Sources report through this interface; it has the same signature as AdCallBack, which is
         * why loadAd can pass adStatusCallBack::status straight through.
         */
        void status(Object object, int status, int adNo);
    }

    /**
     * 广告回调
     */
    public interface AdCallBack {
        void status(Object object, int status, int adNo);
    }

    public NAd(Context mContext, int loadOrder) {
        // Sources are built in the order 1, 2, 3, so an exception from one leaves it and the ones
        // after it null.
        try {
            this.loadOrder = loadOrder;
            nAd1 = new NAd1(mContext);
            nAd2 = new NAd2(mContext);
            nAd3 = new NAd3(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    NAd1 nAd1;
    NAd2 nAd2;
    NAd3 nAd3;

    /**
     * 释放原生广告
     */
    public void destroy() {
        // Each source is released in its own try block, so one failure does not keep the others
        // from being destroyed.
        try {
            if (nAd1 != null) {
                nAd1.destroy();
                nAd1 = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (nAd2 != null) {
                nAd2.destroy();
                nAd2 = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (nAd3 != null) {
                nAd3.destroy();
                nAd3 = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告加载
     *
     * @param adStatusCallBack 回调
     */
    public void showAD(final AdCallBack adStatusCallBack) {
        try {
            LogUtil.info("", "NAD   原生广告展示()   次序 == " + loadOrder);
            //加载广告
            if (loadOrder == 12) {
                loadAdPair(nAd1, nAd2, adStatusCallBack);
            } else if (loadOrder == 13) {
                loadAdPair(nAd1, nAd3, adStatusCallBack);
            } else if (loadOrder == 21) {
                loadAdPair(nAd2, nAd1, adStatusCallBack);
            } else if (loadOrder == 23) {
                loadAdPair(nAd2, nAd3, adStatusCallBack);
            } else if (loadOrder == 31) {
                loadAdPair(nAd3, nAd1, adStatusCallBack);
            } else if (loadOrder == 32) {
                loadAdPair(nAd3, nAd2, adStatusCallBack);
            } else if (loadOrder == 123) {
                loadAdTriple(nAd1, nAd2, nAd3, adStatusCallBack);
            } else if (loadOrder == 132) {
                loadAdTriple(nAd1, nAd3, nAd2, adStatusCallBack);
            } else if (loadOrder == 213) {
                loadAdTriple(nAd2, nAd1, nAd3, adStatusCallBack);
            } else if (loadOrder == 231) {
                loadAdTriple(nAd2, nAd3, nAd1, adStatusCallBack);
            } else if (loadOrder == 312) {
                loadAdTriple(nAd3, nAd1, nAd2, adStatusCallBack);
            } else if (loadOrder == 321) {
                loadAdTriple(nAd3, nAd2, nAd1, adStatusCallBack);
            } else {
                //根据单个平台的情况 进行加载
                if (loadOrder == 2) {
                    loadAd(nAd2, adStatusCallBack);
                } else if (loadOrder == 3) {
                    loadAd(nAd3, adStatusCallBack);
                } else {
                    //默认加载广告1
                    loadAd(nAd1, adStatusCallBack);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.error("", "" + e.toString());
        }
    }

    /**
     * 广告加载
     */
    private void loadAd(NAd0 mADBase, final AdCallBack adStatusCallBack) {
        // A single source has no fallback, so failure statuses also reach the caller.
        mADBase.loadNAD(adStatusCallBack::status);
    }

    /**
     * 加载两个
     */
    private void loadAdPair(NAd0 mADBase1, final NAd0 mADBase2, final AdCallBack adStatusCallBack) {
        // The first source's callback decides: on failure it loads the second source, otherwise it
        // forwards the status.
        mADBase1.loadNAD((object, status, adNo) -> forwardOrFallback(mADBase2, adStatusCallBack, object, status, adNo));
    }

    /**
     * 加载三个
     */
    private void loadAdTriple(NAd0 mADBase1, final NAd0 mADBase2, NAd0 mADBase3, final AdCallBack adStatusCallBack) {
        mADBase1.loadNAD((object, status, adNo) -> forwardOrFallbackChain(mADBase2, mADBase3, adStatusCallBack, object, status, adNo));
    }

    /**
     * 广告加载
     */
    private void loadAdLayout(NAd0 mADBase, final FrameLayout layout, final AdCallBack adStatusCallBack) {
        // Same as loadAd, but the source is given the container to fill.
        mADBase.loadNAD(layout, (object, status, adNo) -> adStatusCallBack.status(object, status, adNo));
    }

    /**
     * 加载两个
     */
    private void loadAdLayoutPair(NAd0 mADBase1, final NAd0 mADBase2, final FrameLayout layout, final AdCallBack adStatusCallBack) {
        mADBase1.loadNAD(layout, (object, status, adNo) -> forwardOrFallbackLayout(mADBase2, layout, adStatusCallBack, object, status, adNo));
    }

    /**
     * 加载三个
     */
    private void loadAdLayoutTriple(NAd0 mADBase1, final NAd0 mADBase2, NAd0 mADBase3, final FrameLayout layout, final AdCallBack adStatusCallBack) {
        mADBase1.loadNAD(layout, (object, status, adNo) -> forwardOrFallbackLayoutChain(mADBase2, mADBase3, layout, adStatusCallBack, object, status, adNo));
    }

    /**
     * 广告展示
     *
     * @param layout           广告容器
     * @param adStatusCallBack 回调
     */
    public void showAD(final FrameLayout layout, final AdCallBack adStatusCallBack) {
        // Uses the same loadOrder mapping as showAD(AdCallBack), with the layout passed down every
        // step of the fallback chain.
        try {
            LogUtil.info("", "NAD   原生广告展示()   次序  == " + loadOrder);
            //加载广告
            if (loadOrder == 12) {
                loadAdLayoutPair(nAd1, nAd2, layout, adStatusCallBack);
            } else if (loadOrder == 13) {
                loadAdLayoutPair(nAd1, nAd3, layout, adStatusCallBack);
            } else if (loadOrder == 21) {
                loadAdLayoutPair(nAd2, nAd1, layout, adStatusCallBack);
            } else if (loadOrder == 23) {
                loadAdLayoutPair(nAd2, nAd3, layout, adStatusCallBack);
            } else if (loadOrder == 31) {
                loadAdLayoutPair(nAd3, nAd1, layout, adStatusCallBack);
            } else if (loadOrder == 32) {
                loadAdLayoutPair(nAd3, nAd2, layout, adStatusCallBack);
            } else if (loadOrder == 123) {
                loadAdLayoutTriple(nAd1, nAd2, nAd3, layout, adStatusCallBack);
            } else if (loadOrder == 132) {
                loadAdLayoutTriple(nAd1, nAd3, nAd2, layout, adStatusCallBack);
            } else if (loadOrder == 213) {
                loadAdLayoutTriple(nAd2, nAd1, nAd3, layout, adStatusCallBack);
            } else if (loadOrder == 231) {
                loadAdLayoutTriple(nAd2, nAd3, nAd1, layout, adStatusCallBack);
            } else if (loadOrder == 312) {
                loadAdLayoutTriple(nAd3, nAd1, nAd2, layout, adStatusCallBack);
            } else if (loadOrder == 321) {
                loadAdLayoutTriple(nAd3, nAd2, nAd1, layout, adStatusCallBack);
            } else {
                //根据单个平台的情况 进行加载
                if (loadOrder == 2) {
                    loadAdLayout(nAd2, layout, adStatusCallBack);
                } else if (loadOrder == 3) {
                    loadAdLayout(nAd3, layout, adStatusCallBack);
                } else {
                    //默认加载广告1
                    loadAdLayout(nAd1, layout, adStatusCallBack);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.error("", "" + e.toString());
        }
    }

    /**
     *  若第一个广告加载失败，则级联加载第二个广告位
     */
    private void forwardOrFallback(NAd0 next, AdCallBack cb, Object o, int s, int ad) {
        // The failing status itself is not forwarded, so the caller sees the next source's
        // statuses instead. Statuses such as LOAD_START that the first source sent before failing
        // have already reached the caller.
        if (s == NAd.LOAD_FAIL || s == NAd.LOAD_EXCEPTION) {
            loadAd(next, cb);
        } else {
            cb.status(o, s, ad);
        }
    }
    /**
     * 若第一个广告加载失败，则级联加载第二和第三个广告位
     */
    private void forwardOrFallbackChain(NAd0 second, NAd0 third, AdCallBack cb, Object o, int s, int ad) {
        // Falling back to a pair means the second source's failure then starts the third source
        // through forwardOrFallback.
        if (s == NAd.LOAD_FAIL || s == NAd.LOAD_EXCEPTION) {
            loadAdPair(second, third, cb);
        } else {
            cb.status(o, s, ad);
        }
    }
    /**
     *  若第一个广告加载失败，则级联加载第二个广告位
     */
    private void forwardOrFallbackLayout(NAd0 next, FrameLayout layout, AdCallBack cb, Object o, int s, int ad) {
        // Layout version of forwardOrFallback; the same container is given to the next source.
        if (s == NAd.LOAD_FAIL || s == NAd.LOAD_EXCEPTION) {
            loadAdLayout(next, layout, cb);
        } else {
            cb.status(o, s, ad);
        }
    }
    /**
     * 若第一个广告加载失败，则级联加载第二和第三个广告位
     */
    private void forwardOrFallbackLayoutChain(NAd0 second, NAd0 third, FrameLayout layout, AdCallBack cb, Object o, int s, int ad) {
        // Layout version of forwardOrFallbackChain; a failure here starts the remaining two
        // sources with the same container.
        if (s == NAd.LOAD_FAIL || s == NAd.LOAD_EXCEPTION) {
            loadAdLayoutPair(second, third, layout, cb);
        } else {
            cb.status(o, s, ad);
        }
    }
}
