/*
 * Holds one chapter's catalogue entry as a LitePal row, which the database helpers look up by
 * bookId and chapterId. setData fills every field from a server JSON object, and two helpers turn
 * the stored update time and free-until time into display text. Both time fields arrive as
 * seconds; getFree_time and getUpdatedStr scale them to milliseconds, while getUpdated returns the
 * raw seconds.
 */
package com.teltavik.onreading.db;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;
import org.litepal.crud.DataSupport;
import com.teltavik.onreading.R;

public class ChapterInfo extends DataSupport {
    private int bookId;
    private int borrowDay;
    private int chapterId;
    private String chapter_title;
    private int comment;
    private int coupon;
    private double coupon_float;
    private long free_time;
    private int isBorrow;
    private int is_free;
    private long updated;
    private int zan;

    public int getBookId() {
        return this.bookId;
    }

    public int getBorrowDay() {
        return this.borrowDay;
    }

    public int getChapterId() {
        return this.chapterId;
    }

    public String getChapter_title() {
        return this.chapter_title;
    }

    public int getComment() {
        return this.comment;
    }

    public int getCoupon() {
        return this.coupon;
    }

    public double getCoupon_float() {
        return this.coupon_float;
    }

    // Stored in seconds, returned in milliseconds
    public long getFree_time() {
        return this.free_time * 1000;
    }

    public int getIsBorrow() {
        return this.isBorrow;
    }

    public int getIs_free() {
        return this.is_free;
    }

    public long getUpdated() {
        return this.updated;
    }

    public int getZan() {
        return this.zan;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBorrowDay(int borrowDay) {
        this.borrowDay = borrowDay;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapter_title(String chapter_title) {
        this.chapter_title = chapter_title;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public void setCoupon_float(double coupon_float) {
        this.coupon_float = coupon_float;
    }

    public void setFree_time(long free_time) {
        this.free_time = free_time;
    }

    public void setIsBorrow(int isBorrow) {
        this.isBorrow = isBorrow;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }

    /**
     * Missing keys become 0 or the empty string through the opt calls, except optDouble, which
     * yields NaN for a missing coupon_float. The chapter id is read from the JSON key id, not
     * chapterId, and nothing is saved until the caller saves.
     */
    public void setData(JSONObject json) {
        setBookId(json.optInt("bookId"));
        setChapterId(json.optInt("id"));
        setChapter_title(json.optString("chapter_title"));
        setIs_free(json.optInt("is_free"));
        setCoupon(json.optInt("coupon"));
        setCoupon_float(json.optDouble("coupon_float"));
        setUpdated(json.optLong("updated"));
        setZan(json.optInt("zan"));
        setComment(json.optInt("comment"));
        setFree_time(json.optLong("free_time"));
        setBorrowDay(json.optInt("borrow_day"));
        setIsBorrow(json.optInt("is_borrow"));
    }

    public String getUpdatedStr() {
        // A value of 0 or below counts as unset and yields an empty string; otherwise the seconds
        // are multiplied by 1000 and formatted with UK month names as a three-letter month, day,
        // comma and four-digit year, with no space after the comma.
        long seconds = this.updated;
        if (seconds > 0) {
            Date date = new Date(seconds * 1000);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd,yyyy", Locale.UK);
            return simpleDateFormat.format(date);
        }
        return "";
    }

    public String getFreeTimeStr(Context context) {
        // Milliseconds left in the free window; once it has passed, or free_time is 0, this is not
        // positive and the result is empty.
        long time = getFree_time() - System.currentTimeMillis();
        if (time > 0) {
            String msg = "";
            // Whole days take precedence: 90000000 ms (25 hours) gives day 1 and the days string,
            // while 7200000 ms gives day 0 and hour 2; under one hour the hours string is shown
            // with 0.
            long day = time / 86400000;
            if (day > 0) {
                msg = String.format(context.getString(R.string.chapter_free_time_days), Long.valueOf(day));
            } else {
                long hour = (time % 86400000) / 3600000;
                msg = String.format(context.getString(R.string.chapter_free_time_hours), Long.valueOf(hour));
            }
            return msg;
        }
        return "";
    }
}
