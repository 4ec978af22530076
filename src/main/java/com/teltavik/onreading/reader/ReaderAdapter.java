/*
 * Binds a list of chapter pages into a RecyclerView for a book reader, drawing each page's title,
 * text, like count, up to two comments, an optional recommended book and a native ad. Pages enter
 * through setData, which clears, prepends, appends or replaces by curId and returns where the page
 * landed. setLoading and setData together drive the shared loading and insertType fields that
 * decide whether the top or bottom loading bar shows on the next bind. setReaderMode and
 * setFontSize change shared colour and size fields and redraw every page. Ad results and like
 * state are written back onto each NewChapterBean, so a page bound again reuses them.
 */
package com.teltavik.onreading.reader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import common.base.listener.SafeClickListener;
import common.base.util.DensityUtils;

import com.bumptech.glide.Glide;
import com.demo.ads.R;
import com.demo.ads.n.NAd;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.bean.Komentar;
import com.teltavik.onreading.bean.book.BookInfoBean;
import com.teltavik.onreading.databinding.ReaderPageItemBinding;
import com.teltavik.onreading.http.ApiUtils;
import com.teltavik.onreading.ui.activity.KomentarActivity;
import com.teltavik.onreading.ui.activity.KomentarListActivity;
import com.teltavik.onreading.ui.activity.RewardListActivity;
import com.teltavik.onreading.util.ActivityLauncher;
import com.teltavik.onreading.util.TextHighlighter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Every page uses the single view type, so each item is bound by setType0ViewHolder.
 */
