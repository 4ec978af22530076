/*
 * Coordinates two rewarded-ad sources, VAd1 and VAd2, and uses loadOrder to choose which one loads
 * or shows first and whether the other is tried after it. Each public call hands a lambda to a
 * source, and the private handlers forward statuses to the one AdCallBack given at construction.
 * They chain to the other source on LOAD_FAIL, LOAD_EXCEPTION or NO_LOAD. The isLoading flag is
 * shared by the load and show paths and blocks a second loadVAD until a final load failure or an
 * OPEN show status clears it. VAd1 only shows an ad it has already loaded, so showVAD is meant to
 * follow a successful load.
 */
package com.demo.ads.v;

import android.app.Activity;

import common.base.log.LogUtil;

public class VAd {
    /**
     * Load statuses passed to AdCallBack.loadStatus; the values 1 to 4 overlap the show statuses
     * OPEN to NO_LOAD, so the callback method, not the number, tells them apart.
     */
    public static final int LOAD_START = 1;
    public static final int LOAD_SUCCESS = 2;
    public static final int LOAD_FAIL = 3;
    public static final int LOAD_EXCEPTION = 4;

    /**
     * Only AD_2 is compared with loadOrder, to pick VAd2 alone; AD_1 and AD_3 are not tested, so a
     * loadOrder of 1 or 3 falls into the VAd1-only branch.
     */
    public static final int AD_1 = 1;
    public static final int AD_2 = 2;
    public static final int AD_3 = 3;

    // loadOrder 2: VAd2 only, 12: VAd1 then VAd2, 21: VAd2 then VAd1, otherwise VAd1 only
    protected int loadOrder;

    /**
     * Set when loadVAD starts and cleared only when the last source tried reports LOAD_FAIL or
     * LOAD_EXCEPTION, or a show reports OPEN; a successful load leaves it true, so repeat loadVAD
     * calls return at once until an ad opens.
     */
    boolean isLoading = false;
    VAd1 primary;
    VAd2 secondary;
    private AdCallBack callBack;


