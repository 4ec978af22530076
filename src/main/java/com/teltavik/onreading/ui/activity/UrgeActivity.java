/*
 * Shows the update-request screen for the book id passed as "book_id". It loads a reward summary
 * and a list of suggested tags and books, and lets the user spend coupons from a panel with six
 * options. configViews sets up the three lists, pull-to-refresh and the panel buttons, then starts
 * both loads. loadRewardInfo passes its data to renderUrgeInfo, which stores the finish flag and
 * coupon balance and binds the six options. Checking an option sets selectedCoupon, which the post
 * button compares with userCoupon before it calls doReward or opens the pay page.
 */
package com.teltavik.onreading.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.base.listener.SafeClickListener;
import common.base.util.ToastUtil;
import com.google.gson.Gson;

import com.demo.ads.R;
import com.teltavik.onreading.adapter.BookListAdapter;
import com.teltavik.onreading.adapter.RewardAdapter;
import com.teltavik.onreading.adapter.TagAdapter;
import com.teltavik.onreading.base.BaseActivity;
import com.teltavik.onreading.base.BaseBean;
import com.teltavik.onreading.bean.BeanUtils;
import com.teltavik.onreading.bean.UrgeBean;
import com.teltavik.onreading.bean.book.BookListBean;
import com.teltavik.onreading.databinding.ActivityUrgeBinding;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.util.ActivityLauncher;

import java.util.ArrayList;
import java.util.List;

public class UrgeActivity extends BaseActivity<ActivityUrgeBinding> {
    private TagAdapter tagAdapter;
    private BookListAdapter bookAdapter;
    RewardAdapter rewardAdapter;
    /**
     * Finish flag from the last summary; 0 selects the not-finished texts, and the value is sent
     * as the type in doReward.
     */
    int isFinish;
    /**
     * Coupon balance from the last summary, compared with selectedCoupon before a reward is sent.
     */
    double userCoupon = 0;
    /**
     * Coupon amount of the checked option; it stays 0 until an option is checked, and the post
     * button rejects 0.
     */
    int selectedCoupon;
    /**
     * Book id from the intent, 0 when absent; it is sent with the summary and reward requests and
     * passed to the pay page.
     */
    int bookId;
    GridLayoutManager gridLayoutManager;
    /**
     * The six reward options and, below, their labels are added in the same order, so index i in
     * each list belongs to the same option.
     */
    List<RadioButton> radioButtonList = new ArrayList<>();
    List<TextView> textViewList = new ArrayList<>();
    @Override
    public void initBind() {
    }

