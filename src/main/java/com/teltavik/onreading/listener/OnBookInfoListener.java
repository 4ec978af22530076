/*
 * Single-method callback that hands one BookInfoBean to its implementer.
 */
package com.teltavik.onreading.listener;

import com.teltavik.onreading.bean.book.BookInfoBean;

public interface OnBookInfoListener {
    void onBookInfo(BookInfoBean bean);
}
