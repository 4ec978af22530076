/*
 * Plain holder of an int error field and a msg string.
 */
package com.teltavik.onreading.base;

public class BaseBean {

    public int error;
    public String msg;

}