    @Override
    public void configViews() {
        bookId = getIntent().getIntExtra("book_id",0);
        mBinding.backBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                finish();
            }
        });
        mBinding.titleNameTv.setText(getResources().getString(R.string.grab_update));

        // The reward panel starts hidden and is opened by tips3. Its empty area, the back key and
        // a successful reward close it again.
        mBinding.rewardLay.getRoot().setVisibility(View.GONE);
        mBinding.tips3.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                mBinding.rewardLay.getRoot().setVisibility(View.VISIBLE);
            }
        });

        rewardAdapter = new RewardAdapter(this);
        mBinding.urge0Rv.setAdapter(rewardAdapter);

        mBinding.urge1Rv.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(UrgeActivity.this);
        layoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.urge1Rv.setLayoutManager(layoutManager1);
        tagAdapter = new TagAdapter(this);
        mBinding.urge1Rv.setAdapter(tagAdapter);
        tagAdapter.setOnTagClickListener((classify_id, title) -> {
            openBookFromTag(classify_id,title);
        });

        mBinding.urge2Rv.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(UrgeActivity.this);
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        mBinding.urge2Rv.setLayoutManager(layoutManager2);
        bookAdapter = new BookListAdapter(this);
        mBinding.urge2Rv.setAdapter(bookAdapter);
        bookAdapter.setIdClickListener(id->{
            openBookDetail(id);
        });



        mBinding.scrollLay.setColorSchemeColors(getResources().getColor(R.color.app_default_color));
        mBinding.scrollLay.setOnRefreshListener(() -> {
            onRefresh();
        });

        radioButtonList.add(mBinding.rewardLay.btn11Lay);
        radioButtonList.add(mBinding.rewardLay.btn12Lay);
        radioButtonList.add(mBinding.rewardLay.btn13Lay);
        radioButtonList.add(mBinding.rewardLay.btn21Lay);
        radioButtonList.add(mBinding.rewardLay.btn22Lay);
        radioButtonList.add(mBinding.rewardLay.btn23Lay);

        textViewList.add(mBinding.rewardLay.btn11Tv);
        textViewList.add(mBinding.rewardLay.btn12Tv);
        textViewList.add(mBinding.rewardLay.btn13Tv);
        textViewList.add(mBinding.rewardLay.btn21Tv);
        textViewList.add(mBinding.rewardLay.btn22Tv);
        textViewList.add(mBinding.rewardLay.btn23Tv);

        mBinding.rewardLay.readUnlockEmpteyLay.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                mBinding.rewardLay.getRoot().setVisibility(View.GONE);
            }
        });

        mBinding.rewardLay.payCions.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                ActivityLauncher.openPay(UrgeActivity.this, bookId);
            }
        });
        mBinding.rewardLay.post.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                // Example: with a balance of 50.5, choosing 100 opens the pay page, while choosing
                // 30 calls doReward with isFinish as the type.
                if (selectedCoupon > 0) {
                    // not enough coupons: send the user to the pay page
                    if(selectedCoupon > userCoupon){
                        ToastUtil.show(getString(R.string.tips_24));
                        ActivityLauncher.openPay(UrgeActivity.this, bookId);
                    }else {
                        doReward(isFinish,selectedCoupon);
                    }
                }else {
                    ToastUtil.show(getString(R.string.tips_21));
                }
            }
        });


        // The spinner is shown for the first load, and both callbacks of loadRewardInfo turn it
        // off. The guess list is loaded only here, not on pull-to-refresh.
        mBinding.scrollLay.setRefreshing(true);
        loadRewardInfo();
        loadGuessList();

    }


    private void onRefresh() {
        mBinding.scrollLay.setRefreshing(true);
        loadRewardInfo();
    }

    private void loadRewardInfo() {
        HttpUtil.PostSign(NetPath.REWARD_INDEX, new HttpCallBack<String>() {
            @Override
            public void onError(Throwable error, boolean isNetWorkError) {
                try {
                    ToastUtil.show(getString(R.string.no_net));
                    mBinding.scrollLay.setRefreshing(false);
                    // The error view retries the same request and restarts the spinner.
                    mBinding.pageStatus.showError(view -> {
                        try {
                            mBinding.scrollLay.setRefreshing(true);
                            loadRewardInfo();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String response) {
                mBinding.scrollLay.setRefreshing(false);
                // The error view is hidden before parsing, even when the response carries a
                // non-zero error.
                mBinding.pageStatus.dismiss();
                try {
                    UrgeBean bean = new Gson().fromJson(response, UrgeBean.class);
                    if (bean.error == 0){
                        renderUrgeInfo(bean.data);
                    }else {
                        ToastUtil.show(bean.msg);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }, "book_id", String.valueOf(bookId));
    }


    private void renderUrgeInfo(UrgeBean.UrgeInfo bean){
        isFinish = bean.is_finish;
        userCoupon = bean.userCoupon_float;
        if (bean.reward_info.size() > 0) {
            mBinding.urge0Rv.setNestedScrollingEnabled(false);
            // The column count equals the number of reward entries, up to five: 3 entries give 3
            // columns, and 8 entries give 5 columns. With no entries, the layout manager is left
            // as it was.
            if (bean.reward_info.size() < 5){
                gridLayoutManager = new GridLayoutManager(UrgeActivity.this, bean.reward_info.size());
            }else {
                gridLayoutManager = new GridLayoutManager(UrgeActivity.this, 5);
            }

            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mBinding.urge0Rv.setLayoutManager(gridLayoutManager);
        }

        // 0 means not finished; any other value selects the finished image and texts.
        if (bean.is_finish == 0) {
            mBinding.tips0.setImageResource(R.mipmap.urge_ic_2);
            mBinding.tips1.setText(getResources().getString(R.string.has_not_finish));
            mBinding.tips2.setText(getResources().getString(R.string.grab_and));
            mBinding.tips3.setText(getResources().getString(R.string.update_and_b));
        } else {
            mBinding.tips0.setImageResource(R.mipmap.urge_ic_1);
            mBinding.tips1.setText(getResources().getString(R.string.has_finish));
            mBinding.tips2.setText(getResources().getString(R.string.grap));
            mBinding.tips3.setText(getResources().getString(R.string.update));
        }
        mBinding.tips4.setText(String.valueOf(bean.reward_money));


        mBinding.rewardLay.mineCoins.setText(String.valueOf(bean.userCoupon_float));

        rewardAdapter.setData(bean.reward_info);

        // reward_init is read at indexes 0 to 5, one entry per option, so the response needs at
        // least six entries. A shorter list throws here, and the catch in onSuccess ends the
        // rendering.
        for (int i = 0; i < radioButtonList.size(); i++){
            bindRewardItem(i,bean.reward_init.get(i));
        }

        // Checking the first option fires its listener, which sets selectedCoupon and unchecks the
        // others. If that option is already checked, as after a refresh, CompoundButton does not
        // call the listener again and selectedCoupon keeps its earlier value.
        radioButtonList.get(0).setChecked(true);

    }

    /**
     * Writes the option's coupon amount into its label and replaces the option's checked listener,
     * so each refresh rebinds the option to the new item.
     */
    private void bindRewardItem(int index, UrgeBean.UrgeInfo.RewardInIt item){
        try {
            textViewList.get(index).setText(String.valueOf(item.coupon));
            radioButtonList.get(index).setOnCheckedChangeListener((compoundButton, checked) -> {
                onRewardChecked(index,item,compoundButton,checked);
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Gives the six separate radio buttons single-choice behavior by hand: checking one unchecks
     * the rest. Each unchecked button calls back here with checked false, which resets its label
     * to the dark color.
     */
    private void onRewardChecked(int index,UrgeBean.UrgeInfo.RewardInIt item, CompoundButton compoundButton, boolean checked){
        if (checked){
            radioButtonList.get(index).setChecked(true);
            selectedCoupon = item.coupon;
            // keep only one option checked
            for(int i = 0; i < radioButtonList.size(); i++){
                if (i != index){
                    radioButtonList.get(i).setChecked(false);
                }
            }
            textViewList.get(index).setTextColor(Color.WHITE);
        }else {
            radioButtonList.get(index).setChecked(false);
            textViewList.get(index).setTextColor(Color.parseColor("#333333"));
        }
    }


    /**
     * Requests page 1 of suggestions. A success fills the tag row and the book list; a response
     * with any other error code changes nothing.
     */
    private void loadGuessList() {
        try {
            HttpUtil.PostSign(NetPath.GUESS_YOULIKE, new HttpCallBack<String>() {
                @Override
                public void onError(Throwable error, boolean isNetWorkError) {
                    ToastUtil.show(getString(R.string.no_net));
                }

                @Override
                public void onSuccess(String response) {
                    try {
                        BookListBean bean = new Gson().fromJson(response, BookListBean.class);
                        if (bean.error == 0) {
                            tagAdapter.setData(bean.data.tag);
                            bookAdapter.setData(bean.data.book);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, "page", String.valueOf(1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * type is the finish flag and reward_coin is the chosen coupon amount. setStatus(0) shows the
     * status view until the response arrives, and both callbacks dismiss it.
     */
    private void doReward(int type, int reward_coin){
        mBinding.pageStatus.setStatus(0);
        HttpUtil.PostSign(NetPath.REWARD_DOREWARD, new HttpCallBack<String>() {
            @Override
            public void onError(Throwable error, boolean isNetWorkError) {
                mBinding.pageStatus.dismiss();
                ToastUtil.show(getString(R.string.no_net));
            }

            @Override
            public void onSuccess(String response) {
                mBinding.pageStatus.dismiss();
                try {
                    BaseBean bean = new Gson().fromJson(response,BaseBean.class);
                    if (bean.error == 0){
                        mBinding.scrollLay.setRefreshing(true);
                        loadRewardInfo();
                        mBinding.rewardLay.getRoot().setVisibility(View.GONE);
                        // The local coupon total is lowered by the amount spent, while the reload
                        // above fetches the server's balance into userCoupon.
                        BeanUtils.addCoupon(-reward_coin);
                    }
                    // The server message is shown for every parsed response, whether or not it
                    // succeeded.
                    ToastUtil.show(bean.msg);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        },"type",String.valueOf(type),"coupon",String.valueOf(reward_coin),"book_id",String.valueOf(bookId));
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open reward panel, and leaves the screen only when the panel is
        // hidden.
        if (mBinding.rewardLay.getRoot().getVisibility() == View.VISIBLE){
            mBinding.rewardLay.getRoot().setVisibility(View.GONE);
            return;
        }else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBarsStyle(this, R.color.bg_default_color, true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Both openers close this screen after starting the next one, so going back from there does
     * not return here.
     */
    private void openBookDetail(int bookId){
        ActivityLauncher.openBookDetail(UrgeActivity.this,bookId);
        finish();
    }
    private void openBookFromTag(int classify_id,String title){
        ActivityLauncher.openBookList(UrgeActivity.this,1,classify_id,title);
        finish();
    }
}
