/*
 * Plain record for one focus item, holding display texts, images, a tag list, a relation_id and a
 * url; BookStoreBean keeps these in its focus list.
 */
package com.teltavik.onreading.bean;

import java.util.List;

public class FocusBean {

    public int type;
    public String banner;
    public String icon;
    public String thumb;
    public String name;
    public String description;
    public int is_finish;
    public List<TagBean> tag;
    public int relation_id;
    public String book_title;
    public String url;
}
