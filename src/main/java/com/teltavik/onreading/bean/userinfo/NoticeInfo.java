/*
 * Serializable notice text; showNoticeDialog displays only its content field.
 */
package com.teltavik.onreading.bean.userinfo;

import java.io.Serializable;

public class NoticeInfo implements Serializable {

    public String content;
    public String title;
    public String language;

}
