/*
 * Shows the user's reading history as a paged book list. It reuses the book-list layout with the
 * tag views hidden and a right-hand title button that clears the history on the server.
 * configViews sets up the list, pull-to-refresh and a scroll listener that advances pageIndex and
 * calls loadPage, then loads page 1. initBind sets the header texts, click handlers and notch
 * spacing. Each loadPage callback appends rows to bookList only while its index still equals
 * pageIndex, and clearHistory empties the list once the server confirms.
 */
package com.teltavik.onreading.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.base.listener.SafeClickListener;
import common.base.util.DensityUtils;
import common.base.util.ToastUtil;
import common.data.json.GsonHelper;

import com.demo.ads.R;
import com.teltavik.onreading.adapter.BookListAdapter;
import com.teltavik.onreading.base.BaseActivity;
import com.teltavik.onreading.base.BaseBean;
import com.teltavik.onreading.bean.book.BookInfoBean;
import com.teltavik.onreading.bean.book.BookListBean;
import com.teltavik.onreading.util.ActivityLauncher;
import com.teltavik.onreading.databinding.ActivityBooklistBinding;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.view.statusbar.StateBarTranslucentUtils;
import com.teltavik.onreading.view.statusbar.StatusBarCompat;
import com.wcl.notchfit.NotchFit;
import com.wcl.notchfit.args.NotchProperty;
import com.wcl.notchfit.args.NotchScreenType;

import java.util.ArrayList;
import java.util.List;

public class BookListHistoryActivity  extends BaseActivity<ActivityBooklistBinding> {

    /**
     * Shared by paging, clearHistory and the row click handler.
     */
    BookListAdapter adapter;

    /**
     * 1-based page last requested. The scroll listener advances it, a failed later page rolls it
     * back, and refresh resets it.
     */
    private int pageIndex = 1;
    /**
     * Reset only by refresh. After it is set, later pages show footer state 2.
     */
    private boolean isLastPage = false;
    /**
     * All rows loaded so far across pages. The whole list is passed to the adapter after each
     * append.
     */
    private List<BookInfoBean> bookList = new ArrayList<>();

