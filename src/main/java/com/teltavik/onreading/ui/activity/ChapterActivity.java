/*
 * Lists a book's chapters, fetched from the chapter endpoint, and opens the reader at a tapped
 * chapter. initBind reads the book id and book info from the intent and registers a receiver;
 * configViews builds the list and starts the first load through getChapter. Each successful load
 * fills chapters in server order, rebuilds reversedChapters as its mirror, caches the list in the
 * local database when none is stored, and shows the order the sort toggle selects.
 * currentChapterId comes from the book info or from the reader's close broadcast, and it marks the
 * highlighted row and the row scrolled to.
 */
package com.teltavik.onreading.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import common.base.utils.PermissionHelper;
import common.base.util.ToastUtil;

import com.demo.ads.R;
import com.teltavik.onreading.adapter.ChapterAdapter;
import com.teltavik.onreading.base.BaseActivity;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.bean.book.BookInfoBean;
import com.teltavik.onreading.databinding.ActivityChapterBinding;
import com.teltavik.onreading.db.ChapterInfo;
import com.teltavik.onreading.db.DbOpterUtil;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.reader.overlay.IconBlock;
import com.teltavik.onreading.reader.overlay.OverlayBinder;
import com.teltavik.onreading.reader.overlay.TextBlock;
import com.teltavik.onreading.util.ActivityLauncher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

public class ChapterActivity extends BaseActivity<ActivityChapterBinding> {

    ChapterAdapter chapterAdapter;
    /**
     * Stays 0 when the intent has no book_id, because the current value is passed as the default.
     */
    int bookId;
    BookInfoBean bookInfo;
    /**
     * Holds the chapters in server order; after each load, reversedChapters holds the same items
     * backwards.
     */
    List<ChapterInfo> chapters = new ArrayList<>();
    List<ChapterInfo> reversedChapters = new ArrayList<>();
    /**
     * Id of the chapter to highlight. It is 0 when neither the book info nor a broadcast supplied
     * one.
     */
    int currentChapterId = 0;

    @Override
    public void configViews() {
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        chapterAdapter = new ChapterAdapter(this, true);
        mBinding.recyclerView.setAdapter(chapterAdapter);
        chapterAdapter.setOnChapterClickListener((chapterId, position) -> {
            startReader(chapterId, position);
        });

        // Pull-to-refresh here only re-applies the stored lists (see refreshChapters) and does not
        // call the server.
        mBinding.swipeRefushLayout.setColorSchemeColors(getResources().getColor(R.color.app_default_color));
        mBinding.swipeRefushLayout.setOnRefreshListener(this::refreshChapters);
        mBinding.swipeRefushLayout.setRefreshing(true);
        getChapter(bookId);
        mBinding.chapterSortBtnTv.setOnCheckedChangeListener(this::onSortChanged);
    }

