/*
 * Serializable record of one tag: id, name, count and hot.
 */
package com.teltavik.onreading.bean;

import java.io.Serializable;

public class TagBean implements Serializable {

    public int id;
    public String tag_name;
    public int count;
    public int hot;
}
