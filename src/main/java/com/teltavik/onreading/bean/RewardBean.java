/*
 * Plain record of one reward entry: user id, nickname, avatar, realname and an int coupon amount.
 */
package com.teltavik.onreading.bean;

public class RewardBean {

    public int id;
    public int coupon;
    public String nickname;
    public String avatar;
    public String realname;
}
