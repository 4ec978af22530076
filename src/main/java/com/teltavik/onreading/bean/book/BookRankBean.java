/*
 * Holds one ranking in data.rank: its rankname, its ranktype and its list of books.
 */
package com.teltavik.onreading.bean.book;

import com.teltavik.onreading.base.BaseBean;

import java.util.List;

public class BookRankBean extends BaseBean {

    public DataBean data;

    public class DataBean {

        public RankBean rank;

        public class RankBean {

            public String rankname;
            public int ranktype;
            public List<BookInfoBean> book;
        }
    }
}
