/*
 * Shows a paged reward ranking for one book and a pop-up panel for sending a reward. configViews
 * wires the views and starts loadRank for page 1. Scrolling to the end asks for the next page of
 * 20, while pull-to-refresh and a successful doReward restart from page 1. The rankGeneration
 * counter makes callbacks from an outdated page-1 load do nothing. Opening the panel fetches
 * reward info through loadRewardInfo, bindRewardInfo and bindRewardItem, and these fill in the
 * values the post button checks.
 */
package com.teltavik.onreading.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import core.base.utils.FormatUtils;

import com.demo.ads.R;
import com.teltavik.onreading.adapter.RewardRankAdapter;
import com.teltavik.onreading.base.BaseActivity;
import com.teltavik.onreading.base.BaseBean;
import com.teltavik.onreading.bean.BeanUtils;
import com.teltavik.onreading.bean.RewardBean;
import com.teltavik.onreading.bean.UrgeBean;
import com.teltavik.onreading.bean.UserRewardBean;
import com.teltavik.onreading.databinding.ActivityRewardlistBinding;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.reader.overlay.IconBlock;
import com.teltavik.onreading.reader.overlay.OverlayBinder;
import com.teltavik.onreading.reader.overlay.TextBlock;
import com.teltavik.onreading.util.ActivityLauncher;
import com.teltavik.onreading.util.TextHighlighter;

