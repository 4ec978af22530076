/*
 * Plain record of one tag with its name, id and an int status.
 */
package com.teltavik.onreading.bean;

public class PreferenceTag {

    public String tag_name;
    public int id;
    public int status;
}
