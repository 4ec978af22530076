/*
 * Holds the search index payload: tag lists grouped by Tags into female, male and all, plus a list
 * of books.
 */
package com.teltavik.onreading.bean;

import com.teltavik.onreading.base.BaseBean;
import com.teltavik.onreading.bean.book.BookInfoBean;

import java.util.List;

public class SearchIndexBean extends BaseBean {

    public DataBean data;

    public class DataBean {

        public Tags tag;
        public List<BookInfoBean> book;
    }
}
