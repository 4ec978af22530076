/*
 * Open-app response whose data bundles the user record, configuration, a notice and a sign string.
 */
package com.teltavik.onreading.bean.userinfo;

import com.teltavik.onreading.base.BaseBean;

public class UserBean extends BaseBean {

    public OpenAppData data;

    public class OpenAppData{

        public String sign;
        public UserInfo user;
        public ConfigInfo other;
        public NoticeInfo notice;
    }
}
