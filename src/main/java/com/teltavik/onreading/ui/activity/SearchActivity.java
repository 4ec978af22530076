/*
 * Runs the book search screen, which starts in an index view of hot tags, search history and
 * recommended books, and switches to a result list once a search succeeds. configViews wires the
 * four lists and the input controls, then loads the index. A query from the keyboard action, the
 * right button or a history label goes through submitSearch, which sends the search request and
 * records the query in searchHistory. That list is shared state: initBind fills it from SpHelper,
 * submitSearch and the clear button rewrite it and persist it, and both configViews and the search
 * callback redraw the history panel from it.
 */
package com.teltavik.onreading.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import common.base.listener.SafeClickListener;
import common.base.util.SpHelper;
import common.base.util.ToastUtil;
import com.google.gson.Gson;

import com.app.views.FlowLayoutManager;
import com.demo.ads.R;
import com.teltavik.onreading.adapter.BookListAdapter;
import com.teltavik.onreading.adapter.FlowTagAdapter;
import com.teltavik.onreading.adapter.LabelAdapter;
import com.teltavik.onreading.base.BaseActivity;
import com.teltavik.onreading.bean.SearchIndexBean;
import com.teltavik.onreading.bean.book.BookListBean;
import com.teltavik.onreading.util.ActivityLauncher;
import com.teltavik.onreading.util.AnalyticsTracker;
import com.teltavik.onreading.databinding.ActivitySearchBinding;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    /**
     * The hot-tag, history and recommendation adapters fill the index panel (searchLay), and
     * searchResultAdapter fills laySearchresultRv; the code keeps only one of the two panels
     * visible at a time.
     */
    FlowTagAdapter hotTagAdapter;
    LabelAdapter searchHistoryAdapter;
    BookListAdapter recommendBookAdapter;
    BookListAdapter searchResultAdapter;

    /**
     * Sent as the page parameter of every search; nothing in this class changes it, so each search
     * asks for page 1.
     */
    int page = 1;
    /**
     * Newest query first, at most 6 entries; persisted in that order under "searchHistory".
     */
    List<String> searchHistory = new ArrayList<>();

    private void openBookDetail(int bookId) {
        ActivityLauncher.openBookDetail(this, bookId);
    }

    /**
     * Only the IME "next" action starts a search and is consumed by returning true; for any other
     * action, false lets the field handle it normally.
     */
    private boolean onSearchEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            // 执行搜索
            submitSearch();
            return true;
        }
        return false;
    }

    /**
     * Trims the field text, so a query of only spaces counts as empty and shows a toast instead of
     * searching.
     */
    private void submitSearch() {
        String q = mBinding.searchEt.getText().toString().trim();

        if (TextUtils.isEmpty(q)) {
            ToastUtil.showRes(R.string.data_is_empty);
        } else {
            // The request goes out before the history changes, but the history panel is only
            // redrawn in the request's success callback, so a failed search still records the
            // query without showing it yet.
            searchBooks(q, page);
            // Removing first keeps entries unique: history [a,b,c,d,e,f] with query "c" becomes
            // [a,b,d,e,f], then [c,a,b,d,e,f]; a new query "g" gives seven entries, and the cut
            // below keeps [g,a,b,c,d,e].
            searchHistory.remove(q);
            searchHistory.add(0, q);
            // 最多保存6个搜索历史记录
            if (searchHistory.size() > 6) {
                searchHistory = searchHistory.subList(0, 6);
            }
            // The key "searchHistory" is shared with initBind and the clear-history handler, so rename
            // all three together. It is stored as a list, as a set would lose the order.
            SpHelper.getInstance().putObject("searchHistory", searchHistory);
        }
    }

    /**
     * Fetches the index data; on error 0 it shows the index panel and hides results, and any other
     * error code only shows the server's message.
     */
    private void loadSearchIndex() {
        HttpUtil.PostSign(NetPath.SEARCH_INDEX, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    SearchIndexBean resultBean = new Gson().fromJson(response, SearchIndexBean.class);
                    if (resultBean.error == 0) {
                        mBinding.searchLay.setVisibility(View.VISIBLE);
                        mBinding.laySearchresultRv.setVisibility(View.GONE);
                        // Only the tag_male list from the index's tags reaches the hot-tag grid.
                        hotTagAdapter.setData(resultBean.data.tag.tag_male);
                        recommendBookAdapter.setData(resultBean.data.book);
                    } else
                        ToastUtil.show(resultBean.msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached after both the normal and the failed-parse path, so the loading view is
                // hidden whenever a reply arrives.
                mBinding.pageStatus.hide();
            }

            @Override
            public void onError(Throwable msg, boolean is404) {
                try {
                    // The error view's retry action calls loadSearchIndex again through retry, so
                    // the user can reload the index from the error screen.
                    mBinding.pageStatus.showError(v -> {
                        retry(v);
                    });
                    ToastUtil.show(getString(R.string.fail_service));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Wraps the reload in a catch so an exception thrown while restarting the request does not
     * escape the click handler.
     */
    private void retry(View v) {
        try {
            loadSearchIndex();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Logs the query with AnalyticsTracker before the request, so every attempt is tracked whether
     * or not it succeeds.
     */
    private void searchBooks(String q, int page) {
        AnalyticsTracker.getInstance().trackSearch(this, q);
        mBinding.pageStatus.setStatus(0);
        HttpUtil.PostSign(NetPath.SEARCH_RESULT, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // Hidden before parsing, so the loading state clears even when the reply
                        // has an error code or fails to parse.
                        mBinding.pageStatus.hide();
                        try {
                            BookListBean resp = new Gson().fromJson(response, BookListBean.class);

                            if (resp.error == 0) {
                                mBinding.searchLay.setVisibility(View.GONE);
                                mBinding.laySearchresultRv.setVisibility(View.VISIBLE);
                                searchResultAdapter.setData(resp.data.book);
                                // Redraws the history panel from the list submitSearch just
                                // updated, hiding it when the list is empty.
                                if (searchHistory.size() > 0){
                                    mBinding.lay2.setVisibility(View.VISIBLE);
                                    searchHistoryAdapter.setData(searchHistory);} else {
                                    mBinding.lay2.setVisibility(View.GONE);}
                            } else
                                ToastUtil.show(resp.msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable msg, boolean is404) {
                        try {
                            mBinding.pageStatus.hide();
                            ToastUtil.show(getString(R.string.fail_service));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                "keyword", q, "page", String.valueOf(page));
    }

    /**
     * Passes 1 together with the tapped tag's position and text to the book-list screen.
     */
    private void openCategory(int pos, String data){
        ActivityLauncher.openBookList(this, 1, pos, data);
    }

    /**
     * Setting the text also fires the TextWatcher, which puts the right button in search mode;
     * then the label goes through the same path as a typed query and moves to the front of the
     * history.
     */
    private void searchKeyword(String data){
        mBinding.searchEt.setText(data);
        submitSearch();
    }

    private void openRecommendBookDetail(int bookId) {
        ActivityLauncher.openBookDetail(this, bookId);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void configViews() {
        mBinding.lay1Rv1.setNestedScrollingEnabled(false);
        mBinding.lay2Rv.setNestedScrollingEnabled(false);
        mBinding.lay3Rv.setNestedScrollingEnabled(false);
        mBinding.laySearchresultRv.setNestedScrollingEnabled(false);

        //设置布局管理器
        FlowLayoutManager layoutManager = new FlowLayoutManager(true, -1, 8, 8);
        FlowLayoutManager layoutManager2 = new FlowLayoutManager(true, -1, 8, 8);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        layoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(this);
        layoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
        // Init Adapter
        hotTagAdapter = new FlowTagAdapter(this, 1);
        searchHistoryAdapter = new LabelAdapter(this);
        recommendBookAdapter = new BookListAdapter(this);
        searchResultAdapter = new BookListAdapter(this);

        mBinding.lay1Rv1.setLayoutManager(layoutManager);
        mBinding.lay1Rv1.setAdapter(hotTagAdapter);
        mBinding.lay2Rv.setLayoutManager(layoutManager2);
        mBinding.lay2Rv.setAdapter(searchHistoryAdapter);
        mBinding.lay3Rv.setLayoutManager(layoutManager3);
        mBinding.lay3Rv.setAdapter(recommendBookAdapter);
        mBinding.laySearchresultRv.setLayoutManager(layoutManager4);
        mBinding.laySearchresultRv.setAdapter(searchResultAdapter);

        // The screen opens in index mode; a successful search flips these two visibilities.
        mBinding.searchLay.setVisibility(View.VISIBLE);
        mBinding.laySearchresultRv.setVisibility(View.GONE);

        hotTagAdapter.setOnTagClickListener((position, data)->{
            openCategory(position, data);
        });

        searchHistoryAdapter.setOnLabelClickListener((data)->{
            searchKeyword(data);
        });

        // Draws the history panel from whatever searchHistory holds at this point; initBind is
        // where it is loaded from storage.
        if (searchHistory.size() > 0){
            mBinding.lay2.setVisibility(View.VISIBLE);
            searchHistoryAdapter.setData(searchHistory);} else {
            mBinding.lay2.setVisibility(View.GONE);}

        recommendBookAdapter.setIdClickListener(pos->{
            openRecommendBookDetail(pos);
        });

        searchResultAdapter.setIdClickListener(pos->{
            openBookDetail(pos);
        });

        mBinding.searchEt.setOnEditorActionListener((textView, actionId, keyEvent) ->
                onSearchEditorAction(textView, actionId, keyEvent));

        // The right button's label works as its mode: "search" while the field has text and
        // "cancel" while it is empty, and the clear icon is shown only in the first case.
        mBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    if (charSequence.length() > 0) {
                        mBinding.rightBtn.setText(getString(R.string.search));
                        mBinding.searchEtClearBtnIv.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.rightBtn.setText(getString(R.string.btn_cancel));
                        mBinding.searchEtClearBtnIv.setVisibility(View.INVISIBLE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Picks the action by comparing the current label with the two strings, so any label other
        // than these two makes the click do nothing.
        mBinding.rightBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                String rightBtnText = mBinding.rightBtn.getText().toString();
                if (TextUtils.equals(rightBtnText, getString(R.string.search))) {
                    submitSearch();
                } else if (TextUtils.equals(rightBtnText, getString(R.string.btn_cancel))) {
                    finish();
                }
            }
        });

        mBinding.searchEtClearBtnIv.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                // Emptying the field makes the watcher switch the button back to cancel and hide
                // this icon.
                mBinding.searchEt.setText("");
            }
        });

        // Empties the adapter, the in-memory list and the stored copy together, so a later search
        // starts a fresh history.
        mBinding.clearHistoriesIv.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                if (searchHistoryAdapter != null) {
                    searchHistoryAdapter.clearLabels();
                }
                searchHistory.clear();
                SpHelper.getInstance().putObject("searchHistory", searchHistory);
                mBinding.lay2.setVisibility(View.GONE);
            }
        });

        // Runs last, after all adapters exist, because the callback writes into hotTagAdapter and
        // recommendBookAdapter.
        loadSearchIndex();
    }

    @Override
    public void initBind() {
        mBinding.pageStatus.setStatus(-1);

        // The stored history is read back as a String[], in the same newest-first order it was
        // saved in; when null comes back, the empty list from the field initializer stays.
        String[] storedHistory = SpHelper.getInstance().getObject("searchHistory", String[].class);
        if (storedHistory != null) {
            // Copied into an ArrayList because Arrays.asList gives a fixed-size list, and
            // submitSearch removes and inserts entries.
            searchHistory = new ArrayList<>(Arrays.asList(storedHistory));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBarsStyle(this, R.color.colorFFF, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
