/*
 * Records one collected book as a LitePal row: its id, a chapter id, the last known chapter id and
 * an integer progress value. CollectionUtils writes these rows keyed by bookId, and lastChapterId
 * is set through its updateBookLastChapter.
 */
package com.teltavik.onreading.db;

import org.litepal.crud.DataSupport;

public class Collection extends DataSupport {
    private int bookId;
    private int chapterId;
    private int lastChapterId;
    private int progress;

    public int getBookId() {
        return this.bookId;
    }

    public int getChapterId() {
        return this.chapterId;
    }

    public int getLastChapterId() {
        return this.lastChapterId;
    }

    public int getProgress() {
        return this.progress;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setLastChapterId(int lastChapterId) {
        this.lastChapterId = lastChapterId;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
