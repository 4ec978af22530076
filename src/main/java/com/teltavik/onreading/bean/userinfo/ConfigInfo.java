/*
 * Serializable app configuration: help and policy links, feature and payment switches, and ad
 * timing. It also holds an ad load-order table that getAdOrder looks up by position.
 */
package com.teltavik.onreading.bean.userinfo;

import java.io.Serializable;

public class ConfigInfo implements Serializable {

    public String url_question;
    public String url_author;
    public String url_privacy;
    public String ip;
    public String custom;// Facebook 主页名称与 id，以 #### 分隔
    public long gold_exchange_time;
    public int switch_inviteFriend;
    public int switch_pay_unipin;
    public int switch_pay_google_inapp;
    public int switch_pay_google_sub;
    public int unipin_send;
    //广告配置顺序，每项格式为 位置_顺序
    private String[] ads_load_order;
    private int ad_load_order;
    public int ads_free_time;//广告免费时间
    public int interval_ads;//广告间隔时间
    public int unit_minute;
    public String copyRight;

    /**
     * Scans entries shaped position_order, so "2_3" makes position 2 return 3. It returns 1 when
     * no entry matches or the array is null. It also returns 1 when an entry fails to parse, and
     * scanning stops at that entry.
     */
    public int getAdOrder(int position) {
        try {
            for (String item : ads_load_order) {
                String[] array = item.split("_");
                int p = Integer.parseInt(array[0]);
                if(position == p){
                    return Integer.parseInt(array[1]);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return 1;
    }

}
