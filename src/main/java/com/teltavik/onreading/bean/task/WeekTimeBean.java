/*
 * A serializable weekly reading-time reward tier, listed twice in TaskListBean.TaskData.
 */
package com.teltavik.onreading.bean.task;

import java.io.Serializable;

public class WeekTimeBean implements Serializable {
    public int time;
    public int coupon;
    public int status;
    public int continue_num;
}
