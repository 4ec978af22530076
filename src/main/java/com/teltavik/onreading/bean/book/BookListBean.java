/*
 * Holds a book list payload: books, tags, book_num and the ints chapter_interval and is_show.
 */
package com.teltavik.onreading.bean.book;

import com.teltavik.onreading.base.BaseBean;
import com.teltavik.onreading.bean.TagBean;

import java.util.List;

public class BookListBean extends BaseBean {

    public DataBean data;

    public class DataBean {

        public int chapter_interval;
        public List<BookInfoBean> book;
        public List<TagBean> tag;
        public int book_num;
        public int is_show;
    }
}