    @Override
    public void initBind() {
        // The receiver lets the reader report the chapter it closed on, so the highlight can
        // follow it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(CCC.READ_BOOK_CLOSE);
        registerReceiver(closeReceiver, intentFilter);

        bookId = getIntent().getIntExtra("book_id", bookId);
        bookInfo = (BookInfoBean) getIntent().getSerializableExtra("book_info");
        // A null book info or chapter throws here; the exception is caught and currentChapterId
        // keeps 0.
        try {
            currentChapterId = bookInfo.chapter.id;
        } catch (Exception e) {
            e.printStackTrace();
        }
        OverlayBinder.bindBlocks((RelativeLayout) findViewById(R.id.head_area),
                new IconBlock(this::finish),
                new TextBlock(getString(R.string.chapter_list)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    private void refreshChapters() {
        // Redraws in the order the sort toggle currently shows.
        chapterAdapter.setChapters(mBinding.chapterSortBtnTv.isChecked() ? reversedChapters : chapters, currentChapterId);
        mBinding.swipeRefushLayout.setRefreshing(false);
    }

    private void startReader(int chapterId, int position) {
        ActivityLauncher launcher = new ActivityLauncher();
        // Opens the reader for the book passed in the intent, starting at the tapped chapter's id.
        launcher.readBookAtChapter(this, bookInfo, chapterId);
    }

    private void getChapter(int bookId) {
        HttpUtil.PostSign(NetPath.BOOK_CHAPTER, new HttpCallBack<String>() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                try {
                    mBinding.swipeRefushLayout.setRefreshing(false);
                    mBinding.pageStatus.showRetry(
                            getResources().getColor(R.color.bg_default_color),
                            v -> reload(v));
                    ToastUtil.showText(getString(R.string.tip_net_error));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String result) {

                try {
                    mBinding.swipeRefushLayout.setRefreshing(false);
                    JSONObject jsonObject = new JSONObject(result);
                    int error = jsonObject.optInt("error");
                    if (error == 0) {
                        // A missing data object makes requireNonNull throw, and a missing chapter
                        // array leaves items null. Either failure lands in the catch below and
                        // shows the exception view.
                        JSONArray items = Objects
                                .requireNonNull(jsonObject.optJSONObject("data"))
                                .optJSONArray("chapter");
                        // The list is replaced rather than appended to, so repeated loads after a
                        // broadcast do not duplicate chapters.
                        chapters.clear();
                        for (int i = 0; i < items.length(); i++) {
                            JSONObject item = items.optJSONObject(i);
                            ChapterInfo chapterInfo = new ChapterInfo();
                            chapterInfo.setData(item);
                            chapters.add(chapterInfo);
                        }

                        // Store the chapter list locally when none is cached for this book yet
                        List<ChapterInfo> tempList = DbOpterUtil.getChapterList(bookId);
                        // Caching happens only when no rows exist for the book, so rows already
                        // stored are left as they are on later loads. The deleteAll condition
                        // array is a where clause followed by its argument, so only this book's
                        // rows are cleared before saving.
                        if (tempList.size() == 0) {
                            String tempS[] = {"bookId = ?", String.valueOf(bookId)};
                            DataSupport.deleteAll(ChapterInfo.class, tempS);
                            DbOpterUtil.saveChapterList(bookId, chapters);
                        }

                        // Rebuilt from scratch on each load so the reversed order always mirrors
                        // the latest chapters; for example, ids 1, 2, 3 become 3, 2, 1.
                        reversedChapters.clear();
                        reversedChapters.addAll(chapters);
                        Collections.reverse(reversedChapters);

                        // Shows the order matching the sort toggle after every load.
                        showChapters(mBinding.chapterSortBtnTv.isChecked() ? reversedChapters : chapters);
                        mBinding.pageStatus.dismiss();
                    } else {
                        mBinding.pageStatus.showFailure(getResources().getColor(R.color.bg_default_color));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mBinding.pageStatus.showException(
                            getResources().getColor(R.color.bg_default_color),
                            e.toString());
                }
            }
        }, "book_id", String.valueOf(bookId));
    }

    /**
     * Retry handler; unlike pull-to-refresh, it fetches again from the server.
     */
    private void reload(View view) {

        getChapter(bookId);
    }

    /**
     * Switches between the two prebuilt lists without sorting again; checked shows the reversed
     * server order.
     */
    private void onSortChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            showChapters(reversedChapters);
        } else {
            showChapters(chapters);
        }
    }

    /**
     * The parameter shadows the field, so the last-chapter label reads this.chapters and always
     * shows the final chapter in server order, whichever order is displayed. An empty list makes
     * get(-1) throw; the catch then skips the adapter update and the scroll, so the list stays as
     * it was.
     */
    private void showChapters(final List<ChapterInfo> chapters) {
        try {
            mBinding.lastChapterTv.setText(this.chapters.get(this.chapters.size() - 1).getChapter_title());
            chapterAdapter.setChapters(chapters, currentChapterId);
            // The adapter is asked for its selected row after it receives currentChapterId, and
            // the list scrolls to that row.
            int selPos = chapterAdapter.getSelectedPosition();
            mBinding.recyclerView.scrollToPosition(selPos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBarsStyle(this, R.color.bg_default_color, true);
    }

    /**
     * Handles the reader's close broadcast. A positive currChapterId becomes the new highlight and
     * the list is fetched again; 0 or a missing extra leaves everything unchanged.
     */
    BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                if (action.equals(CCC.READ_BOOK_CLOSE)) {
                    int chapterId = intent.getIntExtra("currChapterId", 0);
                    if (chapterId > 0) {
                        currentChapterId = chapterId;
                        getChapter(bookId);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onDestroy() {
        try {
            // unregisterReceiver throws if the receiver is not registered, and the catch keeps
            // that from stopping super.onDestroy.
            if (closeReceiver != null) {
                unregisterReceiver(closeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
