/*
 * Describes one book as used across list, shelf, store and rank payloads. Counters, description,
 * timestamps and discount are private and are read through getters that format them: counts go
 * through FormatUtils.formatNumber, times in seconds are scaled to milliseconds before formatting,
 * and the discount gets a percent sign.
 */
package com.teltavik.onreading.bean.book;

import android.text.TextUtils;

import core.base.utils.FormatUtils;

import com.teltavik.onreading.bean.TagBean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BookInfoBean implements Serializable {

    public ChapterBean first_chapter;
    public long ads_view_due;
    public int is_recommend;
    public int id;
    public int is_add;
    public String banner;
    /**
     * isTop, updated and recentReadingTime start as false and empty strings unless set later.
     */
    public boolean isTop = false;
    public int is_free;
    public List<TagBean> tag;
    public int have_read;
    public ChapterBean chapter;
    public String author;
    public int is_finish;
    public long update_time;
    public int next_borrow_hour;
    public String score;
    public int next_borrow_num;
    public long browse_time;
    public AuthorBean authorInfo;
    public String thumb;
    public String last_chapter_name;
    public String title;
    public int book_type;
    private int click_num;
    private int bookshelf_num;
    private int like;
    public int coupon;
    private long sx_time;
    public ChapterBean last_chapter;
    public String updated = "";
    private String description;
    public int borrow_num;
	public String recentReadingTime = "";
	public RankInfoBean rank;
	public int rankRate;
	private String discountInfo;

    public String getClickNum() {
        return FormatUtils.formatNumber(click_num);
    }

    public String getBookShelfNum() {
        return FormatUtils.formatNumber(bookshelf_num);
    }

    public String getLike() {
        return FormatUtils.formatNumber(like);
    }

    public String getDescription() {
        return description;
    }

    public String getTime() {
        // browse_time is in seconds, so 1700 becomes 1700000 ms before FormatUtils.formatTime
        // applies the fixed year.month.day hour:minute pattern.
        return FormatUtils.formatTime(browse_time * 1000, "yyyy.MM.dd HH:mm");
    }

    public String getSxTime(String pattern) {
        // The caller picks the pattern, and SimpleDateFormat throws IllegalArgumentException for
        // an invalid one; the default locale and time zone apply.
        return new SimpleDateFormat(pattern).format(new Date(sx_time * 1000));
    }

	public String getDiscountInfo(){
		// Null or empty discountInfo gives an empty string instead of a bare "%"; otherwise "20"
		// becomes "20%".
		if (TextUtils.isEmpty(discountInfo)) {
			return "";
		}
		return discountInfo + "%";
	}

    /**
     * Chapter reference shared by first_chapter, chapter and last_chapter.
     */
    public class ChapterBean implements Serializable {
        public int id;
        public String chapter_title;
        public int is_free;
        public int coupon;
        public double coupon_float;
    }

    public class AuthorBean implements Serializable {
        public String avatar;
        public String nickname;
    }

	public class RankInfoBean implements Serializable{
		public String rankname;
		public int ranktype;
		public int rankno;
	}
}