import common.base.listener.SafeClickListener;
import common.base.util.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardListActivity extends BaseActivity<ActivityRewardlistBinding> {
    private RewardRankAdapter adapter;
    /**
     * Read from the "book_id" intent extra in configViews, keeping 0 if the extra is absent. It is
     * sent with every request and passed to the pay screen.
     */
    int bookId;
    /**
     * Coupon amount of the checked reward option, set in onRewardChecked. It stays 0 until an
     * option is checked, and the post button rejects any value of 0 or below.
     */
    int selectedCoupon;
    /**
     * Balance from the reward info response, compared against selectedCoupon before sending a
     * reward.
     */
    int userCoupon;
    /**
     * Taken from the reward info response and sent as the "type" parameter of doReward.
     */
    int isFinish;
    /**
     * Index-aligned with rewardTextViews and with the reward_init entries in the reward info
     * response.
     */
    List<RadioButton> rewardRadioButtons = new ArrayList();
    List<TextView> rewardTextViews = new ArrayList();
    /**
     * Highest page requested so far. The scroll listener expects page * 20 items before asking for
     * more, and a failed load of a later page rolls it back by one.
     */
    int page = 1;
    /**
     * Incremented by each page-1 load. Callbacks compare their captured value against it, so after
     * two quick refreshes the first response (generation 1 while the field is 2) is dropped.
     */
    private int rankGeneration;
    /**
     * Ranking collected across all loaded pages, minus the entries moved into the adapter header.
     */
    private List<RewardBean> rewardList = new ArrayList();
    /**
     * Latest parsed ranking response; moveTopThreeToHeader reads its rank list.
     */
    private UserRewardBean userReward;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBarsStyle(this, R.color.white, true);
    }

    @Override
    public void initBind() {
    }

    @Override
    public void configViews() {
        this.mBinding.pageStatus.showContent();
        this.bookId = getIntent().getIntExtra("book_id", this.bookId);
        OverlayBinder.bindBlocks(this.mBinding.titleLay.getRoot(), new IconBlock(this::finish), new TextBlock(getString(R.string.reward_list)));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 1 is LinearLayoutManager.VERTICAL.
        layoutManager.setOrientation(1);
        this.mBinding.recyclerview.setLayoutManager(layoutManager);
        this.adapter = new RewardRankAdapter(this, false);
        this.mBinding.recyclerview.setAdapter(this.adapter);
        this.mBinding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.app_default_color));
        this.mBinding.swipeRefreshLayout.setOnRefreshListener(() -> refreshRank());
        this.mBinding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Load the next page once the current pages are full and the last item is fully visible
                if (layoutManager.getItemCount() >= RewardListActivity.this.page * 20 && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    // page is raised before the request, so the item count falls below page * 20
                    // until new rows arrive, which blocks repeated requests from further scroll
                    // events. Example: with 20 items, page goes to 2 and 40 items are needed to
                    // trigger again. A page shorter than 20 stops any further loading.
                    RewardListActivity.this.page++;
                    RewardListActivity.this.loadRank(RewardListActivity.this.page);
                }
            }
        });
        // The add order sets the index pairing with rewardTextViews and reward_init, so both lists
        // must keep the same order.
        this.rewardRadioButtons.add(this.mBinding.rewardLay.btn11Lay);
        this.rewardRadioButtons.add(this.mBinding.rewardLay.btn12Lay);
        this.rewardRadioButtons.add(this.mBinding.rewardLay.btn13Lay);
        this.rewardRadioButtons.add(this.mBinding.rewardLay.btn21Lay);
        this.rewardRadioButtons.add(this.mBinding.rewardLay.btn22Lay);
        this.rewardRadioButtons.add(this.mBinding.rewardLay.btn23Lay);
        this.rewardTextViews.add(this.mBinding.rewardLay.btn11Tv);
        this.rewardTextViews.add(this.mBinding.rewardLay.btn12Tv);
        this.rewardTextViews.add(this.mBinding.rewardLay.btn13Tv);
        this.rewardTextViews.add(this.mBinding.rewardLay.btn21Tv);
        this.rewardTextViews.add(this.mBinding.rewardLay.btn22Tv);
        this.rewardTextViews.add(this.mBinding.rewardLay.btn23Tv);
        // Tapping the empty area and the cancel button both hide the panel (8 is View.GONE).
        this.mBinding.rewardLay.readUnlockEmpteyLay.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                RewardListActivity.this.mBinding.rewardLay.getRoot().setVisibility(8);
            }
        });
        this.mBinding.rewardLay.cancelBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                RewardListActivity.this.mBinding.rewardLay.getRoot().setVisibility(8);
            }
        });
        this.mBinding.rewardLay.payCions.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                ActivityLauncher.openPay(RewardListActivity.this, RewardListActivity.this.bookId);
            }
        });
        this.mBinding.rewardLay.post.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                // Checks run in order: no valid amount, then an amount above the balance (which
                // also opens the pay screen), then the reward request.
                if (RewardListActivity.this.selectedCoupon <= 0) {
                    ToastUtil.show(RewardListActivity.this.getString(R.string.reward_coupon_invalid));
                } else if (RewardListActivity.this.selectedCoupon > RewardListActivity.this.userCoupon) {
                    ToastUtil.show(RewardListActivity.this.getString(R.string.not_enough_coins));
                    ActivityLauncher.openPay(RewardListActivity.this, RewardListActivity.this.bookId);
                } else {
                    RewardListActivity.this.doReward(RewardListActivity.this.isFinish, RewardListActivity.this.selectedCoupon);
                }
            }
        });
        // Each tap fetches fresh reward info, so the balance and options are current whenever the
        // panel opens.
        this.mBinding.upRankTv.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                RewardListActivity.this.loadRewardInfo();
            }
        });
        // Same reset as refreshRank: clear the accumulated list and start again from page 1.
        this.mBinding.swipeRefreshLayout.setRefreshing(true);
        this.rewardList.clear();
        this.page = 1;
        loadRank(this.page);
    }

    /**
     * Posts book_id. When the response has error 0, it shows the panel (0 is View.VISIBLE) before
     * binding the data. Any other error code shows the server message, and parse failures are only
     * logged.
     */
    private void loadRewardInfo() {
        HttpUtil.PostSign(NetPath.REWARD_INDEX, new HttpCallBack<String>() {
            @Override
            public void onError(Throwable exception, boolean isOnCallback) {
                ToastUtil.show(RewardListActivity.this.getString(R.string.request_failure));
            }

            @Override
            public void onSuccess(String result) {
                try {
                    UrgeBean urgeBean = new Gson().fromJson(result, UrgeBean.class);
                    if (urgeBean.error == 0) {
                        RewardListActivity.this.mBinding.rewardLay.getRoot().setVisibility(0);
                        RewardListActivity.this.bindRewardInfo(urgeBean.data);
                        return;
                    }
                    ToastUtil.show(urgeBean.msg);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }, "book_id", String.valueOf(this.bookId));
    }

    /**
     * On error 0, reloads the ranking from page 1, hides the panel and subtracts the spent coupons
     * locally through BeanUtils.addCoupon. The server message is shown whether or not the reward
     * succeeded.
     */
    private void doReward(int isfinish, int coupon) {
        HttpUtil.PostSign(NetPath.REWARD_DOREWARD, new HttpCallBack<String>() {
            @Override
            public void onError(Throwable exception, boolean isOnCallback) {
                ToastUtil.show(RewardListActivity.this.getString(R.string.request_failure));
            }

            @Override
            public void onSuccess(String result) {
                try {
                    BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                    if (baseBean.error == 0) {
                        RewardListActivity.this.rewardList.clear();
                        RewardListActivity.this.page = 1;
                        RewardListActivity.this.loadRank(RewardListActivity.this.page);
                        RewardListActivity.this.mBinding.rewardLay.getRoot().setVisibility(8);
                        BeanUtils.addCoupon(-coupon);
                    }
                    ToastUtil.show(baseBean.msg);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }, "type", String.valueOf(isfinish), "coupon", String.valueOf(coupon), "book_id", String.valueOf(this.bookId));
    }

    /**
     * reward_init must hold at least as many entries as there are buttons (six). A shorter list
     * throws inside this loop, and the catch in loadRewardInfo's callback logs it, leaving the
     * panel visible but only partly bound.
     */
    private void bindRewardInfo(UrgeBean.UrgeInfo urgeInfo) {
        this.isFinish = urgeInfo.is_finish;
        this.userCoupon = urgeInfo.userCoupon;
        this.mBinding.rewardLay.mineCoins.setText(FormatUtils.format(urgeInfo.userCoupon_float));
        for (int index = 0; index < this.rewardRadioButtons.size(); index++) {
            bindRewardItem(index, urgeInfo.reward_init.get(index));
        }
        // Because the listeners are attached first, checking the first option sets selectedCoupon
        // to its amount. If that button is already checked, no change event fires and
        // selectedCoupon keeps its previous value.
        this.rewardRadioButtons.get(0).setChecked(true);
    }

    private void bindRewardItem(final int index, final UrgeBean.UrgeInfo.RewardInIt rewardInIt) {
        try {
            this.rewardTextViews.get(index).setText(String.valueOf(rewardInIt.coupon));
            // The listener captures this option's index and entry, and each bind replaces the
            // previous listener.
            this.rewardRadioButtons.get(index).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                    RewardListActivity.this.onRewardChecked(index, rewardInIt, compoundButton, z);
                }
            });
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Keeps the six buttons mutually exclusive by hand. Checking one unchecks the others, and each
     * of those then runs the false branch here, which resets its text to #333333. The checked
     * option's text turns white (-1 is 0xFFFFFFFF). Calling setChecked with the button's current
     * state fires no new event, so these calls do not recurse.
     */
    private void onRewardChecked(int index, UrgeBean.UrgeInfo.RewardInIt rewardInIt, CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.rewardRadioButtons.get(index).setChecked(true);
            this.selectedCoupon = rewardInIt.coupon;
            for (int id = 0; id < this.rewardRadioButtons.size(); id++) {
                if (id != index) {
                    this.rewardRadioButtons.get(id).setChecked(false);
                }
            }
            this.rewardTextViews.get(index).setTextColor(-1);
            return;
        }
        // selectedCoupon is left as is, and it is overwritten when another option is checked.
        this.rewardRadioButtons.get(index).setChecked(false);
        this.rewardTextViews.get(index).setTextColor(Color.parseColor("#333333"));
    }

    private void loadRank(final int reqPage) {
        if (reqPage == 1) {
            this.rankGeneration++;
        }
        final int generation = this.rankGeneration;
        HttpUtil.PostSign(NetPath.REWARD_RANK, new HttpCallBack<String>() {
            // Called from the error view after a failed page-1 load. It shows the refresh spinner
            // and requests the same page again.
            private void retry(int retryPage, View v) {
                try {
                    RewardListActivity.this.mBinding.swipeRefreshLayout.setRefreshing(true);
                    RewardListActivity.this.loadRank(retryPage);
                } catch (Exception exception2) {
                    exception2.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable exception, boolean isOnCallback) {
                if (generation != RewardListActivity.this.rankGeneration) {
                    return;
                }
                // Rolls page back so the next scroll to the end requests the failed page again.
                // Example: page 3 fails, page becomes 2, and 40 or more items trigger page 3
                // again.
                if (reqPage > 1) {
                    RewardListActivity.this.page = reqPage - 1;
                }
                try {
                    RewardListActivity.this.mBinding.swipeRefreshLayout.setRefreshing(false);
                    // Only a page-1 failure replaces the screen with the error view. A failure on
                    // a later page keeps the loaded list and just shows a toast.
                    if (reqPage == 1) {
                        RewardListActivity.this.mBinding.pageStatus.showError(view -> retry(reqPage, view));
                    }
                    ToastUtil.show(RewardListActivity.this.getString(R.string.request_failure));
                } catch (Exception exception2) {
                    exception2.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String result) {
                if (generation != RewardListActivity.this.rankGeneration) {
                    return;
                }
                RewardListActivity.this.mBinding.swipeRefreshLayout.setRefreshing(false);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optInt("error") == 0) {
                        String data = jsonObject.optString("data");
                        RewardListActivity.this.userReward = new Gson().fromJson(data, UserRewardBean.class);
                        // A myRank of 0 shows the no-rank text instead of a number.
                        if (RewardListActivity.this.userReward.user.myRank == 0) {
                            TextHighlighter.appendColoredText(RewardListActivity.this.mBinding.myRewardRankTv, RewardListActivity.this.getString(R.string.reward_user_rank_null), RewardListActivity.this.getString(R.string.coupon_list_null), Color.parseColor("#FC7315"));
                        } else {
                            TextHighlighter.appendColoredText(RewardListActivity.this.mBinding.myRewardRankTv, RewardListActivity.this.getString(R.string.book_reward_rank), String.valueOf(RewardListActivity.this.userReward.user.myRank), Color.parseColor("#FC7315"));
                        }
                        RewardListActivity.this.mBinding.rewardUserAvatarInclude.userAvatarIv.setBorderWidth(0);
                        RewardListActivity.this.mBinding.rewardUserAvatarInclude.userMaskIv.setBorderWidth(0);
                        BeanUtils.setAvatar(RewardListActivity.this, RewardListActivity.this.mBinding.rewardUserAvatarInclude.userAvatarIv, RewardListActivity.this.mBinding.rewardUserAvatarInclude.userMaskIv, RewardListActivity.this.userReward.user.avatar);
                        // An empty rank list shows a toast and the empty state, then continues to
                        // the block below. For a later page that block shows the content again, so
                        // the existing list stays visible.
                        if (RewardListActivity.this.userReward.rank.size() > 0) {
                            RewardListActivity.this.rewardList.addAll(RewardListActivity.this.userReward.rank);
                            // rewardList was cleared before this page-1 load, so its first entries
                            // are this response's leading rows, and those rows move into the
                            // header.
                            if (reqPage == 1) {
                                RewardListActivity.this.moveTopThreeToHeader();
                            }
                            RewardListActivity.this.adapter.setData(RewardListActivity.this.rewardList);
                            RewardListActivity.this.mBinding.pageStatus.showContent();
                            RewardListActivity.this.mBinding.recyclerview.setVisibility(0);
                            return;
                        }
                        ToastUtil.show(RewardListActivity.this.getString(R.string.reward_rank_empty));
                        RewardListActivity.this.mBinding.pageStatus.showEmpty();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // Reached on an empty rank list, a non-zero error code or a parse exception. Page
                // 1 shows the empty state and hides the list, and later pages keep the list shown.
                if (reqPage == 1) {
                    RewardListActivity.this.mBinding.pageStatus.showEmpty();
                    RewardListActivity.this.mBinding.recyclerview.setVisibility(8);
                    return;
                }
                RewardListActivity.this.mBinding.pageStatus.showContent();
                RewardListActivity.this.mBinding.recyclerview.setVisibility(0);
            }
        }, "page", String.valueOf(reqPage), "book_id", String.valueOf(this.bookId));
    }

    /**
     * Moves up to three leading entries of the latest response out of rewardList and into the
     * adapter header. Example: a 20-entry first page gives 3 header entries and 17 list rows. A
     * response with only 2 entries moves both and leaves the list empty.
     */
    private void moveTopThreeToHeader() {
        List<RewardBean> topList = new ArrayList<>();
        int topCount = Math.min(this.userReward.rank.size(), 3);
        for (int index = 0; index < topCount; index++) {
            RewardBean reward = this.userReward.rank.get(index);
            this.rewardList.remove(reward);
            topList.add(reward);
        }
        this.adapter.setTopRewards(topList);
    }

    /**
     * Pull-to-refresh path. Clearing the list and setting page to 1 before loadRank makes loadRank
     * start a new generation, so pending responses from older loads are ignored.
     */
    private void refreshRank() {
        this.mBinding.swipeRefreshLayout.setRefreshing(true);
        this.rewardList.clear();
        this.page = 1;
        loadRank(this.page);
    }

    @Override
    public void onBackPressed() {
        // When the reward panel is visible (0 is View.VISIBLE), back closes the panel instead of
        // the activity.
        if (this.mBinding.rewardLay.getRoot().getVisibility() == 0) {
            this.mBinding.rewardLay.getRoot().setVisibility(8);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