    /**
     * The same activity is passed to both sources; exceptions while building them are printed and
     * swallowed.
     */
    public VAd(Activity activity, int loadOrder, AdCallBack callBack) {
        try {
            this.loadOrder = loadOrder;
            this.callBack = callBack;
            primary = new VAd1(activity);
            secondary = new VAd2(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each source is released in its own try block so a throw from the first still lets the second
     * be destroyed.
     */
    public void destroy() {
        try {
            if (primary != null) {
                primary.destroy();
                primary = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (secondary != null) {
                secondary.destroy();
                secondary = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * showOnjetLoad is handed to every source tried, so whichever one loads is shown at once.
     * Example: loadOrder 21 asks VAd2, which reports NO_LOAD (value 4, equal to LOAD_EXCEPTION),
     * so onLoadStatusWithFallbackToVAd1 starts VAd1.
     */
    public void loadVAD(boolean showOnjetLoad) {
        try {
            if (isLoading) {
                return;
            }
            isLoading = true;
            LogUtil.debug("zzs", "VAD   loadVAD(" + showOnjetLoad + ")    loadOrder == " + loadOrder);
            if (loadOrder == AD_2) {
                secondary.loadVAD(showOnjetLoad, (status, ad_no) -> {
                    onLoadStatus(status, ad_no);
                });
            } else if (loadOrder == 12) {
                primary.loadVAD(showOnjetLoad, (status, ad_no) -> {
                    onLoadStatusWithFallbackToVAd2(showOnjetLoad, status, ad_no);
                });
            } else if (loadOrder == 21) {
                secondary.loadVAD(showOnjetLoad, (status, ad_no) -> {
                    onLoadStatusWithFallbackToVAd1(showOnjetLoad, status, ad_no);
                });
            } else {
                primary.loadVAD(showOnjetLoad, (status, ad_no) -> {
                    onPrimaryLoadStatus(status, ad_no);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors the branching of loadVAD; in the two-source orders a NO_LOAD from the first source
     * makes the handler ask the other one to show.
     */
    public void showVAD() {
        LogUtil.info("zzs", "VAD   showVAD()   loadOrder == " + loadOrder);
        try {
            if (loadOrder == AD_2) {
                secondary.showVAD((status, ad_no) -> {
                    onVAd2ShowStatusDirect(status, ad_no);
                });
            } else if (loadOrder == 12) {
                primary.showVAD((status, ad_no) -> {
                    onVAd2ShowStatusWithFallback(status, ad_no);
                });
            } else if (loadOrder == 21) {
                secondary.showVAD((status, ad_no) -> {
                    onVAd1ShowStatusWithFallback(status, ad_no);
                });
            } else {
                primary.showVAD((status, ad_no) -> {
                    onShowStatus(status, ad_no);
                });
            }
        } catch (Exception e) {
            LogUtil.info("zzs", "VAD   show  Exception   " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Single-source handler for loadOrder 2: every status goes to the callback, and a failure ends
     * the load, so isLoading is cleared.
     */
    private void onLoadStatus(int status, int ad_no) {
        callBack.loadStatus(status, ad_no);
        if (status == LOAD_FAIL || status == LOAD_EXCEPTION) {
            isLoading = false;
        }
    }

    /**
     * First step of loadOrder 12: a VAd1 failure is not reported; VAd2 is tried instead and its
     * result is what the caller sees. Other statuses, including LOAD_START and LOAD_SUCCESS, pass
     * straight through.
     */
    private void onLoadStatusWithFallbackToVAd2(boolean showOnjetLoad, int status, int ad_no) {
        if (status == LOAD_FAIL || status == LOAD_EXCEPTION) {
            secondary.loadVAD(showOnjetLoad, (status1, ad_no1) -> {
                onVAd2LoadStatus(status1, ad_no1);
            });
        } else {
            callBack.loadStatus(status, ad_no);
        }
    }

    private void onVAd2LoadStatus(int status, int ad_no) {
        callBack.loadStatus(status, ad_no);
        if (status == LOAD_FAIL || status == LOAD_EXCEPTION) {
            isLoading = false;
        }
    }

    /**
     * Same as the order-12 handler with roles swapped: a VAd2 failure starts VAd1 with the same
     * showOnjetLoad.
     */
    private void onLoadStatusWithFallbackToVAd1(boolean showOnjetLoad, int status, int ad_no) {
        if (status == LOAD_FAIL || status == LOAD_EXCEPTION) {
            primary.loadVAD(showOnjetLoad, (status1, ad_no1) -> {
                onVAd1LoadStatus(status1, ad_no1);
            });
        } else {
            callBack.loadStatus(status, ad_no);
        }
    }

    private void onVAd1LoadStatus(int status, int ad_no) {
        callBack.loadStatus(status, ad_no);
        if (status == LOAD_FAIL || status == LOAD_EXCEPTION) {
            isLoading = false;
        }
    }

    private void onPrimaryLoadStatus(int status, int ad_no) {
        callBack.loadStatus(status, ad_no);
        if (status == LOAD_FAIL || status == LOAD_EXCEPTION) {
            isLoading = false;
        }
    }

    /**
     * Only OPEN clears isLoading; REWARD, CLOSE and NO_LOAD are forwarded without touching it.
     */
    private void onShowStatus(int status, int ad_no) {
        callBack.showStatus(status, ad_no);
        if (status == OPEN) {
            isLoading = false;
        }
    }

    private void onVAd2ShowStatusDirect(int status, int ad_no) {
        callBack.showStatus(status, ad_no);
        if (status == OPEN) {
            isLoading = false;
        }
    }

    /**
     * Used for loadOrder 12, where VAd1 shows first; its NO_LOAD is swallowed and VAd2 is asked,
     * whose status reaches the caller through onVAd2ShowStatus.
     */
    private void onVAd2ShowStatusWithFallback(int status, int ad_no) {
        if (status == NO_LOAD) {
            secondary.showVAD((status1, ad_no1) -> {
                onVAd2ShowStatus(status1, ad_no1);
            });
        } else {
            callBack.showStatus(status, ad_no);
            if (status == OPEN) {
                isLoading = false;
            }
        }
    }

    private void onVAd2ShowStatus(int status, int ad_no) {
        callBack.showStatus(status, ad_no);
        if (status == OPEN) {
            isLoading = false;
        }
    }

    /**
     * Used for loadOrder 21: VAd2's NO_LOAD is swallowed and VAd1 is asked to show instead.
     */
    private void onVAd1ShowStatusWithFallback(int status, int ad_no) {
        if (status == NO_LOAD) {
            primary.showVAD((status1, ad_no1) -> {
                onVAd1ShowStatus(status1, ad_no1);
            });
        } else {
            callBack.showStatus(status, ad_no);
            if (status == OPEN) {
                isLoading = false;
            }
        }
    }

    private void onVAd1ShowStatus(int status, int ad_no) {
        callBack.showStatus(status, ad_no);
        if (status == OPEN) {
            isLoading = false;
        }
    }

    //ad load status
    public interface AdLoadCallBack {
        void loadStatus(int status, int ad_no);
    }

    //ad show status
    public interface AdShowCallBack {
        void showStatus(int status, int ad_no);
    }

    /**
     * Callback supplied by the caller; every source-level status ends up here once VAd's handlers
     * decide to forward it rather than fall back.
     */
    public interface AdCallBack {
        void loadStatus(int status, int ad_no);

        void showStatus(int status, int ad_no);
    }

    /**
     * AD_7 is the ad number VAd2 reports. OPEN to NO_LOAD are show statuses, and NO_LOAD is the
     * one that triggers fallback in the show handlers.
     */
    public static final int AD_7 = 7;//VAd2
    public static final int OPEN = 1;
    public static final int REWARD = 2;
    public static final int CLOSE = 3;
    public static final int NO_LOAD = 4;
}
