/*
 * Holds a book detail payload: the book info, reward, gift and comment lists, and counters; the
 * count getters pass raw ints through FormatUtils.formatNumber for display.
 */
package com.teltavik.onreading.bean;

import core.base.utils.FormatUtils;

import com.teltavik.onreading.base.BaseBean;
import com.teltavik.onreading.bean.book.BookInfoBean;

import java.util.List;

public class BookDetailBean extends BaseBean {

    public DataBean data;

    public class DataBean {

        public String copyRight;
        public int reads;
        /**
         * collection and gift are private, so they can be read only as formatted strings through
         * their getters.
         */
        private int collection;
        private int gift;
        public int commentCount;
        public BookInfoBean book_info;
        public List<RewardBean> rewardNew;
        public List<RewardBean> giftNew;
        public List<RewardBean> reward;
        public List<Komentar> comment;
        public int hotSaleNum;

        /**
         * reads stays public as a raw int; this getter is the formatted view of the same value.
         */
        public String getReads() {
            return FormatUtils.formatNumber(reads);
        }

        public String getCollection() {
            return FormatUtils.formatNumber(collection);
        }

        public String getGift() {
            return FormatUtils.formatNumber(gift);
        }
    }
}
