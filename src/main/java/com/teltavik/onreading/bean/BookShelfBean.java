/*
 * Holds a bookshelf payload with the shelf books, pushed books and per-book update records that
 * give book_id, have_update and last_chapter.
 */
package com.teltavik.onreading.bean;

import com.teltavik.onreading.base.BaseBean;
import com.teltavik.onreading.bean.book.BookInfoBean;

import java.util.List;

public class BookShelfBean extends BaseBean {

    public BookShelf data;

    public class BookShelf {

        public List<BookInfoBean> book;
        public List<BookInfoBean> push;
		/**
		 * Starts at 0 until something assigns it.
		 */
		public int bookshelfNum = 0;
        public int dayTime;
        public List<UpdateBook> update;

        public class UpdateBook {
            public int book_id;
            public int have_update;
            public int last_chapter;
        }
    }
}
