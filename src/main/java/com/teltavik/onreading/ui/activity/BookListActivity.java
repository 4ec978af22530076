/*
 * Shows a paged list of books for the list type and tag passed in the launching Intent, loading
 * each page from the server and appending it to one shared list. initBind reads the Intent extras
 * and styles the header for the list type, and configViews wires the tag and book adapters and
 * starts loading page 1. Every load goes through loadCurrentPage, which sends pageIndex, type and
 * tag_id to requestBookList. Pull-to-refresh resets the page counter and the list, and scrolling
 * to the last fully visible row advances pageIndex and loads the next page. pageIndex is the
 * cursor these paths share: a response whose page no longer equals it is ignored.
 */
package com.teltavik.onreading.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.teltavik.onreading.adapter.TagAdapter;
import com.teltavik.onreading.base.BaseActivity;
import com.teltavik.onreading.bean.TagBean;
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

/**
 * Screen for one book list. Its header layout and the tag row depend on bookType.
 */
public class BookListActivity extends BaseActivity<ActivityBooklistBinding> {

    /**
     * Read from the booklist_type extra, defaulting to 0. A value of 1 selects the taller header
     * with the tag name line, and any other value selects the white header with the horizontal tag
     * row.
     */
    private int bookType;
    /**
     * Sent as tag_id on every page request. It is 0 when the label_id extra is absent.
     */
    private int tagId;
    private String title;
    /**
     * 1-based number of the last page requested. The scroll listener advances it, onError rolls it
     * back for a failed later page, and refresh resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * Set once a short or empty page arrives. It is cleared only when a page-1 request starts.
     */
    private boolean isLastPage = false;

    BookListAdapter bookListAdapter;
    TagAdapter tagAdapter;

    private void openBook(int bookId) {
        ActivityLauncher.openBookDetail(BookListActivity.this, bookId);
    }

    /**
     * Every book loaded so far across pages. The whole list is passed to the adapter after each
     * append.
     */
    private List<BookInfoBean> bookList = new ArrayList<>();
    /**
     * Holds only the latest page. It is replaced by the parsed response's book list.
     */
    private List<BookInfoBean> currentDataList = new ArrayList<>();

