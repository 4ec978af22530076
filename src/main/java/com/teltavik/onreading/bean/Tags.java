/*
 * Groups TagBean lists into female, male and all.
 */
package com.teltavik.onreading.bean;

import java.util.List;

public class Tags {

    public List<TagBean> tag_female;
    public List<TagBean> tag_male;
    public List<TagBean> tag_all;
}
