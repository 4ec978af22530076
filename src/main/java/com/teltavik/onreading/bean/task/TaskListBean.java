/*
 * Holds a task-list response. Its data block carries sign-in coupon entries, two lists of weekly
 * reading-time reward tiers, task entries and plain counters.
 */
package com.teltavik.onreading.bean.task;

import com.teltavik.onreading.base.BaseBean;

import java.util.List;

public class TaskListBean extends BaseBean {

    public TaskData data;

    public class TaskData{
        /**
         * Each entry becomes one cell of the seven-column grid in DialogHelper.showSignInDialog.
         */
        public List<SignInBean> sign_coupon;
        public int duration;
        public int gold;
        public List<WeekTimeBean> week_time_finish;
        public List<TaskInfoBean> task;
        public List<WeekTimeBean> week_time_coupon;
        public int user_week_time;

        public class SignInBean {
            public int coupon;
            public int status;
        }

        public class TaskInfoBean {
            public String read_time;
            public int task_id;
            public String name;
            public String desc;
            public String icon;
            public int status;
            public int coupon_num;
            public String book_id;
            public String desc2;
            public int continue_num;
        }
    }


}
