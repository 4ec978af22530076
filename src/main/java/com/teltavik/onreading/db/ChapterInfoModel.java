/*
 * Caches one chapter's downloaded text and reading state as a LitePal row, which the database
 * helpers look up by bookId and chapterId. setDataJson fills all twelve fields in one call, even
 * though it takes plain arguments rather than JSON. The content alone can later be rewritten
 * through an updateAll keyed on the same two ids.
 */
package com.teltavik.onreading.db;

import org.litepal.crud.DataSupport;

public class ChapterInfoModel extends DataSupport {
    private int bookId;
    private String chapterContent;
    private int chapterId;
    private String chapterTitle;
    private int haveZan;
    /**
     * Both setAdUnlock and setIsAdUnlock write this same field.
     */
    private boolean isAdUnlock;
    private String komentarStr;
    private int lastIndex;
    private int needCoupon;
    private double needCouponF;
    private int nextIndex;
    private int zan;

    public int getBookId() {
        return this.bookId;
    }

    public String getChapterContent() {
        return this.chapterContent;
    }

    public int getChapterId() {
        return this.chapterId;
    }

    public String getChapterTitle() {
        return this.chapterTitle;
    }

    public int getHaveZan() {
        return this.haveZan;
    }

    public boolean isAdUnlock() {
        return this.isAdUnlock;
    }

    public String getKomentarStr() {
        return this.komentarStr;
    }

    public int getLastIndex() {
        return this.lastIndex;
    }

    public int getNeedCoupon() {
        return this.needCoupon;
    }

    public double getNeedCouponF() {
        return this.needCouponF;
    }

    public int getNextIndex() {
        return this.nextIndex;
    }

    public int getZan() {
        return this.zan;
    }

    public void setAdUnlock(boolean adUnlock) {
        this.isAdUnlock = adUnlock;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setChapterContent(String chapterContent) {
        this.chapterContent = chapterContent;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public void setHaveZan(int haveZan) {
        this.haveZan = haveZan;
    }

    public void setIsAdUnlock(boolean isAdUnlock) {
        this.isAdUnlock = isAdUnlock;
    }

    public void setKomentarStr(String komentarStr) {
        this.komentarStr = komentarStr;
    }

    public void setLastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }

    public void setNeedCoupon(int needCoupon) {
        this.needCoupon = needCoupon;
    }

    public void setNeedCouponF(double needCouponF) {
        this.needCouponF = needCouponF;
    }

    public void setNextIndex(int nextIndex) {
        this.nextIndex = nextIndex;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }

    /**
     * Arguments are positional, with lastIndex before nextIndex, while the setters run next before
     * last; the order of the calls does not matter because each writes a separate field. Nothing
     * is persisted here, so the caller must still call save or updateAll.
     */
    public void setDataJson(int bookId, int chapterId, int lastIndex, int nextIndex, String chapterTitle, String chapterContent, int needCoupon, double needCouponF, int haveZan, int zan, String komentarStr, boolean isAdUnlock) {
        setBookId(bookId);
        setChapterId(chapterId);
        setNextIndex(nextIndex);
        setLastIndex(lastIndex);
        setChapterTitle(chapterTitle);
        setChapterContent(chapterContent);
        setNeedCoupon(needCoupon);
        setNeedCouponF(needCouponF);
        setHaveZan(haveZan);
        setZan(zan);
        setKomentarStr(komentarStr);
        setIsAdUnlock(isAdUnlock);
    }
}
