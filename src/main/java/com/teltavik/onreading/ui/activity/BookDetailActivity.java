/*
 * Shows one book's detail page: it fetches the book record, then fills the cover, stats, brief,
 * tags, rank, first comment and local bookshelf state from the reply. initBind resolves bookId
 * from the launch intent or deep-link data and registers a receiver. configViews sets up the
 * status bar, notch spacer, lists and animation, then starts the detail, recommendation and ad
 * requests. bookDetail, bookId, loaded and page are shared between the network callbacks and the
 * click handlers, which check bookDetail or loaded before using the reply. onDestroy unregisters
 * the receiver, runs a ChapterInfo delete and releases the ad.
 */
package com.teltavik.onreading.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import common.base.listener.SafeClickListener;
import common.base.util.DensityUtils;
import common.base.utils.PermissionHelper;
import common.base.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.demo.ads.R;
import com.demo.ads.n.NAd;
import com.google.android.material.appbar.AppBarLayout;
import com.teltavik.onreading.adapter.RankBookAdapter;
import com.teltavik.onreading.adapter.TagAdapter;
import com.teltavik.onreading.base.BaseActivity;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.bean.BeanUtils;
import com.teltavik.onreading.bean.BookDetailBean;
import com.teltavik.onreading.bean.Komentar;
import com.teltavik.onreading.bean.book.BookInfoBean;
import com.teltavik.onreading.bean.book.BookListBean;
import com.teltavik.onreading.util.ActivityLauncher;
import com.teltavik.onreading.util.TextHighlighter;
import com.teltavik.onreading.databinding.ActivityBookdetailBinding;
import com.teltavik.onreading.db.ChapterInfo;
import com.teltavik.onreading.db.CollectionUtils;
import com.teltavik.onreading.http.ApiUtils;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.view.barListener.AppBarStateChangeListener;
import com.teltavik.onreading.view.statusbar.StateBarTranslucentUtils;
import com.teltavik.onreading.view.statusbar.StatusBarCompat;
import com.wcl.notchfit.NotchFit;
import com.wcl.notchfit.args.NotchProperty;
import com.wcl.notchfit.args.NotchScreenType;

import java.util.List;

import org.litepal.crud.DataSupport;

import common.data.json.GsonHelper;
import com.app.views.SpaceItemDecoration;

public class BookDetailActivity extends BaseActivity<ActivityBookdetailBinding> {

    /**
     * Half-turn spin played on the recommendation refresh button. It is built once in configViews
     * and reused on every click.
     */
    private Animation rotateAnim;
    /**
     * Starts from the intent or deep link in initBind. A successful detail reply overwrites it
     * with the server's book id, which later requests, ad reports and collection calls use.
     */
    private int bookId;
    /**
     * Ad loader created in loadAd and destroyed and cleared in onDestroy.
     */
    NAd ad;
    /**
     * Page number sent to the recommendation request. It is set to 1 before the first request,
     * incremented on each refresh click, and reset to 0 after a short page.
     */
    private int page;
    /**
     * Last parsed detail reply. It stays null until the first reply parses, so the share and
     * chapter handlers check it first.
     */
    private BookDetailBean bookDetail;
    private TagAdapter tagAdapter;
    /**
     * True only after a detail reply with error 0. Each call to loadDetail clears it, so the read
     * button does nothing while a reload is in flight.
     */
    boolean loaded = false;
    private RankBookAdapter bookAdapter;

