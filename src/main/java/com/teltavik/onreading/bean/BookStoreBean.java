/*
 * Holds a book store page payload: banners, picks, focus items, the last read book, titled book
 * sections, rank groups and new tags, with sections and rank groups held as their own nested
 * types.
 */
package com.teltavik.onreading.bean;

import com.teltavik.onreading.base.BaseBean;
import com.teltavik.onreading.bean.book.BookInfoBean;

import java.util.List;

public class BookStoreBean extends BaseBean {

    public DataBean data;

    public class DataBean {
		public int tag_index;
        public List<BookInfoBean> banner;
        public List<BookInfoBean> editpick;
        public List<FocusBean> focus;
        public BookInfoBean last_read;
        public List<BookDataBean> book;
        public List<RankBookBean> ranks;
        public List<TagBean> new_tag;
    }

    /**
     * One titled section; value holds its books, with see_all, tag_id and type kept alongside.
     */
    public class BookDataBean {
        public String title;
        public String see_all;
        public int tag_id;
        public int type;
        public List<BookInfoBean> value;
    }

    /*rank*/
    public class RankBookBean {
        /**
         * A rank group: its books plus rankname and ranktype.
         */
        public List<BookInfoBean> book;
        public String rankname;
        public int ranktype;
    }
}
