/*
 * Lists a book's comments in pages of 20 loaded from the server, with pull-to-refresh and loading
 * of the next page on scrolling to the bottom. loadKomentars appends each page to the shared
 * komentarList and hands that list to the adapter. The page, isLastPage and loadToken fields carry
 * the paging state between the scroll listener, refresh and the request callbacks. Failures on the
 * first page take over the screen through the page-status view, while failures on later pages show
 * through the adapter's footer. The post button opens the comment editor with the same intent
 * extras.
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
import com.teltavik.onreading.base.BaseActivity;
import com.teltavik.onreading.bean.Komentar;
import com.teltavik.onreading.bean.KomentarBean;
import com.teltavik.onreading.databinding.ActivityKomentarlistBinding;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.reader.overlay.IconBlock;
import com.teltavik.onreading.reader.overlay.OverlayBinder;
import com.teltavik.onreading.reader.overlay.TextBlock;
import com.teltavik.onreading.adapter.CommentAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class KomentarListActivity extends BaseActivity<ActivityKomentarlistBinding> {

    int bookId;
    int chapterOrder;
    /**
     * The page most recently requested. The scroll listener advances it before loading, and a
     * failed later page steps it back.
     */
    int page = 1;
    /**
     * Set when a page returns fewer than 20 comments or an error code, and cleared only by
     * refresh.
     */
    boolean isLastPage = false;
    /**
     * Incremented for each request. Callbacks whose captured token no longer matches are dropped,
     * so a late page-3 response that arrives after a refresh has asked for page 1 cannot append
     * stale comments or change the state.
     */
    int loadToken = 0;
    private CommentAdapter komentarAdapter;
    /**
     * Holds every loaded page. The adapter receives this same list on each load, and both refresh
     * and the first load clear it before requesting page 1.
     */
    List<Komentar> komentarList = new ArrayList<>();

    private void loadKomentars(int page) {
        final int token = ++loadToken;
        // Later pages show the loading footer; page 1 relies on the refresh spinner instead.
        if (page != 1)
            komentarAdapter.setFooterState(1, true);
        HttpUtil.PostSign(NetPath.KOMENTAR_LIST, new HttpCallBack<String>() {

            @Override
            public void onSuccess(String jsonString) {
                if (token != loadToken) return;
                mBinding.swipeRefreshLayout.setRefreshing(false);
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    int error = jsonObject.optInt("error");
                    if (error == 0) {
                        String jdata = jsonObject.optString("data");
                        Gson jsonParser = new Gson();
                        KomentarBean komentarBean = jsonParser.fromJson(jdata, KomentarBean.class);
                        // Appends rather than replaces, which is why each page-1 load must start
                        // from a cleared list.
                        komentarList.addAll(komentarBean.comment);
                        komentarAdapter.setData(komentarList);

                        // A short page ends paging; for example, 13 comments on page 4 sets
                        // isLastPage.
                        if (komentarBean.comment.size() < 20) {
                            isLastPage = true;
                        }

                        if (isLastPage) {
                            komentarAdapter.setFooterState(2, false);
                        } else {
                            komentarAdapter.setFooterState(0, false);
                        }
                        mBinding.pageStatus.showContent();
                        mBinding.recyclerview.setVisibility(View.VISIBLE);
                    } else {
                        isLastPage = true;
                        // Here page is the parameter captured by the callback, not the field, so
                        // the branch follows the page this response belongs to.
                        if (page == 1) {
                            mBinding.pageStatus.showEmptyWithColor(getResources().getColor(R.color.bg_default_color));
                            mBinding.recyclerview.setVisibility(View.GONE);
                        }else{
                            komentarAdapter.setFooterState(2, true);
                            mBinding.pageStatus.showContent();
                            mBinding.recyclerview.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure on page 1 shows the error state with the exception text; on
                    // a later page the list stays visible and the footer is set to state 0.
                    if (page == 1) {
                        mBinding.pageStatus.showErrorWithColor(getResources().getColor(R.color.bg_default_color), e.toString());
                        mBinding.recyclerview.setVisibility(View.GONE);
                    }else{
                        komentarAdapter.setFooterState(0, true);
                        mBinding.pageStatus.showContent();
                        mBinding.recyclerview.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isNetworkError) {
                if (token != loadToken) return;
                try {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                    if (page == 1) {
                        // The retry handler turns the spinner on and reloads the page that failed.
                        mBinding.pageStatus.showNetErrorWithColor(getResources().getColor(R.color.bg_default_color), v -> retry(page, v));
                        mBinding.recyclerview.setVisibility(View.GONE);
                    }else{
                        // Steps the field back so the next scroll to the bottom asks for the same
                        // page again. For example, a failed page 3 leaves page at 2, and the next
                        // scroll requests page 3.
                        KomentarListActivity.this.page = page - 1;
                        komentarAdapter.setFooterState(0, true);
                        mBinding.recyclerview.setVisibility(View.VISIBLE);
                    }
                    ToastUtil.show(getString(R.string.app_network_failed_label));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void retry(int page, View v) {
                try {
                    mBinding.swipeRefreshLayout.setRefreshing(true);
                    loadKomentars(page);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "page", String.valueOf(page)
                , "book_id", String.valueOf(bookId)
                , "chapter_order_tip", String.valueOf(chapterOrder));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBarsStyle(this, R.color.bg_default_color, true);
    }

    @Override
    public void configViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerview.setLayoutManager(layoutManager);
        komentarAdapter = new CommentAdapter(this);
        mBinding.recyclerview.setAdapter(komentarAdapter);


        mBinding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.app_default_color));
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> refresh());

        mBinding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fewer items than a full set of pages means there is nothing more to load
                if (layoutManager.getItemCount() < page * 20) {
                    komentarAdapter.setFooterState(2, false);
                    return;
                }
                // Loads the next page when the last item is fully visible. onScrolled fires
                // repeatedly, and every call that passes both checks starts a new request with a
                // new token.
                if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    ++page;
                    loadKomentars(page);
                }
            }
        });

        // Same reset as refresh, with isLastPage left at its initial false.
        mBinding.swipeRefreshLayout.setRefreshing(true);
        komentarList.clear();
        page = 1;
        loadKomentars(page);

        mBinding.postBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                // Reuses this screen's intent, retargeted to the editor, so its book_id and
                // chapter_id extras pass along unchanged.
                startActivity(getIntent().setClass(KomentarListActivity.this, KomentarActivity.class));
            }
        });

    }

    private void refresh() {
        mBinding.swipeRefreshLayout.setRefreshing(true);
        isLastPage = false;
        komentarList.clear();
        page = 1;
        loadKomentars(page);
    }

    @Override
    public void initBind() {
        bookId = getIntent().getIntExtra("book_id", 0);
        // The "chapter_id" extra is stored as a chapter order and sent to the server as
        // chapter_order_tip.
        chapterOrder = getIntent().getIntExtra("chapter_id", 0);
        OverlayBinder.bindBlocks(mBinding.titleLay.getRoot(),
                new IconBlock(this::finish),
                new TextBlock(getString(R.string.activity_komentar_list_title_label)));
    }


}
