/*
 * Holds share content in data: title, content text, url and thumb.
 */
package com.teltavik.onreading.bean;

import com.teltavik.onreading.base.BaseBean;

public class ShareInfoBean extends BaseBean {

    public ShareInfo data;

    public class ShareInfo {

        public String title;
        public String content;
        public String url;
        public String thumb;
    }
}