@SuppressLint({"SetTextI18n", "StringFormatMatches", "DefaultLocale", "StringFormatInvalid"})
public class ReaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_0 = 0;

    private ReaderConfig config;
    private float fontSize;
    private int fontColor;
    private int bgColor;
    // Drawable chosen by setReaderMode alongside the colours; set for each style but not read in
    // this adapter.
    private int shadeView;
    private List<NewChapterBean> list = new ArrayList<>();
    private Context context;
    // True between a setLoading(true, ...) call and the next setData, which always resets it to
    // false.
    private boolean loading;
    private ReaderClickListener listener;
    // Which edge bar setType0ViewHolder toggles: 1 drives loadLastPageDataLay, 2 drives
    // loadNextPageDataLay, any other value touches neither.
    private int insertType;
    // Recommended books shown inside pages; null until setBookData is called, which keeps bookLay
    // hidden.
    List<BookInfoBean> books;
    // A page shows a recommended book only when its position is a multiple of this value; 1 means
    // every page.
    int cInterval = 1;
    private BookInfoBean bookInfoBean;
    // Read once from the app config here, so later config changes reach no existing adapter.
    private String copyRight;

    // Colours are resolved at once through setReaderMode with change set to false, since there is
    // nothing yet to redraw.
    public ReaderAdapter(Context context, ReaderConfig config, BookInfoBean bookInfoBean, ReaderClickListener listener) {
        this.context = context;
        this.config = config;
        this.bookInfoBean = bookInfoBean;
        copyRight = CCC.config().copyRight;
        this.listener = listener;
        fontSize = config.getFontSize();
        setReaderMode(config.getPageMode(), false);
    }

    // Throws IndexOutOfBoundsException for a position outside the current page list, like any
    // List.get.
    NewChapterBean getChapter(int position) {
        return list.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_0;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof Type0ViewHolder) {
            setType0ViewHolder((Type0ViewHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_0) {
            // Any other view type would leave viewHolder null; getItemViewType only returns
            // TYPE_0, so that branch is not reached.
            viewHolder = new Type0ViewHolder(ReaderPageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return viewHolder;
    }

    // Each holder keeps its own ad loader, so a recycled holder reuses the same NAd for whichever
    // page it binds next.
    class Type0ViewHolder extends RecyclerView.ViewHolder {
        ReaderPageItemBinding mBinding;
        NAd ad;
        AdOptionsView adOptionsView;
        List<View> clickableViews;

        Type0ViewHolder(ReaderPageItemBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
            // Both edge bars start hidden and only appear once setLoading marks a load in
            // progress.
            mBinding.loadLastPageDataLay.hide();
            mBinding.loadNextPageDataLay.hide();
            ad = new NAd(context, CCC.config().getAdOrder(303));
        }
    }

    public void setBookData(List<BookInfoBean> books, int ratio) {
        this.books = books;
        // nextInt(ratio) needs ratio above zero, else it throws; with ratio 3 the interval is 1, 2
        // or 3, so with 2 the pages at positions 0, 2 and 4 show a book.
        cInterval = new Random().nextInt(ratio) + 1;
    }

    /*对于加载上一页，如果与第一页相同则替换，否则插入到索引0
     * 对于加载下一页，则判断是否等于list的倒数第1页，如果是,则替换，否则插入到集合末尾
     * 对于第一次加载，则清除所有页，只保留当前页
     * 对于重新加载当前页，则替换为最新数据*/
    public int setData(int mode, NewChapterBean bean) {
        // Mode 1 reads list.get(0), so it needs at least one page already present; modes outside 0
        // to 3 change nothing but still reset loading and redraw.
        switch (mode) {
            case 0://第一次加载
                list.clear();
                list.add(bean);
                break;

            case 1://加载上一页
                // Example: pages with curIds [5, 6] and a bean with curId 4 give [4, 5, 6] and a
                // return of 0; a bean with curId 5 replaces the first page instead.
                if (list.get(0).curId == bean.curId) {
                    list.set(0, bean);
                } else {
                    list.add(0, bean);
                }
                break;
            case 2://加载下一页
                // With zero pages, the bean is appended without comparing curId.
                if (list.size() > 0) {
                    if (list.get(list.size() - 1).curId == bean.curId) {
                        list.set(list.size() - 1, bean);
                    } else {
                        list.add(bean);
                    }
                } else {
                    list.add(bean);
                }
                break;

            case 3://刷新已有页
                // Only the first page with a matching curId is replaced; with no match the bean is
                // not stored and the list is unchanged.
                for (NewChapterBean b : list) {
                    if (bean.curId == b.curId) {
                        int index = list.indexOf(b);
                        list.set(index, bean);
                        break;
                    }
                }
                break;
        }
        // The caller gets the page's new index, such as 2 after appending to two pages, to scroll
        // the view there.
        int position = list.indexOf(bean);
        // Clearing the flag here makes the redraw below hide whichever edge bar setLoading had
        // shown.
        loading = false;
        notifyDataSetChanged();
        return position;
    }

    // Changes take effect on every visible page through the full redraw, since sizes are applied
    // during binding.
    void setFontSize(float fontSize) {
        this.fontSize = fontSize;
        notifyDataSetChanged();
    }

    /**
     * 1：加载上一章
     * 2：加载下一章
     *
     * @param loading 是否切换为加载上/下一章 状态
     * @param type    1：加载上一章
     *                2：加载下一章
     */
    void setLoading(boolean loading, int type) {
        try {
            this.loading = loading;
            // insertType persists after loading turns false, so the next bind hides the same bar
            // that was shown.
            insertType = type;
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // style picks one of five colour sets, with unknown values falling back to style 0; change
    // decides whether pages redraw now.
    void setReaderMode(int style, boolean change) {

        // Night mode overrides whatever style was passed, so the night colours always win while it
        // is on.
        if (config.getDayOrNight()) style = 4;

        int content, background;
        switch (style) {
            case 1:
                content = R.color.readerStyle1ContentColor;
                background = R.color.readerStyle1BackgroundColor;
                shadeView = R.drawable.reader_style_02_shade;
                break;
            case 2:
                content = R.color.readerStyle2ContentColor;
                background = R.color.readerStyle2BackgroundColor;
                shadeView = R.drawable.reader_style_03_shade;
                break;
            case 3:
                content = R.color.readerStyle3ContentColor;
                background = R.color.readerStyle3BackgroundColor;
                shadeView = R.drawable.reader_style_04_shade;
                break;
            case 4:
                content = R.color.pureBlackColor;
                background = R.color.readerStyleNightBackgroundColor;
                shadeView = R.drawable.reader_night_shade;
                break;


            case 0:
            default:
                content = R.color.readerStyle0ContentColor;
                background = R.color.readerStyle0BackgroundColor;
                shadeView = R.drawable.reader_style_01_shade;
                break;
        }
        // Resource ids become concrete colour ints once here, so binding only copies the stored
        // ints.
        fontColor = context.getResources().getColor(content);
        bgColor = context.getResources().getColor(background);
        if (change) notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    private void setType0ViewHolder(Type0ViewHolder mHolder, int position) {
        try {
            if (loading) {
                if (insertType == 1) mHolder.mBinding.loadLastPageDataLay.showLoading();
                if (insertType == 2) mHolder.mBinding.loadNextPageDataLay.showLoading();
            } else {
                if (insertType == 1) mHolder.mBinding.loadLastPageDataLay.hide();
                if (insertType == 2) mHolder.mBinding.loadNextPageDataLay.hide();
            }
            mHolder.mBinding.readerLay.setBackgroundColor(bgColor);


            NewChapterBean bean = list.get(position);
            // The chapter title is drawn five units larger than the body text, both derived from
            // the same fontSize.
            mHolder.mBinding.chapterNameTv.setTextSize(DensityUtils.toTextSize(fontSize) + 5);
            mHolder.mBinding.chapterNameTv.setTextColor(fontColor);
            mHolder.mBinding.chapterNameTv.setText(bean.name);
            mHolder.mBinding.chapterContentTv.setTextSize(DensityUtils.toTextSize(fontSize));
            mHolder.mBinding.chapterContentTv.setTextColor(fontColor);
            mHolder.mBinding.chapterContentTv.setText(bean.getContent());

            mHolder.mBinding.copyrightTipsTv.setText(copyRight);

            // A haveZan of 0 shows the unliked icon; any other value shows the liked one.
            if (bean.haveZan == 0) {
                mHolder.mBinding.chapterLikeNumIv.setImageResource(R.mipmap.like_ic_n_24dp);
            } else {
                mHolder.mBinding.chapterLikeNumIv.setImageResource(R.mipmap.like_ic_p_24dp);
            }

            mHolder.mBinding.chapterLikeNumTv.setText(String.format(context.getString(R.string.number_c), bean.zan));
            mHolder.mBinding.likeBtn.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View v) {
                    // Liking works once per page: the count and flag are changed on the bean
                    // itself, so a later bind shows the liked state without refetching.
                    if (bean.haveZan == 0) {
                        listener.like(bean.curId);
                        mHolder.mBinding.chapterLikeNumIv.setImageResource(R.mipmap.like_ic_p_24dp);
                        bean.zan++;
                        bean.haveZan = 1;
                        mHolder.mBinding.chapterLikeNumTv.setText(String.format(context.getString(R.string.number_c), bean.zan));
                    }
                }
            });

            mHolder.mBinding.rewardBtn.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View v) {
                    // Opens the reward list for the whole book, not the chapter, using the book
                    // passed to the constructor.
                    context.startActivity(new Intent(context, RewardListActivity.class).putExtra("book_id", bookInfoBean.id));
                }
            });

            setBookInfo(mHolder, position);

            setKomentar(mHolder, bean.curId, bean.komentars);

            // The ad is set last so a failure there, caught inside setAdLayout, leaves the page
            // text already drawn.
            setAdLayout(mHolder, position, bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAdLayout(Type0ViewHolder mHolder, int position, NewChapterBean bean) {
        try {
            // Hiding all three ad layouts first stops a recycled holder from showing the ad of the
            // page it showed before.
            mHolder.mBinding.adGgRootLay.getRoot().setVisibility(View.GONE);
            mHolder.mBinding.adCsjRootLay.getRoot().setVisibility(View.GONE);
            mHolder.mBinding.adFbRootLay.getRoot().setVisibility(View.GONE);

            //如果没有广告或者上一次广告失败了 就先获取广告
            if (bean.adLoadStatus == 0 || bean.adLoadStatus == 3) {
                // Marking the page as 1 before the request means binds that arrive while it is
                // pending fall to the final branch and start no second request.
                bean.adLoadStatus = 1;
                //广告
                mHolder.ad.showAD((adItem, status, adService) -> {
                    // The callback hides everything again before choosing, so only the layout
                    // matching the returned ad type ends up visible.
                    mHolder.mBinding.adGgRootLay.getRoot().setVisibility(View.GONE);
                    mHolder.mBinding.adCsjRootLay.getRoot().setVisibility(View.GONE);
                    mHolder.mBinding.adFbRootLay.getRoot().setVisibility(View.GONE);
                    switch (status) {
                        case 2:
                            if (adItem != null) {
                                // Storing the ad on the bean lets the adLoadStatus 2 branch redraw
                                // it on later binds without another request.
                                bean.adLoadStatus = 2;
                                bean.nativeAd = adItem;
                                if (adItem instanceof UnifiedNativeAd) {
                                    setAdData(mHolder, (UnifiedNativeAd) adItem);
                                    mHolder.mBinding.adGgRootLay.getRoot().setVisibility(View.VISIBLE);
                                } else if (adItem instanceof NativeAd) {
                                    setAdData(mHolder, (NativeAd) adItem);
                                    mHolder.mBinding.adFbRootLay.getRoot().setVisibility(View.VISIBLE);
                                }
                                ApiUtils.getInstance().postAd(bookInfoBean.id, 303, adService, 4);
                            } else {
                                // A status of 2 with no ad item is handled like a failed load, so
                                // the next bind asks again.
                                bean.adLoadStatus = 3;
                            }
                            break;
                        case 1:
                            ApiUtils.getInstance().postAd(bookInfoBean.id, 303, adService, 1);
                            break;
                        case 3:
                        case 4:
                            // Setting 3 lets the first branch retry the request on the next bind
                            // of this page.
                            bean.adLoadStatus = 3;
                            mHolder.mBinding.adGgRootLay.getRoot().setVisibility(View.GONE);
                            mHolder.mBinding.adCsjRootLay.getRoot().setVisibility(View.GONE);
                            mHolder.mBinding.adFbRootLay.getRoot().setVisibility(View.GONE);
                            break;
                    }
                });
            } else if (bean.adLoadStatus == 2) {
                // Rebinding a stored ad picks the layout from its runtime type; an ad of neither
                // type leaves all three layouts hidden.
                if (bean.nativeAd != null) {
                    if (bean.nativeAd instanceof UnifiedNativeAd) {
                        setAdData(mHolder, (UnifiedNativeAd) bean.nativeAd);
                        mHolder.mBinding.adGgRootLay.getRoot().setVisibility(View.VISIBLE);
                    } else if (bean.nativeAd instanceof NativeAd) {
                        setAdData(mHolder, (NativeAd) bean.nativeAd);
                        mHolder.mBinding.adFbRootLay.getRoot().setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Reached while a request is still pending (status 1), so the page shows no ad
                // until the callback fills it in.
                mHolder.mBinding.adGgRootLay.getRoot().setVisibility(View.GONE);
                mHolder.mBinding.adCsjRootLay.getRoot().setVisibility(View.GONE);
                mHolder.mBinding.adFbRootLay.getRoot().setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setBookInfo(Type0ViewHolder mHolder, int position) {
        // Example: with cInterval 2 and three books, position 3 shows nothing, while position 4
        // shows books.get(1) because 4 % 3 is 1.
        if (books == null || position % cInterval != 0 || books.size() <= 0) {
            mHolder.mBinding.bookLay.setVisibility(View.GONE);
            return;
        }
        BookInfoBean book = books.get(position % books.size());
        if (book == null) {
            mHolder.mBinding.bookLay.setVisibility(View.GONE);
            return;
        }
        // Night mode uses a dark background and grey title; day mode uses white and a near-black
        // title.
        int color = Color.parseColor(config.getDayOrNight() ? "#272727" : "#FFFFFF");
        mHolder.mBinding.bookLay.setBackgroundColor(color);

        Glide.with(context)
                .load(book.thumb)
                .into(mHolder.mBinding.bookCoverIv);
        if (config.getDayOrNight())
            mHolder.mBinding.bookNameTv.setTextColor(Color.parseColor("#8D8F93"));
        else mHolder.mBinding.bookNameTv.setTextColor(Color.parseColor("#212224"));
        mHolder.mBinding.bookNameTv.setText(book.title);
        mHolder.mBinding.bookContentTv.setText(book.getDescription());

        mHolder.mBinding.bookAddTv.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                try {
                    // Adding to the shelf runs inside its own try, so a failure there is only
                    // logged and the click does nothing else.
                    ApiUtils.getInstance().addBookShelf(context, book);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mHolder.mBinding.bookLay.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                ActivityLauncher.openBookDetail(context, book.id);
            }
        });

        mHolder.mBinding.bookLay.setVisibility(View.VISIBLE);
    }

    private void setKomentar(Type0ViewHolder mHolder, int chapterId, List<Komentar> komentars) {
        // With no comments the page offers a write button instead, sending the book and chapter
        // ids to the comment editor.
        if (komentars == null || komentars.size() == 0) {
            mHolder.mBinding.komentarLay.setVisibility(View.GONE);
            mHolder.mBinding.komentarEmptyLay.setVisibility(View.VISIBLE);
            mHolder.mBinding.komentarBtnIv.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View v) {
                    final Intent intent = new Intent(context, KomentarActivity.class);
                    intent.putExtra("book_id", bookInfoBean.id);
                    intent.putExtra("chapter_id", chapterId);
                    context.startActivity(intent);
                }
            });
            return;
        }


        // Only the first two comments are drawn; the more button opens the full list for this
        // chapter.
        mHolder.mBinding.komentarEmptyLay.setVisibility(View.GONE);
        mHolder.mBinding.komentarLay.setVisibility(View.VISIBLE);
        mHolder.mBinding.komentarMoreBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                final Intent intent = new Intent(context, KomentarListActivity.class);
                intent.putExtra("book_id", bookInfoBean.id);
                intent.putExtra("chapter_id", chapterId);
                context.startActivity(intent);
            }
        });

        mHolder.mBinding.komentar1Lay.setVisibility(View.VISIBLE);
        Glide.with(context)
                .load(komentars.get(0).avatar)
                .circleCrop()
                .placeholder(R.mipmap.icon_avatar)
                .into(mHolder.mBinding.komentarHeadIv1);

        mHolder.mBinding.komentarNameTv1.setText(komentars.get(0).nickname);
        mHolder.mBinding.komentarTimeTv1.setText(komentars.get(0).getTime());
        mHolder.mBinding.komentarContentTv1.setText(komentars.get(0).content);

        // An admin reply, when present, is drawn with its admin name prefix highlighted in the app
        // colour.
        if (komentars.get(0).have_admin_reply == 0) {
            mHolder.mBinding.replyContentTv1.setVisibility(View.GONE);
        } else {
            mHolder.mBinding.replyContentTv1.setVisibility(View.VISIBLE);
            TextHighlighter.highlightNamePrefix(mHolder.mBinding.replyContentTv1, komentars.get(0).admin_name, komentars.get(0).admin_reply, context.getResources().getColor(R.color.app_default_color));
        }


        mHolder.mBinding.starIvsBar1.setStar(komentars.get(0).score);

        // A single comment hides the second slot, so a recycled holder never keeps an old second
        // comment.
        if (komentars.size() > 1) {
            mHolder.mBinding.komentar2Lay.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(komentars.get(1).avatar)
                    .circleCrop()
                    .placeholder(R.mipmap.icon_avatar)
                    .into(mHolder.mBinding.komentarHeadIv2);

            mHolder.mBinding.komentarNameTv2.setText(komentars.get(1).nickname);
            mHolder.mBinding.komentarTimeTv2.setText(komentars.get(1).getTime());
            mHolder.mBinding.komentarContentTv2.setText(komentars.get(1).content);

            if (komentars.get(1).have_admin_reply == 0) {
                mHolder.mBinding.replyContentTv2.setVisibility(View.GONE);
            } else {
                mHolder.mBinding.replyContentTv2.setVisibility(View.VISIBLE);
                TextHighlighter.highlightNamePrefix(mHolder.mBinding.replyContentTv2, komentars.get(1).admin_name, komentars.get(1).admin_reply, context.getResources().getColor(R.color.app_default_color));
            }
            mHolder.mBinding.starIvsBar2.setStar(komentars.get(1).score);
        } else {
            mHolder.mBinding.komentar2Lay.setVisibility(View.GONE);
        }
    }

    // Fills the Google native layout from the ad's assets and registers each view as that asset.
    private void setAdData(Type0ViewHolder mHolder, UnifiedNativeAd nativeAd) {
        //添加到视图
        // The icon is an optional asset; an ad without one leaves the icon view empty.
        mHolder.mBinding.adGgRootLay.adIcon.setBackground(nativeAd.getIcon() != null ? nativeAd.getIcon().getDrawable() : null);
        mHolder.mBinding.adGgRootLay.adName.setText(nativeAd.getHeadline());
        mHolder.mBinding.adGgRootLay.adMedia.setMediaContent(nativeAd.getMediaContent());
        mHolder.mBinding.adGgRootLay.adTopTips.setText(nativeAd.getBody());
        mHolder.mBinding.adGgRootLay.adBtn.setText(nativeAd.getCallToAction());
        // Assets are registered with the ad view before setNativeAd, which is the order the Google
        // Mobile Ads SDK uses to link clicks and impressions to these views.
        mHolder.mBinding.adGgRootLay.unifiedNativeadView.setIconView(mHolder.mBinding.adGgRootLay.adIcon);
        mHolder.mBinding.adGgRootLay.unifiedNativeadView.setHeadlineView(mHolder.mBinding.adGgRootLay.adName);
        mHolder.mBinding.adGgRootLay.unifiedNativeadView.setMediaView(mHolder.mBinding.adGgRootLay.adMedia);
        mHolder.mBinding.adGgRootLay.unifiedNativeadView.setBodyView(mHolder.mBinding.adGgRootLay.adTopTips);
        mHolder.mBinding.adGgRootLay.unifiedNativeadView.setCallToActionView(mHolder.mBinding.adGgRootLay.adBtn);
        mHolder.mBinding.adGgRootLay.unifiedNativeadView.setNativeAd(nativeAd);
    }

    private void setAdData(Type0ViewHolder mHolder, NativeAd nativeAd) {
        // Add the AdOptionsView
        mHolder.adOptionsView = new AdOptionsView(context, nativeAd, mHolder.mBinding.adFbRootLay.getRoot());
        mHolder.mBinding.adFbRootLay.adChoicesContainer.removeAllViews();
        mHolder.mBinding.adFbRootLay.adChoicesContainer.addView(mHolder.adOptionsView, 0);
        // Set the Text.
        mHolder.mBinding.adFbRootLay.nativeAdTitle.setText(nativeAd.getAdvertiserName());
        mHolder.mBinding.adFbRootLay.nativeAdBody.setText(nativeAd.getAdBodyText());
        mHolder.mBinding.adFbRootLay.nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
        // between ads with and without a call to action.
        mHolder.mBinding.adFbRootLay.nativeAdCallToAction.setVisibility(
                nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        mHolder.mBinding.adFbRootLay.nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        mHolder.mBinding.adFbRootLay.nativeAdSponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Register the ad view for interaction.
        nativeAd.registerViewForInteraction(
                mHolder.mBinding.adFbRootLay.getRoot(),
                mHolder.mBinding.adFbRootLay.nativeAdMedia,
                mHolder.mBinding.adFbRootLay.nativeAdIcon,
                mHolder.clickableViews);
    }
}
