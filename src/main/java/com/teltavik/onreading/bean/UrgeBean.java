/*
 * Holds an urge payload: reward records, the user's coupon balance as both int and double,
 * reward_money, is_finish, a book list and reward_init options that each pair a name with a coupon
 * amount.
 */
package com.teltavik.onreading.bean;

import com.teltavik.onreading.base.BaseBean;
import com.teltavik.onreading.bean.book.BookInfoBean;

import java.util.List;

public class UrgeBean extends BaseBean {

    public UrgeInfo data;

    public class UrgeInfo {
        public List<RewardInfo> reward_info;
        /**
         * userCoupon_float and userCoupon are separate fields, and nothing here keeps them in
         * step.
         */
        public double userCoupon_float;
        public int is_finish;
        public int userCoupon;
        public int reward_money;
        public List<BookInfoBean> book;
        public List<RewardInIt> reward_init;

        public class RewardInfo {
            public String nickname;
            public String avatar;
            public int id;
            public String realname;
        }

        public class RewardInIt {
            public String name;
            public int coupon;
        }
    }
}