    /**
     * Reloads the detail, for example to refresh read counts after the reader closes. Any
     * exception, including the one from a null action, is caught and printed.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                String action = intent.getAction();

                // The action must equal READ_BOOK_CLOSE and must not equal
                // TAG_BOOKSHELF_FILTER_ACTION. As a result, the bookshelf broadcast sent from
                // bindBookInfo never triggers a reload here.
                if (!action.equals(CCC.TAG_BOOKSHELF_FILTER_ACTION) && action.equals(CCC.READ_BOOK_CLOSE)) {
                    loadDetail(bookId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    /**
     * Registers two offset listeners. One fades the toolbar and title in step with the scroll
     * offset. The other swaps the back and share icons and the status bar icon tone for the
     * expanded, collapsed and in-between states.
     */
    private void initAppBarListener() {
        mBinding.appbarLayout.addOnOffsetChangedListener((appBarLayout, i) -> onAppBarOffset(appBarLayout,i));
        mBinding.appbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {

                // When expanded, the white icons sit over the header image with light status bar
                // icons. When collapsed or partly scrolled, black icons are used. Only the fully
                // collapsed state also turns on the light status bar flag.
                if (state == State.EXPANDED) {
                    mBinding.backBtnIv.setImageResource(R.drawable.icon_back_white);
                    mBinding.shareBtnIv.setImageResource(R.drawable.icon_bd_share_white);
                    setLightStatusBar(false);
                } else if (state == State.COLLAPSED) {
                    mBinding.backBtnIv.setImageResource(R.drawable.icon_back_black);
                    mBinding.shareBtnIv.setImageResource(R.drawable.icon_bd_share_black);
                    setLightStatusBar(true);
                } else {
                    mBinding.backBtnIv.setImageResource(R.drawable.icon_back_black);
                    mBinding.shareBtnIv.setImageResource(R.drawable.icon_bd_share_black);
                    setLightStatusBar(false);
                }
            }
        });
    }

    /**
     * Shows the full brief when bl is true and the shortened one otherwise. The more arrow is
     * always hidden here.
     */
    private void setBrief(final String brief, String shortBrief, boolean bl) {
        mBinding.brifeMoreIv.setVisibility(View.GONE);
        if (bl) {
            mBinding.bookBriefTv.setText(brief);
        } else {
            mBinding.bookBriefTv.setText(shortBrief);
        }

        // Each click calls setBrief again with !bl, which re-registers both listeners with the
        // flipped flag. This way each click alternates between the full and short text.
        mBinding.brifeMoreIv.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View view) {
                setBrief(brief, shortBrief, !bl);
            }
        });

        mBinding.bookBriefTv.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View view) {
                setBrief(brief, shortBrief, !bl);
            }
        });
    }


    /**
     * Posts the signed detail request for bookID. On error the data layout is hidden and a
     * network-error state is shown whose retry button shows loading and calls this method again.
     */
    private void loadDetail(int bookID) {
        loaded = false;
        HttpUtil.PostSign(NetPath.BOOKDETAIL, new HttpCallBack<String>() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                try {
                    mBinding.dataLayout.setVisibility(View.INVISIBLE);
                    mBinding.pageStatus.showNetError(getResources().getColor(R.color.bg_default_color), v -> {
                        retryLoad(bookID, v);
                    });


                    ToastUtil.show(getString(R.string.error_srv));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Retry shows the loading state first, so the page stays covered while the repeated
            // request runs.
            private void retryLoad(int bookID, View v) {
                try {
                    mBinding.pageStatus.showLoading(getResources().getColor(R.color.bg_default_color));
                    loadDetail(bookID);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @SuppressLint({"StringFormatMatches", "SetTextI18n"})
            @Override
            public void onSuccess(String result) {
                try {
                    // The parse, the field reads and both bind calls run inside one try. A
                    // malformed reply or a null field in it lands in the catch, which shows the
                    // error state with the exception text.
                    bookDetail = new GsonHelper().fromJson(result, BookDetailBean.class);

                    if (bookDetail.error == 0) {
                        // bookId and bookDetail are assigned before bindBookInfo runs, because its
                        // collection step reads both.
                        bookId = bookDetail.data.book_info.id;
                        loaded = true;

                        mBinding.tvReading.setText(bookDetail.data.getReads());
                        mBinding.tvSnbscribe.setText(bookDetail.data.getCollection());
                        mBinding.tvReceived.setText(bookDetail.data.getGift());

                        // The first entry of giftNew supplies the reward avatar. When the list is
                        // empty the avatar view is left as it was.
                        if (bookDetail.data.giftNew.size() > 0) {
                            BeanUtils.setAvatar(BookDetailActivity.this, mBinding.imRewardUser, bookDetail.data.giftNew.get(0).avatar);
                        }

                        bindBookInfo(bookDetail.data.book_info);
                        bindComment(bookDetail.data);

                        mBinding.pageStatus.showContent();
                        mBinding.dataLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mBinding.dataLayout.setVisibility(View.INVISIBLE);
                    mBinding.pageStatus.showError(getResources().getColor(R.color.bg_default_color), e.toString());
                    return;
                }

                // Reached for a nonzero error code. In that case the empty state is the last one
                // shown.
                mBinding.dataLayout.setVisibility(View.INVISIBLE);
                mBinding.pageStatus.showEmpty(getResources().getColor(R.color.bg_default_color));
            }
        }, "book_id", String.valueOf(bookID));
    }

    /**
     * Requests one page of recommended books and replaces the adapter's data with the reply.
     * Network errors only show a toast, and parse failures are only printed.
     */
    private void loadGuess() {
        try {
            HttpUtil.PostSign(NetPath.GUESS_YOULIKE, new HttpCallBack<String>() {
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.show(getString(R.string.error_srv));
                }

                @Override
                public void onSuccess(String result) {
                    try {

                        BookListBean bean = new GsonHelper().fromJson(result, BookListBean.class);

                        if (bean.error == 0) {
                            bookAdapter.setData(bean.data.book);

                            // A page with fewer than 6 books counts as the last. The page goes
                            // back to 0, and the next refresh click increments it to 1 before
                            // requesting.
                            if (bean.data.book.size() < 6)
                                page = 0;

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, "page", String.valueOf(page));

        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Maps the scroll position to an alpha ratio of |offset| / totalScrollRange. That ratio is 0
     * when expanded and 1 when fully collapsed. For example, an offset of -150 with a range of 300
     * gives 0.5, so the toolbar background and title colors are drawn at half their own alpha.
     */
    private void onAppBarOffset(AppBarLayout appBarLayout, int offset) {
        mBinding.bdToolbar.setBackgroundColor(blendColor(getResources().getColor(R.color.bg_light_color)
                , Math.abs(offset * 1.0f) / appBarLayout.getTotalScrollRange()));

        mBinding.bookName0Tv.setTextColor(blendColor(getResources().getColor(R.color.text_color_main)
                , Math.abs(offset * 1.0f) / appBarLayout.getTotalScrollRange()));
    }


    /**
     * Sizes the spacer view under the status bar to the reported notch height. It falls back to
     * 25dp when the device reports 0.
     */
    private void applyNotchHeight(LinearLayout.LayoutParams hp, NotchProperty property) {
        try {
            hp.height = property.getNotchHeight();
            if (hp.height == 0) {
                hp.height = DensityUtils.dp2px(25f);
            }
            mBinding.viewHon.setLayoutParams(hp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the detail page for another book and closes this one, so the back stack does not grow
     * with each recommended book tapped.
     */
    private void openBookDetailAndFinish(int id) {
        ActivityLauncher.openBookDetail(this, id);
        finish();
    }

    /**
     * Ad callback handling. Code 1 reports type 1 for slot 302 with errCode. Code 2 makes the
     * container visible and reports type 4. Codes 3 and 4 hide the container. Any other code
     * changes nothing.
     */
    private void onAdEvent(Object view, int code, int errCode) {
        if (code == 1) {
            ApiUtils.getInstance().postAd(bookId, 302, errCode, 1);
        } else if (code == 2) {
            mBinding.adRootLay.setVisibility(View.VISIBLE);
            ApiUtils.getInstance().postAd(bookId, 302, errCode, 4);
        } else if (code == 3 || code == 4) {
            mBinding.adRootLay.setVisibility(View.GONE);
        }
    }

    private void loadAd() {
        try {
            // The container starts hidden and becomes visible only when the loader reports code 2.
            mBinding.adRootLay.setVisibility(View.GONE);
            ad = new NAd(this, CCC.config().getAdOrder(302));
            ad.showAD(mBinding.adRootLay, (view, code, type) -> {
                onAdEvent(view, code, type);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a four-line teaser from the brief. It finds where the fourth displayed line ends,
     * cuts there, drops the last two space-separated pieces, and appends "...". For example, with
     * idx 7 and "a b c d", cutting at the last space twice gives "a b c", then "a b", which
     * becomes "a b...".
     */
    private void setBriefText(final String brief) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mBinding.brifeMoreIv.getLayoutParams();
        // On failure the text shortened so far is shown
        String shortBrief = brief;
        try {
            int idx = TextHighlighter.getLineEndIndex(brief, mBinding.bookBriefTv, 4);

            // When idx is not positive, shortBrief stays equal to the full brief. If a cut leaves
            // no space, lastIndexOf returns -1 and substring throws, so the catch keeps the partly
            // cut text.
            if (idx > 0) {
                shortBrief = shortBrief.substring(0, idx);
                shortBrief = shortBrief.substring(0, shortBrief.lastIndexOf(" "));
                shortBrief = shortBrief.substring(0, shortBrief.lastIndexOf(" "));
                shortBrief = shortBrief + "...";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setBrief(brief, shortBrief, false);
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    private void bindBookInfo(final BookInfoBean info) {
        Glide.with(this).load(info.thumb)
                .error(R.drawable.defualt_cover)
                .placeholder(R.drawable.defualt_cover)
                .into(mBinding.bookCoverIv);


        // Only is_finish == 1 (finished) selects the No label. Any other value selects Lanjut.
        String LanjutNo = info.is_finish == 1
                ? getString(R.string.No)
                : getString(R.string.Lanjut);

        mBinding.bookInfoTv.setText(LanjutNo + " · " + info.last_chapter.chapter_title);
        mBinding.rbScore.setStar(info.score);

        mBinding.bookName0Tv.setText(info.title);
        mBinding.bookName1Tv.setText(info.title);

        // Without author info the author views keep their layout defaults. With an empty avatar,
        // the nickname is shown in authorNullTv in place of the image.
        if (info.authorInfo != null) {
            if (!TextUtils.isEmpty(info.authorInfo.avatar)) {
                Glide.with(this).load(info.authorInfo.avatar)
                        .placeholder(R.drawable.avatar)
                        .into(mBinding.authorIv);
                mBinding.authorNullTv.setVisibility(View.INVISIBLE);
                mBinding.authorIv.setVisibility(View.VISIBLE);
            } else {
                mBinding.authorIv.setVisibility(View.INVISIBLE);
                mBinding.authorNullTv.setVisibility(View.VISIBLE);
                mBinding.authorNullTv.setText(info.authorInfo.nickname);
            }
            mBinding.authorTv.setText(info.authorInfo.nickname);
        }


        setBriefText(info.getDescription());
        // Tags go into a horizontal list. An empty tag list hides the list view instead.
        if (info.tag.size() > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mBinding.labelRv.setLayoutManager(layoutManager);
            tagAdapter.setData(info.tag);
        } else {
            mBinding.labelRv.setVisibility(View.GONE);
        }

        mBinding.chapterNameTv.setText(info.last_chapter_name);

        // The rank row is shown only when rank data exists. Its click opens BookRankActivity with
        // the rank type under "indexItem".
        if (info.rank != null) {
            mBinding.layRank.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(BookDetailActivity.this, BookRankActivity.class);
                    intent.putExtra("indexItem", info.rank.ranktype);
                    startActivity(intent);
                }
            });
            mBinding.rankTv.setText("#" + info.rank.rankno + " — " + info.rank.rankname);
            mBinding.layRank.setVisibility(View.VISIBLE);
        } else {
            mBinding.layRank.setVisibility(View.GONE);
        }

        mBinding.copyrightTv.setText(CCC.config().copyRight);

        // is_add 1 means the server has the book on the shelf. The book is stored locally only if
        // not already collected, and then the bookshelf action is broadcast. Any other value
        // deletes the local copy.
        if (info.is_add == 1) {
            if (!CollectionUtils.isCollection(bookId)) {
                CollectionUtils.addBook(bookDetail.data.book_info);
                sendBroadcast(new Intent(CCC.TAG_BOOKSHELF_FILTER_ACTION));
            }
        } else {
            CollectionUtils.deleteBook(bookId);
        }
    }


    /**
     * Shows the comment count and only the first comment of the reply. With no comments, the
     * comment block is hidden and the tips view is shown instead.
     */
    private void bindComment(final BookDetailBean.DataBean data) {
        try {
            mBinding.komentarTips.setText(String.valueOf(data.commentCount));
            List<Komentar> komentars = data.comment;
            if (komentars != null && komentars.size() > 0) {
                Komentar komentar = data.comment.get(0);
                BeanUtils.setAvatar(this, mBinding.komentarHeadIv, komentar.avatar);
                mBinding.komentarNameTv.setText(komentar.nickname);
                mBinding.komentarContentTv.setText(komentar.content);
                mBinding.komentarChapterTv.setText(komentar.chapter_order_tip);
                mBinding.komentarTimeTv.setText(komentar.getTime());
                // The first comment's own stars; rbScore keeps the book's score.
                mBinding.starIvsBar.setStar(komentar.score);

                mBinding.komentarTipsTv.setVisibility(View.GONE);
                mBinding.komentarLay.setVisibility(View.VISIBLE);
            } else {
                mBinding.komentarLay.setVisibility(View.GONE);
                mBinding.komentarTipsTv.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only calls super. A new intent delivered to an existing instance leaves bookId and the
     * displayed book unchanged.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Keeps the color's red, green and blue and scales only its alpha by ratio. Note that a holds
     * red, r green, g blue and b alpha. For example, alpha 255 with ratio 0.5 gives alpha 127. A
     * ratio of 0 makes the color fully transparent.
     */
    public int blendColor(int color1, float ratio) {
        int a = Color.red(color1);
        int r = Color.green(color1);
        int g = Color.blue(color1);
        int b = Color.alpha(color1);
        return Color.argb((int) (b * ratio), a, r, g);
    }

    /**
     * On API 23 and above, true sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which draws dark status bar
     * icons, and false clears it. Other visibility flags are preserved by the bitwise update.
     * Older versions are left unchanged.
     */
    public void setLightStatusBar(boolean bdark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final View view = this.getWindow().getDecorView();
            if (view != null) {
                int vis = view.getSystemUiVisibility();
                if (bdark) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                view.setSystemUiVisibility(vis);
            }
        }
    }

    /**
     * Wires the page buttons. Handlers that need the detail reply check bookDetail or loaded
     * first, or rely on the surrounding catch.
     */
    public void bindClickListeners() {
        try {
            mBinding.backBtnIv.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View view) {
                    finish();
                }
            });


            mBinding.shareBtnIv.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View view) {
                    try {

                        // Sharing does nothing until a detail reply has been parsed. It passes the
                        // cover URL and bookId to downloadImg.
                        if (bookDetail != null) {
                            downloadImg(BookDetailActivity.this, "BookDetailActivity",
                                    mBinding.pageStatus, bookDetail.data.book_info.thumb, bookId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Opens the chapter list with both the id and the BookInfoBean extra. Before a reply
            // arrives it shows the no-data toast instead.
            mBinding.layChapters.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View view) {
                    try {
                        if (bookDetail == null) {
                            ToastUtil.show(getString(R.string.no_data));
                            return;
                        }

                        Intent intent = new Intent(BookDetailActivity.this, ChapterActivity.class);
                        intent.putExtra("book_id", bookId);
                        intent.putExtra("book_info", bookDetail.data.book_info);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            mBinding.komentarMore.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View view) {
                    startActivity(new Intent(BookDetailActivity.this, KomentarListActivity.class)
                            .putExtra("book_id", bookId));
                }
            });

            mBinding.komentarBtn.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View view) {
                    startActivity(new Intent(BookDetailActivity.this, KomentarActivity.class)
                        .putExtra("book_id", bookId));
                }
            });

            // Each refresh spins the button, advances page and requests the next batch of
            // recommendations.
            mBinding.recommendRefreshBtn.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View view) {
                    mBinding.recommendRefreshBtn.startAnimation(rotateAnim);
                    // The page advances before each request. loadGuess resets it to 0 when a short
                    // page arrives.
                    page += 1;
                    loadGuess();
                }
            });

            mBinding.bookdetailLeftBtn.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View view) {
                    try {
                        // When bookDetail is still null, the dereference throws and the catch
                        // swallows it, so the click has no effect.
                        ApiUtils.getInstance().addBookShelf(BookDetailActivity.this, bookDetail.data.book_info);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            mBinding.bookdetailRightBtn.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View view) {
                    try {
                        // Reading starts only after a successful detail load, since readBook needs
                        // the parsed BookInfoBean.
                        if (loaded) {
                            new ActivityLauncher().readBook(BookDetailActivity.this, bookDetail.data.book_info);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @SuppressLint("WrongConstant")
    @Override
    public void configViews() {
        StateBarTranslucentUtils.setStateBarTranslucent(this);
        StatusBarCompat.translucentStatusBar(this, true);

        initAppBarListener();
        try {
            LinearLayout.LayoutParams hp = (LinearLayout.LayoutParams) mBinding.viewHon.getLayoutParams();

            // The notch callback receives the layout params fetched just above and resizes viewHon
            // through applyNotchHeight.
            NotchFit.fit(this, NotchScreenType.CUSTOM, property -> applyNotchHeight(hp, property));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Recommendations use a three-column grid with 15dp spacing. Tapping one replaces this
        // page with that book's detail.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mBinding.hotBookRv.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(15f), false, LinearLayoutManager.VERTICAL));
        mBinding.hotBookRv.setLayoutManager(layoutManager);
        tagAdapter = new TagAdapter(this);
        bookAdapter = new RankBookAdapter(this);
        mBinding.labelRv.setAdapter(tagAdapter);
        mBinding.hotBookRv.setAdapter(bookAdapter);
        bookAdapter.setIdClickListener(id -> openBookDetailAndFinish(id));

        // The rotation runs from 0 to 180 degrees around the view's center in 100 ms. Because of
        // setFillAfter, the button stays at its rotated angle after the animation ends.
        rotateAnim = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnim.setFillAfter(true);
        rotateAnim.setDuration(100);
        rotateAnim.setRepeatCount(0);//动画的反复次数
        rotateAnim.setRepeatMode(Animation.RESTART);//设置反复模式
        rotateAnim.setInterpolator(interpolator);//设置插值器

        // Loads with whatever bookId holds at this point. page is set to 1 after that call and
        // before the first recommendation request.
        loadDetail(bookId);
        page = 1;
        loadGuess();
        loadAd();
        bindClickListeners();
    }


    @Override
    public void initBind() {
        mBinding.pageStatus.showLoading(getResources().getColor(R.color.bg_default_color));
        IntentFilter filter = new IntentFilter();
        filter.addAction(CCC.TAG_BOOKSHELF_FILTER_ACTION);
        filter.addAction(CCC.READ_BOOK_CLOSE);
        registerReceiver(receiver, filter);

        Intent intent = getIntent();
        // The extra defaults to the current bookId, which is 0 for a fresh instance. The intent's
        // data URI is then passed through the Fb and GG deep-link helpers in turn, and each result
        // replaces bookId.
        bookId = intent.getIntExtra("book_id", bookId);
        int id = getFbDeepLinkBookID(intent.getData(), bookId);
        bookId = id;

        bookId = getGGDeepLinkBookID(intent.getData(), bookId);
        if (bookId > 0) {
            return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (receiver != null) {
                unregisterReceiver(receiver);
                // Clearing the field after unregistering stops a second unregister call from being
                // made for the same receiver.
                receiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs LitePal's deleteAll against ChapterInfo each time this activity is destroyed,
        // whatever bookId was shown.
        DataSupport.deleteAll(ChapterInfo.class, "");
        try {
            if (ad != null) {
                ad.destroy();
                ad = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        PermissionHelper.getInstance()
                .onRequestPermissionsResult(this, requestCode, permissions, grantResults);

    }
}
