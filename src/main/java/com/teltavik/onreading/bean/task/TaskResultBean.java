/*
 * Holds a sign-in result; DialogHelper parses it with Gson and reads coupon when error is 0.
 */
package com.teltavik.onreading.bean.task;

import com.teltavik.onreading.base.BaseBean;

public class TaskResultBean extends BaseBean {

    public TaskData data;

    public class TaskData {
        public int continue_num;
        public int tomorrow;
        public int coupon;
        public int coupon_num;
    }

}
