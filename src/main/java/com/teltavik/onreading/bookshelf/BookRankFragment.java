/*
 * Shows one book ranking with pull-to-refresh and scroll paging of 20 books per page. loadRank
 * sends the page and rankType, appends the returned books to books, and hands the whole list plus
 * the rank name to the adapter. The adapter's footer state is set to 1 while a later page loads, 0
 * when more may follow, and 2 at the end. Replies for a page other than the current page field are
 * dropped. Row taps open the book's detail screen using the context captured in onViewCreated.
 */
package com.teltavik.onreading.bookshelf;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.base.util.ToastUtil;
import common.data.json.GsonHelper;

import com.demo.ads.R;
import com.teltavik.onreading.adapter.BookRankAdapter;
import com.teltavik.onreading.base.BaseFragment;
import com.teltavik.onreading.bean.book.BookInfoBean;
import com.teltavik.onreading.bean.book.BookRankBean;
import com.teltavik.onreading.databinding.FragmentBookrankBinding;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.util.ActivityLauncher;

import java.util.ArrayList;
import java.util.List;

public class BookRankFragment extends BaseFragment<FragmentBookrankBinding> {
    private int page = 1;
    /**
     * Set once a page returns fewer than 20 books, a nonzero error, or unparsable data; only
     * refresh clears it. After a successful load it picks footer state 2 over 0.
     */
    private boolean noMoreData = false;
    private BookRankAdapter adapter;
    private List<BookInfoBean> books = new ArrayList<>();
    /**
     * Captured in onViewCreated and used for the adapter and for opening book details.
     */
    private Context context;
    /**
     * Sent as type with every rank request; setRankType changes it for later requests.
     */
    private int rankType = 1;

    private void loadRank(final int pageToLoad) {
        // The first page uses the swipe spinner, while later pages put the footer into state 1
        // instead.
        if (pageToLoad == 1) {
            mBinding.swipeRefreshLayout.setRefreshing(true);
        } else {
            adapter.setFooterState(1, true);
        }
        String url = NetPath.BOOKSTORES_RANKLIST;
        HttpUtil.PostSign(url, new HttpCallBack<String>() {
            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                try {
                    if (pageToLoad == 1) {
                        mBinding.swipeRefreshLayout.setRefreshing(false);
                        mBinding.recyclerView.setVisibility(View.GONE);
                        mBinding.pageStatus.showNetErrorWithColor(getResources().getColor(R.color.bg_default_color), v -> retry(pageToLoad, v));
                    } else {
                        // A failed later page steps page back, so the next scroll to the bottom
                        // requests it again, and the footer returns to state 0.
                        page = pageToLoad - 1;
                        adapter.setFooterState(0, true);
                    }
                    ToastUtil.show(getString(R.string.txt0059));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String data) {
                // A stale reply, such as page 3 arriving after a refresh set page to 1, is
                // discarded before touching the list.
                if (pageToLoad != page) return;
                if (pageToLoad == 1) {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                }
                try {
                    BookRankBean bookRankBean = new GsonHelper().fromJson(data, BookRankBean.class);
                    if (bookRankBean.error == 0) {
                        // A short page means the end. For example, a second page with 7 books sets
                        // noMoreData and footer state 2, while a full 20 leaves state 0.
                        if (bookRankBean.data.rank.book.size() < 20) {
                            noMoreData = true;
                        }
                        if (noMoreData) {
                            adapter.setFooterState(2, false);
                        } else {
                            adapter.setFooterState(0, false);
                        }
                        books.addAll(bookRankBean.data.rank.book);
                        // The adapter always receives the accumulated list, not just the new page.
                        adapter.setData(bookRankBean.data.rank.rankname, books);
                        mBinding.pageStatus.showContent();
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached on a nonzero error code or a parse failure, and paging is marked
                // finished in both cases.
                noMoreData = true;
                // On page 1, the list is hidden behind the empty view. On a later page, the loaded
                // books stay visible and the footer shows state 2.
                if (pageToLoad == 1) {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.pageStatus.showEmptyWithColor(getResources().getColor(R.color.bg_default_color));
                } else {
                    mBinding.pageStatus.showContent();
                    adapter.setFooterState(2, true);
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                }
            }

            private void retry(int page, View view) {
                loadRank(page);
            }

        }, "page", String.valueOf(pageToLoad), "type", String.valueOf(rankType));
    }

    private void refresh() {
        books.clear();
        page = 1;
        noMoreData = false;
        loadRank(page);
    }

    private void openBookAt(int bookId) {
        ActivityLauncher.openBookDetail(context, bookId);
    }

    @Override
    public void onViewCreated(View contentView, Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);
        context = getContext();
        mBinding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.app_default_color));
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> refresh());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new BookRankAdapter(context, true, true);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Uses the same 20-row page size as loadRank. After page 2, fewer than 40 items
                // gives footer state 2; otherwise, reaching the last item fully visible loads the
                // next page.
                if (layoutManager.getItemCount() < page * 20) {//没有更多
                    adapter.setFooterState(2, false);
                } else {//还有更多
                    int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    if (lastPosition == layoutManager.getItemCount() - 1) {
                        // The counter rises before the request, so onSuccess's page check accepts
                        // this page's reply.
                        page++;
                        loadRank(page);
                    }
                }
            }
        });
        // The listener gives the tapped book's id (BookRankAdapter hands on its row's book id),
        // which is passed unchanged to openBookDetail.
        adapter.setListener(bookId -> openBookAt(bookId));
        // Initial load of page 1, after clearing any books kept from an earlier view.
        books.clear();
        page = 1;
        loadRank(page);
    }

    /**
     * rankType is read on each loadRank call, so calling this before the view is created affects
     * the first request.
     */
    public void setRankType(int type, String name) {
        rankType = type;
    }
}
