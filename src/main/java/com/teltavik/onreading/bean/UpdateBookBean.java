/*
 * Serializable pair of a book id and its last chapter, both set once through the constructor.
 */
package com.teltavik.onreading.bean;

import java.io.Serializable;

/**
 * 更新书籍信息
 */
public class UpdateBookBean implements Serializable {

    public int book_id;
    public int last_chapter;

    public UpdateBookBean(int bookId, int lastChapter) {
        book_id = bookId;
        last_chapter = lastChapter;
    }
}
