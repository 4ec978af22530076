package com.teltavik.onreading.db;

import org.litepal.crud.DataSupport;

/**
 * LitePal row marking a chapter of a book; DbOpterUtil.getRecordInfos queries it by bookId and
 * chapterId.
 */
public class RecordModel extends DataSupport {
    private int bookId;
    private int chapterId;

    public int getBookId() {
        return this.bookId;
    }

    public int getChapterId() {
        return this.chapterId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }
}
