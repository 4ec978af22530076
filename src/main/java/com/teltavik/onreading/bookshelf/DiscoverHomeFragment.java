/*
 * Builds the bookstore home screen by wiring the lists and click handlers, registering a refresh
 * broadcast receiver, and then posting to the bookstore index endpoint. A successful response is
 * parsed with Gson and passed to bindHomeData, which fills the focus banner, the editor picks, the
 * rank tabs and the tag list. A failed request or a bad response switches the page status view to
 * a retry, empty or error state. The rankType field is shared by the rank tab clicks and the
 * "more" button, and the handler hides the last-read card after a delay or a tap. onDestroy
 * releases the receiver and handler messages that onViewCreated and showLastRead set up.
 */
package com.teltavik.onreading.bookshelf;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import lib.base.helper.NetworkUtils;
import common.base.listener.SafeClickListener;
import common.base.util.DensityUtils;
import common.base.log.LogUtil;

import com.app.views.SpaceItemDecoration;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.demo.ads.R;
import com.teltavik.onreading.adapter.BookStoreAdapter;
import com.teltavik.onreading.adapter.HorizontalBookAdapter;
import com.teltavik.onreading.adapter.RankBookAdapter;
import com.teltavik.onreading.banner.FocusBannerHolder;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.bean.BookStoreBean;
import com.teltavik.onreading.bean.FocusBean;
import com.teltavik.onreading.bean.book.BookInfoBean;
import com.teltavik.onreading.databinding.FragmentDiscoverHomeBinding;
import com.teltavik.onreading.http.ApiUtils;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.ui.activity.BookRankActivity;
import com.teltavik.onreading.ui.activity.SearchActivity;
import com.teltavik.onreading.ui.activity.TaskActivity;
import com.teltavik.onreading.ui.activity.WebViewActivity;
import com.teltavik.onreading.util.ActivityLauncher;
import com.wcl.notchfit.NotchFit;
import com.wcl.notchfit.args.NotchProperty;
import com.wcl.notchfit.args.NotchScreenType;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DiscoverHomeFragment extends LazyFragment<FragmentDiscoverHomeBinding> {
    /**
     * Taken from getContext() in onViewCreated; every launch, adapter and receiver registration
     * below uses it, so these must run after that point.
     */
    private Context context;

    private BookStoreAdapter tagAdapter;
    private HorizontalBookAdapter editPickRowAdapter;

    private RankBookAdapter rankAdapter;
    private RankBookAdapter editPickAdapter;
    /**
     * ranktype of the selected rank tab: set to tab 0's value on each bind and to the clicked
     * tab's value on each click, then read by the bsMore2 click as the "indexItem" extra.
     */
    int rankType;
    /**
     * The three rank tab views, rebuilt on each bind; tab index i is paired with data.ranks index
     * i.
     */
    List<TextView> rankTabs;

    // 刷新数据广播
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent arg1) {
            try {
                // A null action throws inside this call and ends up in the catch, so such a
                // broadcast is ignored.
                if (arg1.getAction().equals(CCC.TAG_REFRESH_FILTER_ACTION)) {
                    loadBookStore();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Message 0 hides the last-read card. Returning false passes the message on to
     * Handler.handleMessage, which does nothing here.
     */
    private Handler handler = new Handler(message -> {
        try {
            if (message.what == 0) {
                showLastRead(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    });

    /**
     * The lazy-visibility hooks are empty; loading starts in onViewCreated whether or not the page
     * is visible.
     */
    @Override
    public void onFirstVisible() {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onHidden() {

    }

    // 更新顶部高度
    private void applyNotchHeight(LinearLayout.LayoutParams layoutParams, NotchProperty notchProperty) {
        try {
            int notchHeight = notchProperty.getNotchHeight();
            layoutParams.height = notchHeight;
            if (notchHeight == 0) {
                layoutParams.height = DensityUtils.dp(25.0F);
            }
            mBinding.viewHon.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pull-to-refresh path: it shows the spinner and reloads, and either loadBookStore callback
     * turns the spinner off again.
     */
    private void refreshData() {
        mBinding.swipeRefushLayout.setRefreshing(true);
        loadBookStore();
    }

    /**
     * Does nothing while offline. Focus type 2 opens url in WebViewActivity with name as the
     * title, type 1 opens the book detail for relation_id, and any other type is ignored. An
     * out-of-range pos is caught.
     */
    private void openFocusItem(BookStoreBean.DataBean data, int pos) {
        try {
            if (NetworkUtils.isNetworkAvailable()) {
                if (2 == data.focus.get(pos).type) {//打开网址
                    Intent intent = new Intent();
                    intent.setClass(context, WebViewActivity.class);
                    intent.putExtra("url", data.focus.get(pos).url);
                    intent.putExtra("title", data.focus.get(pos).name);
                    startActivity(intent);
                } else if (1 == data.focus.get(pos).type) {
                    ActivityLauncher.openBookDetail(context, data.focus.get(pos).relation_id);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //隐藏广告栏
    private void hideAdBanner() {
        try {
            mBinding.adRootLay.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each section is bound in its own try, so an exception in one section still lets the sections
     * after it render. Null data leaves the screen as it was.
     */
    private void bindHomeData(BookStoreBean.DataBean data) {
        if (data == null) {
            return;
        }

        ////////////////////////////轮播图/////////////////////////
        try {
            List<FocusBean> focusList = data.focus;
            if (focusList != null && focusList.size() > 0) {
                mBinding.convenientBanner.setVisibility(View.VISIBLE);
                // Banner click positions index into data.focus, which the click lambda captures,
                // so a later bind replaces both the pages and the data used for clicks.
                mBinding.convenientBanner.setPages(FocusBannerHolder::new, data.focus)
                        .setPageIndicator(new int[]{R.drawable.bg_corner_979d9d, R.drawable.icon_play})
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                        .setPointViewVisible(true).startTurning(2000).setOnItemClickListener(position -> {
                    openFocusItem(data, position);
                });
            } else {
                mBinding.convenientBanner.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ///////////////////////////////编辑推荐/////////////////////////////////
        try {
            List<BookInfoBean> pickList = data.editpick;
            if (pickList != null && pickList.size() > 0) {
                mBinding.bsLay1.setVisibility(View.VISIBLE);
                mBinding.bsRv11.setVisibility(View.VISIBLE);
                // The first three picks go into the 3-column grid and the rest into the horizontal
                // row. For example, 7 picks put items 0–2 in the grid and 3–6 in the row; 2 picks
                // fill the grid only and hide the row.
                editPickAdapter.setData(data.editpick.size() > 3 ? data.editpick.subList(0, 3) : data.editpick);
                if (data.editpick.size() > 3) {
                    mBinding.bsRv12.setVisibility(View.VISIBLE);
                    editPickRowAdapter.setData(data.editpick.subList(3, data.editpick.size()));
                } else {
                    mBinding.bsRv12.setVisibility(View.GONE);
                }
            } else {
                // With no picks, the whole section container is hidden rather than each list.
                mBinding.bsLay1.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ////////////////////////////排行榜/////////////////////////
        try {
            //先清除数据
            rankTabs.clear();
            // These three tabs must stay in the same order as data.ranks, because the loops below
            // pair them by index.
            rankTabs.add(mBinding.bsBtnRb1);
            rankTabs.add(mBinding.bsBtnRb2);
            rankTabs.add(mBinding.bsBtnRb3);
            // Titles come from data.ranks.get(i), and tab 0 is selected by default. If ranks has
            // fewer than three entries, the IndexOutOfBoundsException is not caught by the inner
            // NotFoundException catch. It reaches the outer catch, which skips the click listeners
            // and the more button for this bind.
            for (int i = 0; i < rankTabs.size(); i++) {//设置排行榜标题
                try {
                    rankTabs.get(i).setText(data.ranks.get(i).rankname);
                    // The selected tab gets the bold style and the flag background, and the others
                    // get the normal style and a transparent background. The click handler below
                    // repeats this styling.
                    if (i == 0) {
                        rankType = data.ranks.get(0).ranktype;
                        if (data.ranks.get(0).book.size() > 0) {
                            mBinding.bsRv2.setVisibility(View.VISIBLE);
                            rankAdapter.setData(data.ranks.get(0).book);
                        } else {
                            mBinding.bsRv2.setVisibility(View.GONE);
                        }
                        rankTabs.get(0).setTextAppearance(context, R.style.TextStyle_bold_00d190_15);
                        rankTabs.get(0).setBackgroundResource(R.drawable.bs_flag_btn_bg);
                    } else {
                        rankTabs.get(i).setTextAppearance(context, R.style.TextStyle_Normal_000_15);
                        rankTabs.get(i).setBackgroundColor(getResources().getColor(R.color.transparent));
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }

            // Each listener captures this bind's data. setOnClickListener replaces any earlier
            // listener, so after a reload the clicks read the new response.
            for (TextView tab : rankTabs) {//排行榜点击事件
                tab.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void effectiveClick(View view) {
                        try {
                            for (int j = 0; j < rankTabs.size(); j++) {
                                // The tab is matched by reference, so its index j selects the
                                // matching entry in data.ranks.
                                if (rankTabs.get(j) == tab) {
                                    rankType = data.ranks.get(j).ranktype;
                                    if (data.ranks.get(j).book.size() > 0) {
                                        mBinding.bsRv2.setVisibility(View.VISIBLE);
                                        // Debug log of the first title. It is only reached when
                                        // the book list is non-empty, so get(0) is safe here.
                                        LogUtil.print("dev", j + " == " + data.ranks.get(j).book.get(0).title);
                                        rankAdapter.setData(data.ranks.get(j).book);
                                    } else {
                                        mBinding.bsRv2.setVisibility(View.GONE);
                                    }
                                    rankTabs.get(j).setTextAppearance(context, R.style.TextStyle_bold_00d190_15);
                                    rankTabs.get(j).setBackgroundResource(R.drawable.bs_flag_btn_bg);
                                } else {
                                    rankTabs.get(j).setTextAppearance(context, R.style.TextStyle_Normal_000_15);
                                    rankTabs.get(j).setBackgroundColor(getResources().getColor(R.color.transparent));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            mBinding.bsMore2.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(context, BookRankActivity.class);
                    // rankType is read at click time, so it follows the last tab clicked rather
                    // than tab 0.
                    intent.putExtra("indexItem", rankType);
                    startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        ///////////////////////////////分类列表///////////////////////////////
        try {
            // The book list, tag_index and new_tag are handed to the tag adapter together; the
            // adapter decides how they combine.
            tagAdapter.setData(data.book, data.tag_index, data.new_tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 显示最近阅读
    private void showLastRead(BookInfoBean book) {
        try {
            if (book != null) {
                Glide.with(context).load(book.thumb)
                        .placeholder(R.drawable.center_default)
                        .error(R.drawable.center_default)
                        .into(mBinding.bookCoverIv);
                mBinding.bookNameTv.setText(book.title);
                mBinding.lastReadBookLay.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void effectiveClick(View view) {
                        ActivityLauncher.openBookDetail(context, book.id);
                        handler.sendEmptyMessage(0);
                    }
                });
                mBinding.lastReadBookLay.setVisibility(View.VISIBLE);
                handler.sendEmptyMessageDelayed(0, 10000);
            } else {
                mBinding.lastReadBookLay.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a signed POST to BOOKSTORES_INDEX. Both callbacks stop the refresh spinner, and the
     * result decides the page status view's state.
     */
    private void loadBookStore() {
        HttpUtil.PostSign(NetPath.BOOKSTORES_INDEX, new HttpCallBack<String>() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                try {
                    mBinding.swipeRefushLayout.setRefreshing(false);

                    // The retry button calls retry below, which starts the same request again.
                    mBinding.pageStatus.showRetry(getResources().getColor(R.color.bg_default_color), view -> retry(view));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String result) {
                mBinding.swipeRefushLayout.setRefreshing(false);
                try {
                    // A null result or unparsable JSON throws here, and the catch shows the error
                    // state with the exception text.
                    BookStoreBean bookStoreBean = new Gson().fromJson(result, BookStoreBean.class);
                    // error 0 means success. Any other code shows the empty state and leaves the
                    // previously bound content in place.
                    if (bookStoreBean.error == 0) {
                        bindHomeData(bookStoreBean.data);
                        mBinding.pageStatus.showContent();
                        // 首次进入书城时显示最近阅读
                        if (CCC.IS_OPEN_APP_FIRST_SHOW_BOOKSTORE) {
                            if (bookStoreBean.data != null && bookStoreBean.data.last_read != null && bookStoreBean.data.last_read.id != 0) {
                                showLastRead(bookStoreBean.data.last_read);
                            }
                            CCC.IS_OPEN_APP_FIRST_SHOW_BOOKSTORE = false;
                        }
                    } else {
                        mBinding.pageStatus.showEmpty(getResources().getColor(R.color.bg_default_color));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mBinding.pageStatus.showError(getResources().getColor(R.color.bg_default_color), e.toString());
                }
            }

            // Puts the page back into its loading state and shows the spinner before reloading.
            private void retry(View view) {
                try {
                    mBinding.pageStatus.showLoading(getResources().getColor(R.color.bg_default_color));
                    mBinding.swipeRefushLayout.setRefreshing(true);
                    loadBookStore();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Creates the adapters that bindHomeData fills, so this must run before the first response
     * arrives.
     */
    @SuppressLint({"ClickableViewAccessibility", "CutPasteId", "WrongConstant"})
    private void initRecyclerViews() {
        // Stops the outer layout (svscrollouter) from taking a mostly horizontal banner swipe.
        // Once the horizontal distance since ACTION_DOWN is more than 1.5 times the vertical
        // distance, the outer layout is disabled until the touch ends. For example, dx 30 and dy
        // 15 gives 30 > 22.5, so it is disabled; dx 30 and dy 25 gives 30 < 37.5, so it stays
        // enabled. Returning false leaves the event to the ViewPager.
        mBinding.convenientBanner.getViewPager().setOnTouchListener(new View.OnTouchListener() {
            float startX;
            float startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startY = event.getY();
                        startX = event.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float endY = event.getY();
                        float endX = event.getX();
                        float distanceX = Math.abs((endX - startX));
                        float distanceY = Math.abs((endY - startY));
                        if (distanceX > (distanceY * 1.5)) {
                            mBinding.svscrollouter.setEnabled(false);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mBinding.svscrollouter.setEnabled(true);
                        break;
                }
                return false;
            }
        });
        //编辑推荐
        editPickAdapter = new RankBookAdapter(context);
        // GridLayoutManager is a LinearLayoutManager, so this is a vertical grid with 3 columns.
        LinearLayoutManager editPickManager = new GridLayoutManager(context, 3);
        editPickManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Nested scrolling is turned off so the grid moves with the outer scroll instead of
        // scrolling on its own.
        mBinding.bsRv11.setNestedScrollingEnabled(false);
        mBinding.bsRv11.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp(15.0F), false, LinearLayoutManager.VERTICAL));
        mBinding.bsRv11.setLayoutManager(editPickManager);
        mBinding.bsRv11.setAdapter(editPickAdapter);
        editPickAdapter.setIdClickListener(bookId -> openBook(bookId));


        //////////////////////////////编辑推荐2/////////////////////////////
        editPickRowAdapter = new HorizontalBookAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.bsRv12.setLayoutManager(linearLayoutManager);
        mBinding.bsRv12.setAdapter(editPickRowAdapter);
        // Row actions: the cover opens the detail page, read launches the reader through
        // ActivityLauncher, and add puts the book on the shelf through ApiUtils, with any
        // exception caught.
        editPickRowAdapter.setListener(new HorizontalBookAdapter.OnBookActionListener() {

            @Override
            public void onDetailClick(int bookId) {
                ActivityLauncher.openBookDetail(context, bookId);
            }

            @Override
            public void onReadClick(BookInfoBean book) {
                new ActivityLauncher().readBook(getActivity(), book);
            }

            @Override
            public void onAddClick(BookInfoBean book) {
                try {
                    ApiUtils.getInstance().addBookShelf(context, book);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mBinding.bsMore1.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View view) {
                // Opens the book list titled with the half-month sales string.
                ActivityLauncher.openBookList(context, 3, 0, getString(R.string.bookstore_halfmonth_sales));
            }
        });

        //////////////////////////////排行榜/////////////////////////
        rankAdapter = new RankBookAdapter(context, true);
        LinearLayoutManager manager2 = new GridLayoutManager(context, 3);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.bsRv2.setNestedScrollingEnabled(false);
        mBinding.bsRv2.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp(15.0F), false, LinearLayoutManager.VERTICAL));
        mBinding.bsRv2.setLayoutManager(manager2);
        mBinding.bsRv2.setAdapter(rankAdapter);
        // A rank item click opens that book's detail page through openBookFromRank.
        rankAdapter.setIdClickListener(bookId -> openBookFromRank(bookId));

        //////////////////////////////标签分类/////////////////////////////
        tagAdapter = new BookStoreAdapter(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.bsRv5.setNestedScrollingEnabled(false);
        mBinding.bsRv5.setLayoutManager(manager);
        mBinding.bsRv5.setAdapter(tagAdapter);
    }

    private void openBook(int id) {
        ActivityLauncher.openBookDetail(context, id);
    }

    private void openBookFromRank(int id) {
        ActivityLauncher.openBookDetail(context, id);
    }

    /**
     * Search and task buttons each open their activity.
     */
    public void initClickListeners() {
        mBinding.searchBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View view) {
                startActivity(new Intent(context, SearchActivity.class));
            }
        });
        mBinding.bookstoreTaskIconIv.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View view) {
                startActivity(new Intent(context, TaskActivity.class));
            }
        });
    }

    /**
     * Unregisters the receiver and nulls the field, so a repeated call skips the unregister.
     * Pending hide messages are dropped before the handler is nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            if (refreshReceiver != null) {
                context.unregisterReceiver(refreshReceiver);
                refreshReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both fields are set first, because initRecyclerViews and bindHomeData depend on them.
        context = getContext();
        rankTabs = new ArrayList<>();

        // 屏幕适配
        try {
            // These layout params are read once and captured by the NotchFit callback, which
            // changes their height and applies them back. A parent that is not a LinearLayout
            // makes the cast throw, and the catch skips notch fitting.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.viewHon.getLayoutParams();
            NotchFit.fit(getActivity(), NotchScreenType.CUSTOM, property -> {
                applyNotchHeight(layoutParams, property);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        mBinding.swipeRefushLayout.setColorSchemeColors(getResources().getColor(R.color.app_default_color));
        // 初始化各个列表
        initRecyclerViews();

        // The spinner is shown before the first load, and the loadBookStore callbacks clear it.
        mBinding.swipeRefushLayout.setRefreshing(true);

        // 接收刷新广播
        IntentFilter filter = new IntentFilter();

        filter.addAction(CCC.TAG_REFRESH_FILTER_ACTION);
        // Paired with the unregister in onDestroy.
        context.registerReceiver(refreshReceiver, filter);
        mBinding.swipeRefushLayout.setOnRefreshListener(() -> {
            refreshData();
        });
        hideAdBanner();//隐藏广告栏

        initClickListeners();// 注册监听
        // Loads data last, after the adapters and listeners that the response needs are in place.
        loadBookStore();//加载数据
    }
}
