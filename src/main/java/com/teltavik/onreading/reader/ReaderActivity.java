/*
 * Tracks one chapter now read (chapterId), which the scroll listener updates and savePlace records
 * locally, on the shelf and on the server. lastChapter and the adapter's first item decide which
 * neighbour loadChapter fetches, one at a time under loadingNext. A locked chapter read becomes
 * lockedChapter; coins, a rewarded ad or a subscription reload it in place. Time between onResume
 * and onPause accumulates as stored unposted seconds, posted on each chapter change and on
 * destroy, and checkReadTime may lock reading behind AdDialogActivity.
 */
package com.teltavik.onreading.reader;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.base.listener.SafeClickListener;
import common.base.util.SpHelper;
import common.base.util.ToastUtil;
import common.data.json.GsonHelper;

import com.bumptech.glide.Glide;
import com.demo.ads.v.VAd;
import com.teltavik.onreading.R;
import com.teltavik.onreading.adapter.ChapterListAdapter;
import com.teltavik.onreading.base.BaseActivity;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.bean.BeanUtils;
import com.teltavik.onreading.bean.book.BookInfoBean;
import com.teltavik.onreading.bean.book.BookListBean;
import com.teltavik.onreading.databinding.DialogJieyueTipsBinding;
import com.teltavik.onreading.databinding.DialogSubTipsBinding;
import com.teltavik.onreading.databinding.ReaderActivityBinding;
import com.teltavik.onreading.databinding.ReaderChapterBinding;
import com.teltavik.onreading.databinding.ReaderMenuBinding;
import com.teltavik.onreading.db.ChapterInfo;
import com.teltavik.onreading.db.CollectionUtils;
import com.teltavik.onreading.db.DbOpterUtil;
import com.teltavik.onreading.db.RecordModel;
import com.teltavik.onreading.http.ApiUtils;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.newpay.pay.SubActivity;
import com.teltavik.onreading.ui.activity.AdDialogActivity;
import com.teltavik.onreading.ui.activity.KomentarListActivity;
import com.teltavik.onreading.ui.activity.UrgeActivity;
import com.teltavik.onreading.ui.activity.WebViewActivity;
import com.teltavik.onreading.util.ActivityLauncher;
import com.teltavik.onreading.util.ReadTimeTracker;
import com.teltavik.onreading.view.QuitReaderDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The reader: one chapter per list item (BOOK_DETAIL_DATA first, CONTENT_NEXT as the list reaches
 * its end, the first chapter's last_id through BOOK_DETAIL_DATA as it reaches its top), the book cards
 * of BOOK_READPICK, the unlock tips of a locked chapter, the menu and the chapter list drawer.
 */
public class ReaderActivity extends BaseActivity<ReaderActivityBinding> implements ReaderClickListener {
    // How long the daily reading-time lock lasts unless an ad or VIP opens it (AdDialogActivity).
    private static final long READ_LOCK_MILLIS = 10 * 60 * 1000L;

    int bookId;
    // The chapter now read: the first visible one.
    int chapterId;
    /**
     * A pixel offset into the opening chapter, taken from the intent. showChapter applies it once
     * in mode 0 and then zeroes it, so later opens start at the top.
     */
    int progress;
    BookInfoBean bookInfo;
    ReaderConfig config;
    ReaderAdapter adapter;
    LinearLayoutManager layoutManager;
    ChapterListAdapter chapterAdapter;
    /**
     * Filled only by loadChapterList. openChapterList fetches the list when it is empty.
     */
    List<ChapterInfo> chapters = new ArrayList<>();
    /**
     * Reset to the adapter's last item after each showChapter. loadNext reads its nextId and price
     * to decide whether to append.
     */
    NewChapterBean lastChapter;
    /**
     * Non-null only while the chapter now read is locked. The coin button, the borrow button and
     * subLauncher act on it.
     */
    NewChapterBean lockedChapter;
    // A chapter before or after the list is being loaded.
    boolean loadingNext;
    /**
     * Stops checkReadTime from opening AdDialogActivity again until lockLauncher's result clears
     * it.
     */
    boolean lockShown;
    // UrgeActivity opens once, at the end of a book still being written.
    boolean urged;
    // Reading is counted while resumed (readStart > 0), into ReadTimeTracker's unposted seconds.
    long readStart;
    /**
     * Holds at most one rewarded ad: a new borrow destroys the previous ad, and onDestroy destroys
     * the last.
     */
    VAd vad;

    // AdDialogActivity answers 22222 when reading may go on; anything else closes the reader.
    private final ActivityResultLauncher<Intent> lockLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Cleared first, so a later checkReadTime can lock reading again.
                lockShown = false;
                if (result.getResultCode() != 22222) finish();
            });

    // SubActivity answers 2021 after a subscription, which may open the locked chapter.
    private final ActivityResultLauncher<Intent> subLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // The reload in place (mode 3) sends the chapter through showChapter again, which
                // refreshes its tips against the new price.
                if (result.getResultCode() == 2021 && lockedChapter != null) loadChapter(lockedChapter.curId, 3);
            });

    @Override
    public void initBind() {
        bookId = getIntent().getIntExtra("bookId", 0);
        chapterId = getIntent().getIntExtra("chapterId", 0);
        progress = getIntent().getIntExtra("progress", 0);
        // configViews and onBackPressed use bookInfo unchecked, so callers must pass it.
        bookInfo = (BookInfoBean) getIntent().getSerializableExtra("bookInfo");
        config = new ReaderConfig(this);
    }

    @Override
    public void configViews() {
        mBinding.bookNameTv.setText(bookInfo.title);
        // The clock text is set once here and is not updated while reading.
        mBinding.timeTv.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
        mBinding.adComingLay.setVisibility(View.GONE);
        mBinding.readerTipsLay.setVisibility(View.GONE);
        mBinding.leftIv.setOnClickListener(v -> onBackPressed());
        mBinding.readerTipsBtnTv.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                unlockWithCoins();
            }
        });
        mBinding.readerTipsIv.setOnClickListener(v -> showBorrowTips());

        adapter = new ReaderAdapter(this, config, bookInfo, this);
        layoutManager = new LinearLayoutManager(this);
        mBinding.readRc.setLayoutManager(layoutManager);
        mBinding.readRc.setAdapter(adapter);
        mBinding.readRc.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The chapter now read: the one across the middle of the page, at the end of the list the last
                // (a locked one is short).
                View middle = recyclerView.findChildViewUnder(0, recyclerView.getHeight() / 2f);
                // findLastVisibleItemPosition, findFirstVisibleItemPosition and
                // getChildAdapterPosition can all give -1 when nothing fits. The read >= 0 test
                // below skips that case.
                int read = !recyclerView.canScrollVertically(1) ? layoutManager.findLastVisibleItemPosition()
                        : middle != null ? recyclerView.getChildAdapterPosition(middle) : layoutManager.findFirstVisibleItemPosition();
                // Comparing with chapterId makes savePlace, and the post it triggers, run once per
                // chapter change rather than on every scroll step.
                if (read >= 0 && adapter.getChapter(read).curId != chapterId) {
                    savePlace(adapter.getChapter(read));
                }
                // Called on every scroll event at the bottom. loadNext's own checks keep this to
                // one request.
                if (!recyclerView.canScrollVertically(1)) loadNext();
            }

            // A drag or fling that starts or ends at the top asks for the chapter before.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Runs on every state change at the top, both when a drag starts and when a fling
                // settles. loadingNext keeps this to one request.
                if (!recyclerView.canScrollVertically(-1)) loadLast();
            }
        });
        GestureDetector tapDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View menu = mBinding.readMenuLayout.getRoot();
                menu.setVisibility(menu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return true;
            }
        });
        mBinding.readRc.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // The detector only watches. Returning false leaves scrolling and child clicks to
                // the list, so a tap both toggles the menu and reaches the item.
                tapDetector.onTouchEvent(e);
                return false;
            }
        });
        initMenu();
        initChapterList();
        // Mode 0 replaces the list with the intent's chapter and covers the page with the loading
        // layout.
        loadChapter(chapterId, 0);
        loadBookPicks();
        // Also checked at start, so a reader opened past today's limit may lock at once.
        checkReadTime();
    }

    // The book cards of ReaderAdapter.setBookData: on the first page, then every 1 to chapter_interval pages.
    private void loadBookPicks() {
        HttpUtil.PostSign(NetPath.BOOK_READPICK, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    BookListBean bean = new GsonHelper().fromJson(result, BookListBean.class);
                    // A non-zero error or an is_show other than 1 leaves the adapter without book
                    // cards.
                    if (bean.error != 0 || bean.data.is_show != 1) return;
                    adapter.setBookData(bean.data.book, bean.data.chapter_interval);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        }, "book_id", String.valueOf(bookId));
    }

    private void initMenu() {
        ReaderMenuBinding menu = mBinding.readMenuLayout;
        menu.getRoot().setVisibility(View.GONE);
        showSettings(false);
        menu.readMenuEmptyView.setOnClickListener(v -> menu.getRoot().setVisibility(View.GONE));
        menu.readBackBtn.setOnClickListener(v -> onBackPressed());
        // frameB's visibility stands for both panels, since showSettings always sets the two
        // together.
        menu.menuSetBtn.setOnClickListener(v -> showSettings(menu.frameB.getVisibility() != View.VISIBLE));
        menu.menuModeBtn.setOnClickListener(v -> {
            config.setDayOrNight(!config.getDayOrNight());
            adapter.setReaderMode(config.getPageMode(), true);
        });
        menu.menuChapterBtn.setOnClickListener(v -> openChapterList());
        menu.menuKomentarBtn.setOnClickListener(v -> startActivity(new Intent(this, KomentarListActivity.class)
                .putExtra("book_id", bookId).putExtra("chapter_id", chapterId)));

        menu.liangduSb.setMax(100);
        // A stored brightness below 0 leaves the window at the system level and the bar at 0. Only
        // a value of 0 or more is applied.
        menu.liangduSb.setProgress(Math.max(config.getBrightness(), 0));
        if (config.getBrightness() >= 0) setBrightness(config.getBrightness());
        menu.liangduSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                // Every bar change, including the ±10 buttons, is stored and applied. SeekBar
                // clamps the buttons' values to 0..100.
                config.setBrightness(value);
                setBrightness(value);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        menu.readerLightSmall.setOnClickListener(v -> menu.liangduSb.setProgress(menu.liangduSb.getProgress() - 10));
        menu.readerLightBig.setOnClickListener(v -> menu.liangduSb.setProgress(menu.liangduSb.getProgress() + 10));

        menu.zihaoTv.setText(String.valueOf((int) config.getFontSize()));
        menu.zihaoBtnJian.setOnClickListener(v -> changeFontSize(-1));
        menu.zihaoBtnJia.setOnClickListener(v -> changeFontSize(1));

        RadioButton[] modes = {menu.mode0BgTvBtn, menu.mode1BgTvBtn, menu.mode2BgTvBtn, menu.mode3BgTvBtn, menu.mode4BgTvBtn};
        for (int i = 0; i < modes.length; i++) {
            // Copied to a final local for the lambda. The button's index doubles as the page mode
            // stored in config.
            int mode = i;
            modes[i].setChecked(mode == config.getPageMode());
            modes[i].setOnClickListener(v -> {
                // Unchecks the other buttons, so exactly one button shows checked.
                for (int j = 0; j < modes.length; j++) modes[j].setChecked(j == mode);
                config.setPageMode(mode);
                adapter.setReaderMode(mode, true);
            });
        }
    }

    // The settings panels (brightness, font size, backgrounds) open and close together.
    private void showSettings(boolean show) {
        mBinding.readMenuLayout.frameA.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.readMenuLayout.frameB.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void setBrightness(int value) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Maps the bar to a brightness from 0.01 to 1.0: 50 gives 0.5, and 0 gives 0.01, so the
        // screen never goes fully dark.
        lp.screenBrightness = Math.max(value, 1) / 100f;
        getWindow().setAttributes(lp);
    }

    private void changeFontSize(int step) {
        // Clamped to 12..30: at 30, +1 stays at 30, and a stored 11.5 with -1 becomes 12. The
        // shown number is truncated to an int.
        float size = Math.max(12, Math.min(30, config.getFontSize() + step));
        config.setFontSize(size);
        mBinding.readMenuLayout.zihaoTv.setText(String.valueOf((int) size));
        adapter.setFontSize(size);
    }

    private void initChapterList() {
        ReaderChapterBinding list = mBinding.readChapterLayout;
        list.getRoot().setVisibility(View.GONE);
        list.bookNameTv.setText(bookInfo.title);
        Glide.with(this).load(bookInfo.thumb).into(list.bookCoverLay.bookCoverIv);
        list.readChapterRv.setLayoutManager(new LinearLayoutManager(this));
        chapterAdapter = new ChapterListAdapter(this);
        list.readChapterRv.setAdapter(chapterAdapter);
        // isFree is not used. Any chapter opens by replacing the list (mode 0), and a locked one
        // shows its tips once it becomes the chapter read.
        chapterAdapter.setOnChapterClickListener((id, isFree) -> {
            list.getRoot().setVisibility(View.GONE);
            loadChapter(id, 0);
        });
        list.readChapterEmptyView.setOnClickListener(v -> list.getRoot().setVisibility(View.GONE));
        list.chaptersSortCb.setOnCheckedChangeListener((button, checked) -> showChapterList());
        // Pull to refresh fetches the full list from the server again.
        list.readChapterSrLay.setOnRefreshListener(this::loadChapterList);
    }

    private void openChapterList() {
        mBinding.readMenuLayout.getRoot().setVisibility(View.GONE);
        mBinding.readChapterLayout.getRoot().setVisibility(View.VISIBLE);
        if (chapters.isEmpty()) {
            loadChapterList();
        } else {
            showChapterList();
        }
    }

    private void loadChapterList() {
        mBinding.readChapterLayout.readChapterSrLay.setRefreshing(true);
        HttpUtil.PostSign(NetPath.BOOK_CHAPTER, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                mBinding.readChapterLayout.readChapterSrLay.setRefreshing(false);
                try {
                    JSONObject json = new JSONObject(result);
                    // A non-zero error keeps the list and the drawer as they were.
                    if (json.optInt("error") != 0) return;
                    JSONArray items = json.getJSONObject("data").getJSONArray("chapter");
                    // Cleared only after the chapter array was read, so a reply without one throws
                    // first and keeps the old list.
                    chapters.clear();
                    for (int i = 0; i < items.length(); i++) {
                        ChapterInfo chapterInfo = new ChapterInfo();
                        chapterInfo.setData(items.getJSONObject(i));
                        chapters.add(chapterInfo);
                    }
                    // The local chapter list is written once per book, as ChapterActivity does.
                    if (DbOpterUtil.getChapterList(bookId).isEmpty()) DbOpterUtil.saveChapterList(bookId, chapters);
                    showChapterList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                mBinding.readChapterLayout.readChapterSrLay.setRefreshing(false);
                ToastUtil.show(getString(R.string.network_error));
            }
        }, "book_id", String.valueOf(bookId));
    }

    private void showChapterList() {
        ReaderChapterBinding list = mBinding.readChapterLayout;
        // Reverses a copy, so chapters keeps server order for later sorts and for the count.
        List<ChapterInfo> shown = new ArrayList<>(chapters);
        if (list.chaptersSortCb.isChecked()) Collections.reverse(shown);
        list.bookChaptersTv.setText(String.valueOf(chapters.size()));
        // chapterId marks the current row. getCurrentIndex is then used to scroll that row into
        // view.
        chapterAdapter.setData(shown, chapterId);
        list.readChapterRv.scrollToPosition(chapterAdapter.getCurrentIndex());
    }

    private void loadNext() {
        // No append while a neighbour is loading, before the first chapter arrives, or when the
        // last chapter is locked, so reading can't run past a paid chapter.
        if (loadingNext || lastChapter == null || lastChapter.needCoupon > 0) return;
        if (lastChapter.nextId != 0) {
            loadChapter(lastChapter.curId, 2);
        } else if (bookInfo.is_finish == 0 && !urged) {
            urged = true;
            startActivity(new Intent(this, UrgeActivity.class).putExtra("book_id", bookId));
        }
    }

    private void loadLast() {
        // Stops when the list is empty or when its first chapter has lastId 0.
        if (loadingNext || adapter.getItemCount() == 0 || adapter.getChapter(0).lastId == 0) return;
        loadChapter(adapter.getChapter(0).lastId, 1);
    }

    /**
     * mode as ReaderAdapter.setData: 0 opens the chapter id alone, 1 puts chapter id before the first,
     * 2 appends the chapter after id (CONTENT_NEXT), 3 reloads chapter id in place (after an unlock).
     */
    void loadChapter(int id, int mode) {
        // Only mode 0 covers the page. Modes 1 and 2 show a loading row through the adapter and
        // set loadingNext. Mode 3 reloads without either.
        if (mode == 0) mBinding.readerOtherLayout.showLoading(getResources().getColor(R.color.bg_default_color));
        if (mode == 1 || mode == 2) {
            loadingNext = true;
            adapter.setLoading(true, mode);
        }
        // Mode 2 asks CONTENT_NEXT with the last chapter's id. Every other mode fetches the given
        // id through BOOK_DETAIL_DATA.
        HttpUtil.PostSign(mode == 2 ? NetPath.CONTENT_NEXT : NetPath.BOOK_DETAIL_DATA, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                loadingNext = false;
                try {
                    JSONObject json = new JSONObject(result);
                    JSONObject data = json.optJSONObject("data");
                    // An id of 0 counts as no chapter, the same as an error code or a missing data
                    // object.
                    if (json.optInt("error") != 0 || data == null || data.optInt("id") == 0) {
                        adapter.setLoading(false, mode);
                        if (mode == 0) {
                            mBinding.readerOtherLayout.showError(getResources().getColor(R.color.bg_default_color), json.optString("msg"));
                        } else if (mode == 2) {
                            // Zeroing nextId makes loadNext stop asking. For an unfinished book,
                            // the next bottom scroll opens UrgeActivity instead.
                            lastChapter.nextId = 0;
                            ToastUtil.show(getString(R.string.no_more));
                        }
                        return;
                    }
                    showChapter(mode, new NewChapterBean(data));
                } catch (Exception e) {
                    e.printStackTrace();
                    // An answer that can't be read ends the loading as a failed request does.
                    onError(e, false);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                loadingNext = false;
                adapter.setLoading(false, mode);
                if (mode == 0) {
                    // The retry button reopens the same id in mode 0.
                    mBinding.readerOtherLayout.showNetError(getResources().getColor(R.color.bg_default_color), v -> loadChapter(id, 0));
                } else {
                    ToastUtil.show(getString(R.string.network_error));
                }
            }
        }, "book_id", String.valueOf(bookId), "chapter_id", String.valueOf(id));
    }

    private void showChapter(int mode, NewChapterBean bean) {
        // Taken before setData, so that in mode 1 its position and top edge can be restored after
        // a chapter goes in above it.
        View top = layoutManager.getChildAt(0);
        adapter.setData(mode, bean);
        // Read back from the adapter instead of using bean, because in mode 1 the new chapter goes
        // first, not last.
        lastChapter = adapter.getChapter(adapter.getItemCount() - 1);
        if (mode == 0) {
            mBinding.readerOtherLayout.hide();
            // The negative offset scrolls the first chapter up by progress pixels: 300 opens the
            // page 300 px into it.
            layoutManager.scrollToPositionWithOffset(0, -progress);
            progress = 0;
            // Mode 0 records the opened chapter directly. Other modes leave that to the scroll
            // listener.
            savePlace(bean);
        }
        // A chapter put before the first leaves the page where it was.
        if (mode == 1) layoutManager.scrollToPositionWithOffset(layoutManager.getPosition(top) + 1, top.getTop());
        // After an unlock, the tips refresh here only if the reloaded chapter is still the one
        // read. Otherwise the next savePlace refreshes them.
        if (mode == 3 && bean.curId == chapterId) showTips(bean);
    }

    // The unlock tips belong to the chapter now read: its price when it is locked, none when it is free.
    private void showTips(NewChapterBean bean) {
        // needCoupon 0 clears lockedChapter, so the coin and borrow buttons do nothing for a free
        // chapter.
        lockedChapter = bean.needCoupon > 0 ? bean : null;
        mBinding.readerTipsLay.setVisibility(lockedChapter != null ? View.VISIBLE : View.GONE);
        if (lockedChapter != null) {
            // Shows the use-coins text with the price in brackets; needCoupon 30 adds " (30)".
            mBinding.readerTipsBtnTv.setText(getString(R.string.use_coins) + " (" + bean.needCoupon + ")");
        }
    }

    // The chapter now read: kept in the local records and on the shelf, then posted with the time read.
    private void savePlace(NewChapterBean bean) {
        chapterId = bean.curId;
        showTips(bean);
        mBinding.readMenuLayout.menuChapterNameTv.setText(bean.name);
        // A record is saved only the first time this chapter of the book is reached.
        if (DbOpterUtil.getRecordInfos(bookId, chapterId).isEmpty()) {
            RecordModel record = new RecordModel();
            record.setBookId(bookId);
            record.setChapterId(chapterId);
            record.save();
        }
        // The shelf copy is updated only for a collected book that has a chapter object.
        if (bookInfo.chapter != null && CollectionUtils.isCollection(bookId)) {
            bookInfo.chapter.id = chapterId;
            CollectionUtils.addBook(bookInfo);
        }
        SpHelper.getInstance().putInt(ReadTimeTracker.KEY_BOOK_ID, bookId);
        SpHelper.getInstance().putInt(ReadTimeTracker.KEY_CHAPTER_ID, chapterId);
        // Each chapter change flushes and posts the time read so far, then checks the daily limit
        // against the new total.
        postReadInfo();
        checkReadTime();
    }

    private void countReadTime() {
        // A readStart of 0 means paused or not yet resumed, so no time accrues.
        if (readStart == 0) return;
        long now = SystemClock.elapsedRealtime();
        // Counts whole seconds and restarts from now, so a 2.7 s span adds 2 and the 0.7 s
        // remainder is not carried over.
        int seconds = (int) ((now - readStart) / 1000);
        readStart = now;
        int unposted = SpHelper.getInstance().getInt(ReadTimeTracker.KEY_UNPOSTED_TIME, 0);
        SpHelper.getInstance().putInt(ReadTimeTracker.KEY_UNPOSTED_TIME, unposted + seconds);
        CCC.saveReadTime(seconds);
    }

    private void postReadInfo() {
        countReadTime();
        ReadTimeTracker.postReadTime();
    }

    // Past today's free reading time (config unit_minute) the reader locks behind AdDialogActivity.
    private void checkReadTime() {
        // No lock while one is already showing, before the limit is reached, or during VIP time.
        if (lockShown || !CCC.readTimeIsOver() || CCC.isVipTime()) return;
        lockShown = true;
        // The unlock time moves 10 minutes ahead only after the previous one has passed. A repeat
        // lock within that window keeps the earlier end.
        if (SpHelper.getInstance().getLong("read_time_unlock", 0L) < System.currentTimeMillis()) {
            SpHelper.getInstance().putLong("read_time_unlock", System.currentTimeMillis() + READ_LOCK_MILLIS);
        }
        lockLauncher.launch(new Intent(this, AdDialogActivity.class));
    }

    private void unlockWithCoins() {
        if (lockedChapter == null) return;
        // Captured so that, even if the tips change during the request, the price and reload apply
        // to the chapter actually bought.
        NewChapterBean bean = lockedChapter;
        HttpUtil.PostSign(NetPath.MONEY_BUY_CHAPTER, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    if (json.optInt("error") == 0) {
                        // The local balance drops by the price without a refetch: a 30-coin
                        // chapter adds -30.
                        BeanUtils.addCoupon(-bean.needCoupon);
                        onUnlocked(bean.curId);
                    } else {
                        ToastUtil.show(json.optString("msg"));
                        // Any non-zero error shows the server message, then the subscribe-or-buy
                        // dialog.
                        showSubTips();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.show(getString(R.string.network_error));
            }
        }, "book_id", String.valueOf(bookId), "chapter_id", String.valueOf(bean.curId));
    }

    private void onUnlocked(int id) {
        // The chapter is marked free in the local chapter table before the reload in place.
        DbOpterUtil.updateFree(bookId, id, 1);
        loadChapter(id, 3);
    }

    private Dialog dialog(View root) {
        Dialog dialog = new Dialog(this);
        // Has to come before setContentView, because a window feature can't be requested after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        return dialog;
    }

    // Too few coins: subscribe (SubActivity) or buy coins (PayActivity).
    private void showSubTips() {
        DialogSubTipsBinding tips = DialogSubTipsBinding.inflate(getLayoutInflater());
        Dialog dialog = dialog(tips.getRoot());
        tips.tips1Tv.setText(R.string.lack_of_coins_please_recharge);
        tips.tips2Tv.setText(R.string.subscribe_to_continue);
        tips.toSubBtn.setOnClickListener(v -> {
            dialog.dismiss();
            subLauncher.launch(new Intent(this, SubActivity.class));
        });
        tips.skipBtn.setOnClickListener(v -> {
            dialog.dismiss();
            ActivityLauncher.openPay(this, bookId);
        });
        View.OnClickListener privacy = v -> startActivity(new Intent(this, WebViewActivity.class)
                .putExtra("url", CCC.config().url_privacy));
        tips.privacyBtn.setOnClickListener(privacy);
        // Both links open the same privacy URL.
        tips.termsAndConditionBtn.setOnClickListener(privacy);
        dialog.show();
    }

    // Borrow the locked chapter for a rewarded ad (ADS_BUY_CHAPTER once the ad rewards).
    private void showBorrowTips() {
        if (lockedChapter == null) return;
        // The id is taken now, so the reward unlocks this chapter even if the chapter read changes
        // while the ad plays.
        int id = lockedChapter.curId;
        DialogJieyueTipsBinding tips = DialogJieyueTipsBinding.inflate(getLayoutInflater());
        Dialog dialog = dialog(tips.getRoot());
        tips.dialogTipsTv.setText(R.string.borrow_tips);
        tips.dialogBtnTv.setText(R.string.borrow_now);
        tips.dialogLay.setOnClickListener(v -> dialog.dismiss());
        tips.dialogBtnTv.setOnClickListener(v -> {
            dialog.dismiss();
            // The previous ad is destroyed before the field takes the new one.
            if (vad != null) vad.destroy();
            vad = new VAd(this, CCC.config().getAdOrder(101), new VAd.AdCallBack() {
                @Override
                public void loadStatus(int status, int adNo) {
                    // As on the task screen: the video shows once it has loaded.
                    if (status == VAd.LOAD_SUCCESS) vad.showVAD();
                    if (status == VAd.LOAD_FAIL) ToastUtil.show(getString(R.string.tips_ad_no_fill));
                }

                @Override
                public void showStatus(int status, int adNo) {
                    // Other show statuses are ignored; only REWARD asks the server to unlock.
                    if (status == VAd.REWARD) unlockByAd(id);
                }
            });
            vad.loadVAD(false);
        });
        dialog.show();
    }

    private void unlockByAd(int id) {
        HttpUtil.PostSign(NetPath.ADS_BUY_CHAPTER, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    if (json.optInt("error") == 0) {
                        onUnlocked(id);
                    } else {
                        ToastUtil.show(json.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.show(getString(R.string.network_error));
            }
        }, "book_id", String.valueOf(bookId), "chapter_id", String.valueOf(id));
    }

    @Override
    public void like(int chapterId) {
        // Both callbacks are empty, so the server's answer to a like is not used here.
        HttpUtil.PostSign(NetPath.CHAPTER_DIG, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        }, "book_id", String.valueOf(bookId), "chapter_id", String.valueOf(chapterId));
    }

    @Override
    public void onBackPressed() {
        View chapterList = mBinding.readChapterLayout.getRoot();
        View menu = mBinding.readMenuLayout.getRoot();
        // Back first closes the drawer and the menu together, if either is open.
        if (chapterList.getVisibility() == View.VISIBLE || menu.getVisibility() == View.VISIBLE) {
            chapterList.setVisibility(View.GONE);
            menu.setVisibility(View.GONE);
            return;
        }
        // A book already on the shelf leaves without asking. Otherwise the dialog offers to leave,
        // or to add the book to the shelf and then leave.
        if (bookInfo.is_add == 1 || CollectionUtils.isCollection(bookId)) {
            finish();
            return;
        }
        new QuitReaderDialog(this, new QuitReaderDialog.QuitReaderListener() {
            @Override
            public void confirm() {
                finish();
            }

            @Override
            public void add() {
                ApiUtils.getInstance().addBookShelf(ReaderActivity.this, bookInfo);
                finish();
            }

            @Override
            public void cancel() {
            }
        }).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // elapsedRealtime keeps counting through wall-clock changes, so the span read is not
        // skewed by them.
        readStart = SystemClock.elapsedRealtime();
    }

    @Override
    protected void onPause() {
        // The flush comes before readStart is zeroed; otherwise the span since the last count
        // would be dropped.
        countReadTime();
        readStart = 0;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // onPause has already zeroed readStart, so this only posts the stored unposted time.
        postReadInfo();
        // Broadcasts the chapter the reader closed on.
        sendBroadcast(new Intent(CCC.READ_BOOK_CLOSE).putExtra("currChapterId", chapterId));
        if (vad != null) vad.destroy();
        super.onDestroy();
    }
}
