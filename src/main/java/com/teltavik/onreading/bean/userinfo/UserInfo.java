/*
 * Serializable user record whose token and country start as empty strings rather than null.
 */
package com.teltavik.onreading.bean.userinfo;

import java.io.Serializable;

public class UserInfo implements Serializable {

    public int id;
    public String token;
    public String country;
    public double coupon;
    public double coupon_float;
    public long is_sign;
    private int is_subvip;
    public long subvip_time;

    public UserInfo() {
        this.token = "";
        this.country = "";
    }

    /**
     * subvip_time is in seconds and is scaled to milliseconds before the comparison; a value of 0
     * yields 0.
     */
    public int isSubVip(){
        long now = System.currentTimeMillis();
        return (subvip_time * 1000) > now ? 1 : 0;
    }
}