    private void clearHistory() {
        // The spinner stands in for progress while the clear request runs. Both callbacks stop it.
        mBinding.swipeRefreshLayout.setRefreshing(true);
        HttpUtil.PostSign(NetPath.CLEAR_HISTORY, new HttpCallBack<String>() {
            @Override
            public void onError(Throwable throwable, boolean aBoolean) {
                mBinding.swipeRefreshLayout.setRefreshing(false);
                ToastUtil.show(getString(R.string.network_error));
            }

            @Override
            public void onSuccess(String s) {
                mBinding.swipeRefreshLayout.setRefreshing(false);
                try {
                    BaseBean baseBean = new GsonHelper().fromJson(s, BaseBean.class);
                    // Local rows are dropped only when the server reports error 0. Otherwise its
                    // msg is toasted and the list stays as it was.
                    if (baseBean.error == 0) {
                        bookList.clear();
                        adapter.clear();
                        mBinding.pageStatus.showEmptyState();
                    } else {
                        ToastUtil.show(baseBean.msg);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    private void loadPage(int index) {
        if (index > 1) {
            // Later pages show footer state 1 while they load. Page 1 relies on the refresh
            // spinner.
            adapter.setFooterState(1, true);
        }
        HttpUtil.PostSign(NetPath.READ_HISTORY, new HttpCallBack<String>() {
            private void retry(int page, View v) {
                // Retries the exact index that failed, showing the spinner again.
                try {
                    mBinding.swipeRefreshLayout.setRefreshing(true);
                    loadPage(page);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            //加载失败
            @Override
            public void onError(Throwable throwable, boolean b) {
                try {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                    // A failed first page swaps the list for the network-error view with retry. A
                    // failed later page keeps the existing rows visible.
                    if (index == 1) {
                        mBinding.pageStatus.showNetError(getResources().getColor(R.color.bg_default_color), v -> {
                            retry(index, v);
                        });
                        mBinding.bookListRv.setVisibility(View.GONE);
                    } else {
                        // Rolls back unconditionally. For example, failing page 3 sets pageIndex
                        // to 2 so the next scroll to the bottom asks for page 3 again.
                        pageIndex = index - 1;
                        adapter.setFooterState(0, true);
                        mBinding.bookListRv.setVisibility(View.VISIBLE);
                    }
                    ToastUtil.show(getString(R.string.network_error));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            //加载成功
            @Override
            public void onSuccess(String s) {
                // Ignores a response for a page other than pageIndex, so a refresh or later scroll
                // is not mixed with old rows.
                if (index != pageIndex) return;
                mBinding.swipeRefreshLayout.setRefreshing(false);
                try {
                    BookListBean bookListBean = new GsonHelper().fromJson(s, BookListBean.class);
                    if (bookListBean.error == 0) {
                        // Fewer than 20 books marks the last page. For example, a 7-row page sets
                        // isLastPage, and the footer below becomes state 2.
                        if (bookListBean.data.book.size() < 20) {
                            isLastPage = true;
                        }
                        //底部状态
                        if (isLastPage) {
                            adapter.setFooterState(2, false);
                        } else {
                            adapter.setFooterState(0, false);
                        }
                        //加载图书
                        bookList.addAll(bookListBean.data.book);
                        // Appends this page, then gives the adapter the whole accumulated list.
                        adapter.setData(bookList);
                        mBinding.pageStatus.hide();
                        mBinding.bookListRv.setVisibility(View.VISIBLE);
                    } else {
                        // A non-zero error code on page 1 shows the empty state. On later pages
                        // the list stays and the footer follows isLastPage.
                        if (index == 1) {
                            mBinding.pageStatus.showEmpty(getResources().getColor(R.color.bg_default_color));
                            mBinding.bookListRv.setVisibility(View.GONE);
                        } else {
                            if (isLastPage) {
                                adapter.setFooterState(2, true);
                            } else {
                                adapter.setFooterState(0, true);
                            }
                            mBinding.pageStatus.hide();
                            mBinding.bookListRv.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // A parsing or rendering failure on page 1 shows the error view with the
                    // exception text. Later pages keep the list visible with footer state 0.
                    if (index == 1) {
                        mBinding.pageStatus.showError(getResources().getColor(R.color.bg_default_color), ex.toString());
                        mBinding.bookListRv.setVisibility(View.GONE);
                    } else {
                        adapter.setFooterState(0, true);
                        mBinding.pageStatus.hide();
                        mBinding.bookListRv.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, "page", String.valueOf(index));
    }

    private void refresh() {
        // Unlike the first load, this also clears isLastPage so paging can resume after a short
        // page.
        mBinding.swipeRefreshLayout.setRefreshing(true);
        bookList.clear();
        isLastPage = false;
        pageIndex = 1;
        loadPage(pageIndex);
    }

    private void openBook(int bookId) {
        ActivityLauncher.openBookDetail(BookListHistoryActivity.this, bookId);
    }

    //解决水滴屏，刘海屏，留海屏适配
    private void applyNotchHeight(LinearLayout.LayoutParams layoutParams, NotchProperty notchProperty) {
        try {
            // A zero notch height falls back to 25dp so the spacer still covers the status bar.
            layoutParams.height = notchProperty.getNotchHeight();
            if (layoutParams.height == 0) layoutParams.height = DensityUtils.dp2px(25.0F);
            mBinding.viewHon.setLayoutParams(layoutParams);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Header height is the spacer plus a fixed 50dp bar, because this screen has no
        // type-dependent extra row. For example, a 75px spacer with dp2px giving 150 makes a 225px
        // header.
        RelativeLayout.LayoutParams layoutParams0 = (RelativeLayout.LayoutParams) mBinding.topLay.getLayoutParams();
        layoutParams0.height = layoutParams.height + DensityUtils.dp2px(50.0F);
        mBinding.topLay.setLayoutParams(layoutParams0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBarsStyle(this, R.color.bg_default_color, true);
    }

    public void setLightStatusBar(boolean darkMode) {
        // On API 23 and above, toggles the light-status-bar flag while keeping the other flags.
        // The decor view is checked for null before use.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = this.getWindow().getDecorView();
            if (decor != null) {
                int ui = decor.getSystemUiVisibility();
                if (darkMode)
                    ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                else
                    ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decor.setSystemUiVisibility(ui);
            }
        }
    }

    @Override
    public void configViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.bookListRv.setLayoutManager(layoutManager);
        adapter = new BookListAdapter(this);
        mBinding.bookListRv.setAdapter(adapter);
        mBinding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.app_default_color));
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> refresh());
        mBinding.bookListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // On each scroll, an item count below pageIndex * 20 means the last page was short
                // or a page is still loading, so footer state 2 is set. Otherwise reaching the
                // last fully visible row requests page pageIndex + 1.
                if (layoutManager.getItemCount() < pageIndex * 20) {
                    adapter.setFooterState(2, false);
                } else if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    pageIndex++;
                    loadPage(pageIndex);
                }
            }
        });
        adapter.setIdClickListener(id -> openBook(id));
        // Initial load of page 1, started after the adapter and listeners are attached.
        mBinding.swipeRefreshLayout.setRefreshing(true);
        bookList.clear();
        pageIndex = 1;
        loadPage(pageIndex);
    }

    @Override
    public void initBind() {
        // Starts with no rows, so the first page fills an empty list.
        bookList.clear();
        mBinding.backBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                finish();
            }
        });
        mBinding.titleNameTv.setText(getString(R.string.browser_history));
        // The right-hand title button is shown only on this screen and triggers clearHistory.
        mBinding.titleRightTv.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                clearHistory();
            }
        });
        mBinding.titleRightTv.setText(getString(R.string.browser_history_clear));
        mBinding.titleRightTv.setVisibility(View.VISIBLE);
        mBinding.backBtn.setImageResource(R.mipmap.icon_back_dark);
        mBinding.topLay.setBackgroundColor(0xffffffff);
        // The tag views from the shared layout are not used for history.
        mBinding.tagNameTv.setVisibility(View.GONE);
        mBinding.tagListRv.setVisibility(View.GONE);
        StateBarTranslucentUtils.setStateBarTranslucent(this);
        StatusBarCompat.translucentStatusBar(this, true);
        //适配刘海屏
        try {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.viewHon.getLayoutParams();
            // The cast requires viewHon to sit in a LinearLayout. The callback resizes the spacer
            // and the header once the notch size is known.
            NotchFit.fit(this, NotchScreenType.CUSTOM, notchProperty -> {
                applyNotchHeight(layoutParams, notchProperty);
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        //显示深色状态栏
        setLightStatusBar(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
