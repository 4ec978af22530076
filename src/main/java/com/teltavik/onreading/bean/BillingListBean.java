/*
 * Holds a billing history payload split into the consume and task lists of BillingBean records,
 * whose getters turn the raw time and amount into display text.
 */
package com.teltavik.onreading.bean;

import core.base.utils.FormatUtils;

import com.teltavik.onreading.base.BaseBean;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

public class BillingListBean extends BaseBean {

    public DataBean data;

    public class DataBean {

        public List<BillingBean> consume;
        public List<BillingBean> task;

        public class BillingBean {

            public String name;
            private long time;
            public int coupon;
            public double coupon_float;
            public String book_title;
            public String chapter_title;
            public long last_time;

            public String getTime() {
                // time is in seconds and is scaled to milliseconds, so time 60 gives Date(60000),
                // printed as day.month hour:minute in the default time zone.
                return new SimpleDateFormat("dd.MM HH:mm").format(new Date(time * 1000));
            }

            public String getCoupon() {
                // Formats coupon_float, not the int coupon field.
                return FormatUtils.formatDecimal(coupon_float);
            }
        }
    }
}
