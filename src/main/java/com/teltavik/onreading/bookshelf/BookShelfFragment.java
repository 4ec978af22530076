/*
 * Drives the bookshelf tab. onViewCreated sets up a notch spacer, a pull-to-refresh layout, three
 * lists and a delete dialog, then fires three independent signed POST requests. Their replies fill
 * a rotating recommendation strip, the shelf grid, and a tag row with a guess-you-like list. Owned
 * and pushed books from the shelf reply are merged into the shared books list, which the grid
 * adapter, the delete dialog and the deletion handler all work from. A broadcast receiver
 * registered on the fragment's context re-runs these loads when its three actions arrive, and
 * opening a shelf book also fetches and stores chapter data for that book.
 */
package com.teltavik.onreading.bookshelf;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import common.base.listener.SafeClickListener;
import common.base.util.AppInfoUtil;
import common.base.util.DensityUtils;
import common.base.util.ToastUtil;
import common.data.json.GsonHelper;

import com.app.views.RoundedImageView;
import com.app.views.SpaceItemDecoration;
import com.demo.ads.R;
import com.teltavik.onreading.adapter.BookListAdapter;
import com.teltavik.onreading.adapter.BookshelfAdapter;
import com.teltavik.onreading.adapter.TagAdapter;
import com.teltavik.onreading.base.BaseFragment;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.bean.BookShelfBean;
import com.teltavik.onreading.bean.book.BookInfoBean;
import com.teltavik.onreading.bean.book.BookListBean;
import com.teltavik.onreading.databinding.FragmentBookshelfBinding;
import com.teltavik.onreading.db.ChapterInfo;
import com.teltavik.onreading.db.CollectionUtils;
import com.teltavik.onreading.db.DbOpterUtil;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.ui.activity.BookListHistoryActivity;
import com.teltavik.onreading.ui.activity.MainActivity;
import com.teltavik.onreading.ui.activity.SearchActivity;
import com.teltavik.onreading.util.ActivityLauncher;
import com.teltavik.onreading.view.BookShelfDeleteDialog;
import com.wcl.notchfit.NotchFit;
import com.wcl.notchfit.args.NotchProperty;
import com.wcl.notchfit.args.NotchScreenType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BookShelfFragment extends BaseFragment<FragmentBookshelfBinding> {


    /**
     * Captured from getContext() in onViewCreated before anything else runs. The receiver, Glide
     * loads, launchers and dialog all use it, and onDestroy unregisters the receiver through it.
     */
    private Context context;

    private BookShelfDeleteDialog deleteDialog;
    /**
     * Layout params of the line under the grid, fetched once in onViewCreated and then mutated in
     * place. The top margin is 0dp when the books fill complete rows of three and 28dp otherwise;
     * the bottom margin is 30dp in every call.
     */
    private LinearLayout.LayoutParams bottomLineParams;

    private BookshelfAdapter shelfAdapter;
    private TagAdapter tagAdapter;
    private BookListAdapter guessAdapter;
    /**
     * Returned by the grid layout manager's canScrollVertically override, so vertical scrolling of
     * the grid follows this flag.
     */
    private boolean scrollEnabled = true;

    /**
     * Registered in onViewCreated for three actions and unregistered in onDestroy, which then sets
     * it to null.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                // getAction() may return null, which makes equals throw; the catch below absorbs
                // that, so such an intent changes nothing.
                if (action.equals(CCC.TAG_BOOKSHELF_FILTER_ACTION)) {
                    // 已加入书籍到书架
                    loadBookShelf();
                } else if (action.equals(CCC.TAG_REFRESH_FILTER_ACTION)) {
                    // A refresh request reloads all three sections, while the other two actions
                    // reload only the shelf.
                    loadRecommendFlipper();     // 加载更新推荐
                    loadBookShelf();            // 加载书籍
                    loadGuessYouLike();
                } else if (action.equals(CCC.READ_BOOK_CLOSE)) {
                    loadBookShelf();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Last successful shelf payload. updateSignInView reads its dayTime, and onBooksDeleted uses
     * its push list to tell pushed books from owned ones. It stays null until a reply with error 0
     * and non-null data arrives.
     */
    BookShelfBean.BookShelf shelfData;
    /**
     * Owned books first, then pushed books, in reply order. It is cleared at the start of every
     * successful reply, so it is left empty when parsing fails.
     */
    private List<BookInfoBean> books = new ArrayList<>();

    /**
     * 加载书架
     */
    private void loadBookShelf() {
        try {
            // Sends the app version code and the update info collected from locally stored books
            // as key/value pairs. The reply's update field is later handed to the adapter along
            // with the merged books.
            HttpUtil.PostSign(NetPath.GET_BOOKSHELF, new HttpCallBack<String>() {
                @Override
                public void onSuccess(String json) {
                    // The spinner is stopped before parsing, so it ends on every success path,
                    // parse failures included.
                    mBinding.scrollLay.setRefreshing(false);
                    books.clear();
                    try {
                        BookShelfBean shelfBean = new GsonHelper().fromJson(json, BookShelfBean.class);
                        // A server error or missing data shows the empty layout with a count of 0.
                        // shelfData and the adapter are left untouched, so the grid keeps its
                        // previous items while hidden.
                        if (shelfBean.error != 0 || shelfBean.data == null) {
                            mBinding.bookShelfNoDataLay.setVisibility(View.VISIBLE);
                            mBinding.bookshelfRv.setVisibility(View.GONE);
                            mBinding.bookshlefBookNumTv.setText(String.format(getString(R.string.number_of_books_bs), 0));
                            mBinding.pageStatus.showContent();
                            return;
                        }
                        // Stored before updateSignInView runs, because that method reads dayTime
                        // from it.
                        shelfData = shelfBean.data;
                        updateSignInView();
                        if(shelfBean.data.book != null && shelfBean.data.book.size() > 0) {
                            books.addAll(shelfBean.data.book);
                        }
                        if(shelfBean.data.push != null && shelfBean.data.push.size() > 0) {
                            books.addAll(shelfBean.data.push);
                        }

                        // Example: 7 books leave a partial last row (7 % 3 = 1), so the bottom
                        // line gets a 28dp top margin; 6 books fill two rows and get 0dp.
                        if (books.size() > 0) {
                            // 更新书架
                            shelfAdapter.setBooks(books, shelfBean.data.update);
                            mBinding.bookShelfNoDataLay.setVisibility(View.GONE);
                            mBinding.bookshelfRv.setVisibility(View.VISIBLE);
                            if (books.size() % 3 == 0) {
                                bottomLineParams.setMargins(0, DensityUtils.dpToPx(0),
                                        0, DensityUtils.dpToPx(30));
                            } else {
                                bottomLineParams.setMargins(0, DensityUtils.dpToPx(28),
                                        0, DensityUtils.dpToPx(30));
                            }

                        } else {
                            // Only visibility changes here; the adapter is not given the empty
                            // list, and the bottom-line margin keeps its previous value.
                            mBinding.bookShelfNoDataLay.setVisibility(View.VISIBLE);
                            mBinding.bookshelfRv.setVisibility(View.GONE);
                        }

                        mBinding.bookshelfBottomLine.setLayoutParams(bottomLineParams);
                        // The label shows the server's bookshelfNum rather than books.size(),
                        // which also includes pushed books.
                        mBinding.bookshlefBookNumTv.setText(String.
                                format(getString(R.string.number_of_books_bs),
                                shelfBean.data.bookshelfNum));
                        mBinding.pageStatus.showContent();
                        // 存储到数据库
                        new Thread(() -> CollectionUtils.addBooks(shelfBean.data.book)).start();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached only when parsing or a view update throws; the loading cover is
                    // still lifted.
                    mBinding.pageStatus.showContent();
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    try {
                        mBinding.scrollLay.setRefreshing(false);
                        // The retry click on the error view shows loading again and reloads the
                        // shelf and guess-you-like, but not the flipper strip.
                        mBinding.pageStatus.showError(getResources().getColor(R.color.bg_default_color), v -> {
                            try {
                                mBinding.pageStatus.showLoading(getResources().getColor(R.color.bg_default_color));

                                loadBookShelf();
                                loadGuessYouLike();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                        ToastUtil.show(getString(R.string.net_error_tip));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }, "versioncode", String.valueOf(AppInfoUtil.getVersionCode()),
                    "book_chapter", CollectionUtils.getBooksUpdateInfo());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 加载书籍最后一章节
     * @param bookId 书籍ID
     */
    private void loadLastChapters(int bookId) {
        try {
            // A stored last chapter id of 0 ends the method, and no request is sent.
            int lastChapterId = DbOpterUtil.getLastChapterId(bookId);
            if (lastChapterId == 0) {
                return;
            }
            HttpUtil.PostSign(NetPath.CHAPTER_LAST, new HttpCallBack<String>() {
                @Override
                public void onSuccess(String json) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        int error = jsonObject.optInt("error");

                        if (error == 0) {
                            // optJSONObject returns null when data is missing, and array is null
                            // when chapter is missing. Either case throws below, the catch
                            // swallows it, and nothing is stored.
                            JSONArray array = jsonObject.optJSONObject("data").optJSONArray("chapter");
                            List<ChapterInfo> chapterInfoList = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject obj = array.optJSONObject(i);
                                ChapterInfo chapterInfo = new ChapterInfo();
                                chapterInfo.setData(obj);
                                chapterInfoList.add(chapterInfo);
                            }

                            // Each chapter object is converted through ChapterInfo.setData, and
                            // the whole batch is stored against bookId.
                            DbOpterUtil.insertChapterList(bookId, chapterInfoList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Failures are ignored, so the locally stored chapters stay as they were.
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }
            }, "book_id", String.valueOf(bookId), "chapter_id", String.valueOf(lastChapterId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载猜你喜欢
     */
    private void loadGuessYouLike() {
        try {
            // Always asks for page 1.
            HttpUtil.PostSign(NetPath.GUESS_YOULIKE, new HttpCallBack<String>() {
                @Override
                public void onSuccess(String json) {
                    try {
                        BookListBean bean = new GsonHelper().fromJson(json, BookListBean.class);
                        // Tags and books are set only on error 0; otherwise both lists keep their
                        // previous contents.
                        if (bean.error == 0) {
                            tagAdapter.setData(bean.data.tag);
                            guessAdapter.setData(bean.data.book);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }
            }, "page", String.valueOf(1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载滚动更新
     */
    private void loadRecommendFlipper() {
        try {
            HttpUtil.PostSign(NetPath.GET_BOOKSHELF_RECOMMEND, new HttpCallBack<String>() {
                @Override
                public void onSuccess(String json) {
                    try {
                        BookListBean bean = new GsonHelper().fromJson(json, BookListBean.class);
                        // If data or book is null, size() throws. The catch then falls through to
                        // hide the strip, the same as for an empty list or a non-zero error.
                        if (bean.error == 0 && bean.data.book.size() > 0) {
                            mBinding.flipperLay.setVisibility(View.VISIBLE);
                            // Clears children from an earlier load so that repeated refreshes do
                            // not stack duplicate items.
                            mBinding.flipperLay.removeAllViews();

                            for (int i = 0; i < bean.data.book.size(); i++) {
                                BookInfoBean book = bean.data.book.get(i);
                                // Inflated with a null parent, so the item's root layout
                                // attributes are dropped and addView applies the flipper's default
                                // params.
                                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_flipper, null, false);
                                RoundedImageView thumbIV = itemView.findViewById(R.id.thumb_riv);
                                TextView titleTv = itemView.findViewById(R.id.title_tv);
                                TextView lastChapterTv = itemView.findViewById(R.id.last_chapter_tv);

                                Glide.with(context)
                                        .load(book.thumb)
                                        .error(R.mipmap.default_book_cover)
                                        .placeholder(R.mipmap.default_book_cover)
                                        .into(thumbIV);

                                titleTv.setText(book.title);
                                lastChapterTv.setText(book.last_chapter_name);

                                itemView.setOnClickListener(new SafeClickListener() {
                                    @Override
                                    protected void effectiveClick(View v) {
                                        // book is a fresh local in each loop pass, so every item
                                        // opens its own book id.
                                        ActivityLauncher.openBookDetail(context, book.id);
                                    }
                                });

                                mBinding.flipperLay.addView(itemView);
                            }

                            mBinding.flipperLay.startFlipping();

                            mBinding.flipperLay.setInAnimation(AnimationUtils.loadAnimation(
                                    getContext(), R.anim.item_in));
                            mBinding.flipperLay.setOutAnimation(AnimationUtils.loadAnimation(
                                    getContext(), R.anim.item_out));

                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Reached on a non-zero error, an empty book list, or any exception above.
                    mBinding.flipperLay.setVisibility(View.GONE);
                }

                // Network failures leave the strip as it was, whether shown or hidden.
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置界面View
     */
    private void applyNotchHeight(LinearLayout.LayoutParams lp, NotchProperty notchProperty) {
        //初始化导航栏和刘海屏
        try {
            // A reported notch height of 0 falls back to 25dp, so the top spacer never collapses
            // to nothing.
            lp.height = notchProperty.getNotchHeight();
            if (lp.height == 0) {
                lp.height = DensityUtils.dpToPx(25);
            }

            mBinding.viewHon.setLayoutParams(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新书架
     */
    private void refreshBookShelf() {
        // Shows the spinner before loading; loadBookShelf stops it on both success and error.
        mBinding.scrollLay.setRefreshing(true);
        loadBookShelf();
    }

    /**
     * 点击书籍
     *
     * @param bookInfo 书籍信息
     * @param pos      位置
     */
    private void openBook(BookInfoBean bookInfo, int pos, int type) {
        // The reader opens at once. The chapter fetch and the update-mark clearing below run
        // alongside it.
        new ActivityLauncher().readBook(getActivity(), bookInfo);

        // 加载最后一章
        if (pos > -1 && type > -1) {
            // Runs only when both pos and type are non-negative; otherwise no chapters are fetched
            // and the update mark stays.
            loadLastChapters(bookInfo.id);
            // The mark is cleared by type, not by pos.
            shelfAdapter.clearUpdateMark(type);
        }
    }

    /**
     * 显示删除书籍
     */
    private void openDeleteDialog() {
        // Passes the shared list, so the dialog sees the current owned and pushed books.
        deleteDialog.open(books);
    }

    /**
     * 到书城
     */
    private void goToBookstoreTab() {
        ((MainActivity) requireActivity()).selectTab(1);
    }

    /**
     * 打开推荐列表
     */
    private void openRecommendItem(int type, String id) {
        // The first argument is fixed at 1. The tag listener's name value arrives here as id.
        ActivityLauncher.openBookList(context, 1, type, id);
    }

    /**
     * 打开书籍信息
     * @param bookId 书籍ID
     */
    private void openBookDetail(int bookId) {
        ActivityLauncher.openBookDetail(context, bookId);
    }

    /**
     * 删除书籍
     * @param deleteBooks 被删除的书籍
     */
    private void onBooksDeleted(List deleteBooks) {
        // removeAll matches by equals(). The count below is books.size() minus the pushed books
        // still in the list, not the server's bookshelfNum.
        books.removeAll(deleteBooks);
        // Example: books holds 5 owned and 2 pushed books. After 1 owned book is deleted, 6
        // remain, the loop subtracts 2, and the label shows 4.
        int shelfCount = books.size();
        if (shelfData != null && shelfData.push != null) {
            for (BookInfoBean book : books) {
                if (shelfData.push.contains(book)) {
                    shelfCount--;
                }
            }
        }
        if (books.size() > 0) {
            mBinding.bookShelfNoDataLay.setVisibility(View.GONE);
            mBinding.bookshelfRv.setVisibility(View.VISIBLE);
            if (books.size() % 3 == 0) {
                bottomLineParams.setMargins(0, DensityUtils.dpToPx(0), 0, DensityUtils.dpToPx(30));
            } else {
                bottomLineParams.setMargins(0, DensityUtils.dpToPx(28), 0, DensityUtils.dpToPx(30));
            }
        } else {
            mBinding.bookShelfNoDataLay.setVisibility(View.VISIBLE);
            mBinding.bookshelfRv.setVisibility(View.GONE);
            // An empty shelf also resets the top margin to 0dp here.
            bottomLineParams.setMargins(0, DensityUtils.dpToPx(0), 0, DensityUtils.dpToPx(30));
        }
        mBinding.bookshelfBottomLine.setLayoutParams(bottomLineParams);
        mBinding.bookshlefBookNumTv.setText(String.format(getString(R.string.number_of_books_bs), shelfCount));
        // The adapter is told to redraw; no new list is passed to it here.
        shelfAdapter.refresh();
    }

    /**
     * 根据签到状态更新提示和按钮
     */
    private void updateSignInView() {
        try {
            // The signed-in look needs shelfData for the day count. Until the first good shelf
            // reply arrives, the not-signed-in look is shown whatever the sign-in state.
            if(CCC.isSignIn() && shelfData != null) {
                mBinding.bsTipsTv.setTextColor(Color.parseColor("#A5A5A5"));
                mBinding.bsTipsTv.setText(getString(R.string.bs_tips2));
                mBinding.bsBtnTv.setBackgroundColor(Color.TRANSPARENT);
                mBinding.bsBtnTv.setTextColor(Color.parseColor("#A5A5A5"));
                // setTextSize(float) takes sp, so the button switches between 24sp here and 12sp
                // in the other branch.
                mBinding.bsBtnTv.setTextSize(24);
                mBinding.bsBtnTv.setText(String.valueOf(shelfData.dayTime));

            } else {
                mBinding.bsBtnTv.setBackgroundResource(R.drawable.bg_reader);
                mBinding.bsBtnTv.setTextColor(Color.parseColor("#FFFFFF"));
                mBinding.bsTipsTv.setTextColor(Color.parseColor("#A5A5A5"));
                mBinding.bsTipsTv.setText(getString(R.string.bs_tips1));
                mBinding.bsBtnTv.setTextSize(12);
                mBinding.bsBtnTv.setText(getString(R.string.sign_now));
                // Only this branch attaches a click listener; the signed-in branch does not remove
                // it.
                mBinding.bsBtnTv.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void effectiveClick(View v) {
                        ActivityLauncher.openSignIn(context);
                    }
                });
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定监听事件
     */
    public void bindClickListeners() {
        // Opens the dialog with the shared books list, the same as a long press on the grid.
        mBinding.deleteBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                deleteDialog.open(books);
            }
        });

        mBinding.readHisBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                startActivity(new Intent(context, BookListHistoryActivity.class));
            }
        });

        mBinding.searchBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                startActivity(new Intent(context, SearchActivity.class));
            }
        });

        mBinding.signinBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                ActivityLauncher.openSignIn(context);
            }
        });

        // Switches the host to tab index 1, as goToBookstoreTab does. requireActivity throws if
        // the fragment is detached, and the cast requires MainActivity to host it.
        mBinding.goBsBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                ((MainActivity) requireActivity()).selectTab(1);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The null check and reset make a repeated call do nothing. The catch covers
            // unregistering a receiver that was never registered, which throws
            // IllegalArgumentException.
            if (receiver != null) {
                context.unregisterReceiver(receiver);
                receiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the sign-in look each time the fragment comes back, using the last shelfData
        // without a new request.
        updateSignInView();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come first, because every step below uses context.
        context = getContext();

        try {
            // The spacer's params are read here and handed to the notch callback, which sets their
            // height and applies them.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mBinding.viewHon.getLayoutParams();

            // 初始化高度
            NotchFit.fit(getActivity(), NotchScreenType.CUSTOM, notchProperty -> applyNotchHeight(lp, notchProperty));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 显示加载中
        mBinding.pageStatus.showLoading(Color.WHITE);

        IntentFilter filter = new IntentFilter();
        filter.addAction(CCC.TAG_BOOKSHELF_FILTER_ACTION);
        filter.addAction(CCC.READ_BOOK_CLOSE);
        filter.addAction(CCC.TAG_REFRESH_FILTER_ACTION);
        // Paired with the unregister in onDestroy.
        context.registerReceiver(receiver, filter);

        // 标题字体
        Typeface typeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD);
        mBinding.collapsingToolbarLayout.setCollapsedTitleTypeface(typeface);
        mBinding.collapsingToolbarLayout.setExpandedTitleTypeface(typeface);

        // 基本变量
        mBinding.bookShelfNoDataLay.setVisibility(View.GONE);
        // Starts with a 0dp top margin, the value used for an empty or full-row grid.
        bottomLineParams = (LinearLayout.LayoutParams) mBinding.bookshelfBottomLine.getLayoutParams();
        bottomLineParams.setMargins(0, DensityUtils.dpToPx(0), 0, DensityUtils.dpToPx(30));
        mBinding.bookshelfBottomLine.setLayoutParams(bottomLineParams);

        mBinding.scrollLay.setColorSchemeColors(getResources().getColor(R.color.app_default_color));
        mBinding.scrollLay.setOnRefreshListener(() -> {
            refreshBookShelf();     // 加载更新
        });

        // 列表定义
        mBinding.bookshelfRv.setNestedScrollingEnabled(false);
        // Three columns, so 7 books leave one book in the last row. Vertical scrolling is gated by
        // scrollEnabled.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return scrollEnabled;
            }
        };
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mBinding.bookshelfRv.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(15), false, 1));
        mBinding.bookshelfRv.setLayoutManager(layoutManager);
        shelfAdapter = new BookshelfAdapter(context);
        mBinding.bookshelfRv.setAdapter(shelfAdapter);

        // 推荐
        mBinding.tuijian1Rv.setNestedScrollingEnabled(false);
        LinearLayoutManager tagLayoutManager = new LinearLayoutManager(context);
        tagLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.tuijian1Rv.setLayoutManager(tagLayoutManager);
        tagAdapter = new TagAdapter(context);
        mBinding.tuijian1Rv.setAdapter(tagAdapter);

        // 猜你喜欢
        mBinding.tuijian2Rv.setNestedScrollingEnabled(false);
        LinearLayoutManager hotLayoutManager = new LinearLayoutManager(context);
        hotLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.tuijian2Rv.setLayoutManager(hotLayoutManager);

        guessAdapter = new BookListAdapter(context);
        mBinding.tuijian2Rv.setAdapter(guessAdapter);

        // 监听书架
        shelfAdapter.setItemClickListener((bookInfo, pos, type) -> {
            // The adapter supplies pos and type; negative values make openBook skip the chapter
            // fetch and mark clearing.
            openBook(bookInfo, pos, type);
        });

        shelfAdapter.setLongPressListener(() -> {
            openDeleteDialog();     // 显示删除弹窗
        });

        shelfAdapter.setAddListener(() -> {
            goToBookstoreTab();     // 到书城中
        });

        tagAdapter.setOnTagClickListener((type, name) -> {
            openRecommendItem(type, name);
        });
        guessAdapter.setIdClickListener((bookId) -> {
            openBookDetail(bookId);
        });

        // 删除
        deleteDialog = new BookShelfDeleteDialog(context);
        // Books removed in the dialog come back here and are taken out of the shared list.
        deleteDialog.setListener(deleteBooks -> {
            onBooksDeleted(deleteBooks);
        });

        // 初始化
        mBinding.bookshlefBookNumTv.setText(String.format(getString(R.string.number_of_books_bs), books.size()));

        // 事件监听
        bindClickListeners();

        // The three requests run independently, and their replies may arrive in any order. Only
        // the shelf reply lifts the loading cover or shows the error view.
        loadRecommendFlipper();     // 加载更新推荐
        loadBookShelf();            // 加载书籍
        loadGuessYouLike();
    }
}