    //解决水滴屏，刘海屏，留海屏适配
    private void applyNotchHeight(LinearLayout.LayoutParams layoutParams, NotchProperty notchProperty) {
        try {
            // Uses the notch height the library reports, falling back to 25dp when that is 0, so
            // the spacer viewHon always takes some status-bar space.
            layoutParams.height = notchProperty.getNotchHeight();
            if (layoutParams.height == 0)
                layoutParams.height = DensityUtils.dp2px(25.0F);
            mBinding.viewHon.setLayoutParams(layoutParams);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Header height is the spacer height plus a 44dp bar, plus 56dp more for bookType 1. For
        // example, a 75px spacer with dp2px giving 132 and 168 makes a 375px header for type 1 and
        // a 207px header otherwise.
        RelativeLayout.LayoutParams layoutParams0 = (RelativeLayout.LayoutParams) mBinding.topLay.getLayoutParams();
        if (bookType == 1) {
            layoutParams0.height = layoutParams.height + DensityUtils.dp2px(44.0F) + DensityUtils.dp2px(56.0F);
        } else {
            layoutParams0.height = layoutParams.height + DensityUtils.dp2px(44.0F);
        }
        mBinding.topLay.setLayoutParams(layoutParams0);
    }

    /**
     * Posts one signed request for page and renders the result. strings are alternating key/value
     * parameters passed unchanged to HttpUtil.PostSign.
     */
    private void requestBookList(int page, String netApi, String... strings) {
        try {
            // A page-1 request clears isLastPage so paging can start again. A later page shows
            // footer state 1 while it loads.
            if (page == 1) {
                isLastPage = false;
            } else {
                bookListAdapter.setFooterState(1, true);
            }
            if (currentDataList != null)
                currentDataList.clear();
            HttpUtil.PostSign(netApi, new HttpCallBack<String>() {

                //重试回调
                private void retry(View v) {
                    // Reloads whatever pageIndex holds when the retry view is tapped, not the page
                    // captured by this callback.
                    loadCurrentPage();
                }

                @Override
                public void onError(Throwable throwable, boolean aBoolean) {
                    try {
                        mBinding.swipeRefreshLayout.setRefreshing(false);
                        // A failed first page hides the list and shows the network-error view with
                        // a retry action. A failed later page keeps the rows already shown.
                        if (page == 1) {
                            mBinding.bookListRv.setVisibility(View.GONE);
                            mBinding.pageStatus.showNetError(getResources().getColor(R.color.bg_default_color), v -> {
                                retry(v);
                            });
                        } else {
                            // Rolls back only if nothing has advanced pageIndex since this
                            // request. For example, failing page 3 sets it back to 2, so the next
                            // scroll to the bottom asks for page 3 again.
                            if (pageIndex == page) pageIndex--;
                            bookListAdapter.setFooterState(0, true);
                        }
                        ToastUtil.show(getString(R.string.network_error));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                @SuppressLint("SetTextI18n")
                public void onSuccess(String s) {
                    // Ignores stale responses: if a refresh or another scroll changed pageIndex
                    // after this request went out, its rows would otherwise be appended to the
                    // wrong list.
                    if (page != pageIndex) return;
                    try {
                        mBinding.swipeRefreshLayout.setRefreshing(false);
                        BookListBean bookListBean = new GsonHelper().fromJson(s, BookListBean.class);
                        if (bookListBean.error == 0) {
                            // Header shows the title followed by the total book count from the
                            // response.
                            mBinding.tagNameTv.setText(title + "  " + bookListBean.data.book_num);
                            List<TagBean> tagBeanList = bookListBean.data.tag;
                            // The tag row is shown only when the response carries at least one
                            // tag.
                            if (tagBeanList != null && tagBeanList.size() > 0) {
                                tagAdapter.setData(bookListBean.data.tag);
                                mBinding.tagListRv.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.tagListRv.setVisibility(View.GONE);
                            }
                            currentDataList = bookListBean.data.book;
                            if (currentDataList.size() > 0) {
                                if (page == 1) {
                                    mBinding.pageStatus.hide();
                                    mBinding.swipeRefreshLayout.setRefreshing(false);
                                }
                                // A page with fewer than 20 books is treated as the last. For
                                // example, 12 rows set isLastPage and footer state 2, while 20
                                // rows leave footer state 0 so further scrolling can fetch more.
                                if (currentDataList.size() < 20) isLastPage = true;
                                if (isLastPage) bookListAdapter.setFooterState(2, false);
                                else bookListAdapter.setFooterState(0, false);
                                // Appends to the accumulated list and hands the adapter the whole
                                // list, not just this page.
                                bookList.addAll(currentDataList);
                                bookListAdapter.setData(bookList);
                                mBinding.bookListRv.setVisibility(View.VISIBLE);
                                // Returns so the empty handling below runs only for a non-zero
                                // error, an empty page, or an exception while parsing or
                                // rendering.
                                return;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    //加载不到数据
                    try {
                        // Empty or failed result. The first page shows the empty state in place of
                        // the list, and a later page keeps the list with footer state 2.
                        isLastPage = true;
                        if (page == 1) {
                            mBinding.bookListRv.setVisibility(View.GONE);
                            mBinding.pageStatus.showEmpty(getResources().getColor(R.color.bg_default_color));
                        } else {
                            mBinding.pageStatus.hide();
                            bookListAdapter.setFooterState(2, true);
                            mBinding.bookListRv.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, strings);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取当前页的数据
    private void loadCurrentPage() {
        // Always requests pageIndex, so callers must set it before calling. The retry path also
        // depends on this.
        requestBookList(pageIndex,
                NetPath.BOOKLIST,
                "page", String.valueOf(pageIndex),
                "type", String.valueOf(bookType),
                "tag_id", String.valueOf(tagId));
    }

    //刷新页面
    private void refresh() {
        // Clears the accumulated rows before reloading page 1 so the fresh response is not
        // appended to old ones. isLastPage is reset inside requestBookList because the page is 1.
        mBinding.swipeRefreshLayout.setRefreshing(true);
        bookList.clear();
        pageIndex = 1;
        loadCurrentPage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * With darkMode true, sets the light-status-bar flag, which gives dark status icons. Other
     * system UI flags are kept by the OR and AND-NOT. The flag exists from API 23, so older
     * versions are left unchanged.
     */
    public void setLightStatusBar(boolean darkMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = this.getWindow().getDecorView();
            int ui = decor.getSystemUiVisibility();
            if (darkMode)
                ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            else
                ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(ui);
        }
    }

    @Override
    public void configViews() {
        // The tag row scrolls horizontally and has its own adapter, which is filled from each
        // successful response.
        LinearLayoutManager managerTag = new LinearLayoutManager(this);
        managerTag.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.tagListRv.setLayoutManager(managerTag);
        tagAdapter = new TagAdapter(this);
        mBinding.tagListRv.setAdapter(tagAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.bookListRv.setLayoutManager(layoutManager);
        bookListAdapter = new BookListAdapter(this);
        mBinding.bookListRv.setAdapter(bookListAdapter);
        mBinding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.app_default_color));
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> refresh());
        // Runs on every scroll event. If the item count is below pageIndex * 20, the last page
        // came back short or a page is still loading, so footer state 2 is set and nothing is
        // requested. Otherwise, once the last row is fully visible, the next page is requested.
        // For example, pageIndex 2 with 40 items and the last row visible requests page 3.
        mBinding.bookListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager.getItemCount() < pageIndex * 20) {
                    bookListAdapter.setFooterState(2, false);
                } else if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    pageIndex++;
                    loadCurrentPage();
                }
            }
        });
        bookListAdapter.setIdClickListener(id -> openBook(id));
        // Same steps as refresh. They run here so the first load starts only after both adapters
        // exist.
        mBinding.swipeRefreshLayout.setRefreshing(true);
        bookList.clear();
        pageIndex = 1;
        loadCurrentPage();
    }

    @Override
    public void initBind() {
        //设置透明状态栏
        StateBarTranslucentUtils.setStateBarTranslucent(this);
        StatusBarCompat.translucentStatusBar(this, true);

        Intent intent = getIntent();
        // Missing extras give 0 for both ids and null for the title.
        bookType = intent.getIntExtra("booklist_type", 0);
        tagId = intent.getIntExtra("label_id", 0);
        title = intent.getStringExtra("title");

        // Type 1 uses the image header with a light back icon and the title in the tag name line.
        // Other types use a white header with a dark back icon and the title in the title bar.
        if (bookType == 1) {
            setLightStatusBar(false);
            mBinding.backBtn.setImageResource(R.mipmap.icon_back_light);
            mBinding.tagNameTv.setText(title);
            mBinding.titleNameTv.setText("");
            mBinding.topLay.setBackgroundResource(R.mipmap.booklist_header_bg);
            mBinding.tagNameTv.setVisibility(View.VISIBLE);
            mBinding.tagListRv.setVisibility(View.GONE);
        } else {
            //主题：其它类型子列表
            setLightStatusBar(true);
            mBinding.backBtn.setImageResource(R.mipmap.icon_back_dark);
            mBinding.topLay.setBackgroundColor(0xffffffff);
            mBinding.tagNameTv.setVisibility(View.GONE);
            mBinding.tagListRv.setVisibility(View.VISIBLE);
            mBinding.titleNameTv.setText(title);
        }

        //适配刘海屏
        try {
            // The cast requires viewHon to sit in a LinearLayout. Once the notch size is known,
            // the callback resizes both the spacer and the header.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.viewHon.getLayoutParams();
            NotchFit.fit(this, NotchScreenType.CUSTOM, notchProperty -> {
                applyNotchHeight(layoutParams, notchProperty);
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The back button closes the screen.
        mBinding.backBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
