/*
 * Never loads an ad: both loadNAD overloads only report status 4 with the number 7 to the
 * callback, when one is given, and ignore rootLay. The constructor sets no field and destroy does
 * nothing.
 */
package com.demo.ads.n;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * 当没有广告可以填充时，回调此方法，app可以通过实现AdStatusCallBack的回调方法，自行处理
 */
public class NAd2 extends NAd0 {
    private Context context;
    String adId;

    public NAd2(Context context) {

    }


    @Override
    public void loadNAD(NAd.AdStatusCallBack callBack) {
        if (callBack != null) {
            try {
                callBack.status(null, 4, 7);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void loadNAD(FrameLayout rootLay, NAd.AdStatusCallBack callBack) {
        if (callBack != null) {
            try {
                callBack.status(null, 4, 7);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void destroy() {
    }
}
