/*
 * Holds a reward ranking: user gives the current user's rank, myCou and profile, and rank lists
 * RewardBean entries; these sit at top level rather than under a data field.
 */
package com.teltavik.onreading.bean;

import com.teltavik.onreading.base.BaseBean;

import java.util.List;

public class UserRewardBean extends BaseBean {

    public UserRank user;
    public List<RewardBean> rank;

    public class UserRank {

        public int myRank;
        public int myCou;
        public String nickname;
        public String avatar;
        public int id;
    }
}
