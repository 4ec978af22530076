/*
 * Shows a paged list of shared book lists. Each request posts a page number to the book-list share
 * endpoint, appends the returned books to an accumulating list and hands that whole list to the
 * adapter. The page-status view and the adapter footer show the empty, error and end-of-data
 * outcomes. Pull-to-refresh clears the list before requesting again, and tapping a book passes its
 * thumbnail to downloadImg. The fields page, reachedEnd and bookList are shared by the request
 * callbacks and the refresh path, and the adapter, created in configViews, must exist before any
 * request or response touches it.
 */
package com.teltavik.onreading.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.base.listener.SafeClickListener;
import common.base.util.ToastUtil;
import com.google.gson.Gson;

import com.demo.ads.R;
import com.teltavik.onreading.adapter.BookListAdapter;
import com.teltavik.onreading.base.BaseActivity;
import com.teltavik.onreading.bean.book.BookInfoBean;
import com.teltavik.onreading.bean.book.BookListBean;
import com.teltavik.onreading.databinding.ActivityBooklistBinding;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;

import java.util.ArrayList;
import java.util.List;

public class BookListShareActivity extends BaseActivity<ActivityBooklistBinding> {
    BookListAdapter adapter;
    /**
     * Page number sent with each request; refresh and configViews set it back to 1 before
     * requesting.
     */
    private int page = 1;
    /**
     * Set when a response holds fewer than 20 books or a non-zero error code, and cleared by
     * loadNextPage before each request.
     */
    private boolean reachedEnd = false;
    /**
     * Accumulates books across responses and is always handed whole to the adapter, so it must be
     * emptied before reloading page 1 or books would appear twice.
     */
    private List<BookInfoBean> bookList = new ArrayList<>();

    private void loadPage(int pagenumber) {
        // Before the request, only a page other than 1 puts the footer into state 1 with true;
        // page 1 relies on the swipe-refresh spinner instead.
        if (pagenumber != 1) {
            adapter.setFooterState(1, true);
        }

        HttpUtil.PostSign(NetPath.BOOKLIST_SHARE, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // The spinner is stopped before parsing, so it stops even when parsing throws and
                // the catch below takes over.
                mBinding.swipeRefreshLayout.setRefreshing(false);
                try {
                    BookListBean bookListBean = new Gson().fromJson(data, BookListBean.class);
                    if (bookListBean.error == 0) {
                        // A page with fewer than 20 books is taken as the last one: for example 12
                        // books sets reachedEnd and picks footer state 2, while exactly 20 leaves
                        // footer state 0.
                        if (bookListBean.data.book.size() < 20) {
                            reachedEnd = true;
                        }
                        if (reachedEnd) {
                            adapter.setFooterState(2, false);
                        } else {
                            adapter.setFooterState(0, false);
                        }
                        bookList.addAll(bookListBean.data.book);
                        adapter.setData(bookList);
                        mBinding.pageStatus.showContent();
                        mBinding.bookListRv.setVisibility(View.VISIBLE);
                    } else {
                        // A non-zero error code ends paging; on page 1 the list is hidden behind
                        // the empty view, on later pages the books already loaded stay visible.
                        reachedEnd = true;
                        if (pagenumber == 1) {
                            mBinding.pageStatus.showEmpty(getResources().getColor(R.color.bg_default_color));
                            mBinding.bookListRv.setVisibility(View.GONE);
                        } else {
                            adapter.setFooterState(2, true);
                            mBinding.pageStatus.showContent();
                            mBinding.bookListRv.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    // Any exception lands here, including a response without a data object, which
                    // makes bookListBean.data.book throw; page 1 shows the error view with the
                    // exception text, later pages keep the content and reset the footer.
                    e.printStackTrace();
                    if (pagenumber == 1) {
                        mBinding.pageStatus.showError(getResources().getColor(R.color.bg_default_color), e.toString());
                        mBinding.bookListRv.setVisibility(View.GONE);
                    } else {
                        adapter.setFooterState(0, true);
                        mBinding.pageStatus.showContent();
                        mBinding.bookListRv.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                try {
                    // A network failure on page 1 hides the list and offers a retry view; on later
                    // pages only the footer changes, and the toast is shown in both cases.
                    if (pagenumber == 1) {
                        mBinding.swipeRefreshLayout.setRefreshing(false);
                        mBinding.pageStatus.showNetError(getResources().getColor(R.color.bg_default_color), view ->
                                retry(view));
                        mBinding.bookListRv.setVisibility(View.GONE);
                    } else {
                        adapter.setFooterState(0, true);
                        mBinding.bookListRv.setVisibility(View.VISIBLE);
                    }
                    ToastUtil.show(getString(R.string.network_error));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Restarts the spinner and requests whatever page currently holds again, with
            // reachedEnd cleared first by loadNextPage.
            private void retry(View view) {
                try {
                    mBinding.swipeRefreshLayout.setRefreshing(true);
                    loadNextPage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "page", String.valueOf(pagenumber));
    }

    /**
     * Clears reachedEnd and requests the value held in page without changing it.
     */
    private void loadNextPage() {
        reachedEnd = false;
        loadPage(page);
    }

    /**
     * Empties the accumulated books and resets page to 1 before requesting, so the adapter
     * receives only fresh data.
     */
    private void refresh() {
        mBinding.swipeRefreshLayout.setRefreshing(true);
        bookList.clear();
        page = 1;
        loadNextPage();
    }

    @Override
    public void initBind() {
        bookList.clear();
        mBinding.backBtn.setImageResource(R.mipmap.icon_back_dark);
        mBinding.backBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                finish();
            }
        });
        mBinding.titleNameTv.setText(getString(R.string.booklist_share));
        mBinding.tagNameTv.setVisibility(View.GONE);
        mBinding.tagListRv.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBarsStyle(this, R.color.bg_default_color, true);
    }

    @Override
    public void configViews() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.bookListRv.setLayoutManager(manager);
        adapter = new BookListAdapter(this);
        mBinding.bookListRv.setAdapter(adapter);
        mBinding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.app_default_color));
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh();
        });

        mBinding.bookListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        adapter.setBookClickListener(bean -> downloadThumb(bean));
        // The first load starts here, after the adapter exists, since loadPage and its callbacks
        // use adapter.
        mBinding.swipeRefreshLayout.setRefreshing(true);
        page = 1;
        loadNextPage();
    }

    private void downloadThumb(BookInfoBean bean) {
        int bookId = bean.id;
        // Books with an id of zero or below are ignored; otherwise the thumbnail and id go to
        // downloadImg with this activity's name as a tag and the page-status view.
        if (bookId > 0) {
            downloadImg(this, "BookListShareActivity",
                    mBinding.pageStatus, bean.thumb, bookId);
        }
    }
}
