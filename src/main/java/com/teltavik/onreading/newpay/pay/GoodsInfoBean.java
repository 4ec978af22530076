/*
 * Gson target for the goods-list response: a data block holding a hint text and the list of
 * packages, each with its store id, coupon amounts and prices.
 */
package com.teltavik.onreading.newpay.pay;

import com.teltavik.onreading.base.BaseBean;

import java.util.List;
import java.util.Locale;

public class GoodsInfoBean extends BaseBean {

    public GDataBean data;

    public class GDataBean {

        public List<GoodsBean> goods;
        public String hint;

        public class GoodsBean {

            public String google_id;
            public int coupon;
            public double coupon_float;
            public double money;
            public int recommend;
            public double money_show;
            public int send;
            public String description;// 仅 VIP 商品 (SUB_GOODS)

            /**
             * Formats coupon_float with two decimals under an English locale, so 12.5 becomes
             * "12.50" with a dot whatever the device language.
             */
            public String getCoupon(){
                return String.format(Locale.ENGLISH, "%.2f", coupon_float);
            }
        }
    }
}
