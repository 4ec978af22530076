/*
 * Holds typed references to the views of the reader_page_item layout, including three nested
 * bindings for ad sub-layouts and two LoadMoreDataLayout views. The inflate methods build the tree
 * from R.layout.reader_page_item, add it to a parent if asked, and pass it to bind. bind looks up
 * each required child in a fixed order and wraps the three ad roots in their own binding types. It
 * also takes the root itself as readerLay. The instance is built only if every lookup found a
 * view; otherwise bind throws naming the first missing id. All fields are final and refer into the
 * one tree returned by getRoot.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.app.views.CircleImageView;
import com.app.views.MyRatingBar;
import com.app.views.RoundedImageView;
import com.demo.ads.databinding.NativeCsjAdLayBinding;
import com.demo.ads.databinding.NativeFbAdLayBinding;
import com.demo.ads.databinding.NativeGgAdLayBinding;
import com.teltavik.onreading.R;
import com.teltavik.onreading.view.LoadMoreDataLayout;

public final class ReaderPageItemBinding implements ViewBinding {
  /**
   * Same object as readerLay: bind casts the root view to LinearLayout once for each of the two
   * constructor arguments.
   */
  private final LinearLayout rootView;

  /**
   * Holds a NativeCsjAdLayBinding built from the view with id ad_csj_root_lay, not that view
   * itself; the next two fields follow the same pattern with their own binding types.
   */
  public final NativeCsjAdLayBinding adCsjRootLay;

  public final NativeFbAdLayBinding adFbRootLay;

  public final NativeGgAdLayBinding adGgRootLay;

  public final TextView bookAddBtn;

  public final TextView bookAddTv;

  public final TextView bookContentTv;

  public final RoundedImageView bookCoverIv;

  public final RelativeLayout bookLay;

  public final TextView bookNameTv;

  public final ImageView bookShadeIv;

  public final TableLayout bookStatusLay;

  public final TextView bookStatusTv;

  public final TextView chapterContentTv;

  public final ImageView chapterLikeNumIv;

  public final TextView chapterLikeNumTv;

  public final TextView chapterNameTv;

  public final TextView copyrightTipsTv;

  public final LinearLayout komentar1Lay;

  public final LinearLayout komentar2Lay;

  public final ImageView komentarBtnIv;

  /**
   * Fields ending in 1 and 2 come from ids ending in _1 and _2, or komentar_1lay and komentar_2lay
   * for the layouts. Each member of a pair is a separate view found by its own lookup, so both
   * must exist in the layout.
   */
  public final TextView komentarContentTv1;

  public final TextView komentarContentTv2;

  public final LinearLayout komentarEmptyLay;

  public final CircleImageView komentarHeadIv1;

  public final CircleImageView komentarHeadIv2;

  public final LinearLayout komentarLay;

  public final LinearLayout komentarMoreBtn;

  public final TextView komentarNameTv1;

  public final TextView komentarNameTv2;

  public final RelativeLayout komentarRootLay;

  public final TextView komentarTimeTv1;

  public final TextView komentarTimeTv2;

  public final LinearLayout likeBtn;

  public final LinearLayout likeRewardLay;

  /**
   * Typed as the app's LoadMoreDataLayout, so the layout must declare that exact view class (or a
   * subclass) under this id; any other view type fails the lookup with ClassCastException.
   */
  public final LoadMoreDataLayout loadLastPageDataLay;

  public final LoadMoreDataLayout loadNextPageDataLay;

  /**
   * Not looked up by id: bind assigns the root itself here, so this and getRoot() return the same
   * object.
   */
  public final LinearLayout readerLay;

  public final TextView replyContentTv1;

  public final TextView replyContentTv2;

  public final LinearLayout rewardBtn;

  public final MyRatingBar starIvsBar1;

  public final MyRatingBar starIvsBar2;

  /**
   * Private, so instances only come from bind, which has checked every view argument for null and
   * built the three nested bindings before calling it.
   */
  private ReaderPageItemBinding(LinearLayout rootView, NativeCsjAdLayBinding adCsjRootLay,
      NativeFbAdLayBinding adFbRootLay, NativeGgAdLayBinding adGgRootLay, TextView bookAddBtn,
      TextView bookAddTv, TextView bookContentTv, RoundedImageView bookCoverIv,
      RelativeLayout bookLay, TextView bookNameTv, ImageView bookShadeIv,
      TableLayout bookStatusLay, TextView bookStatusTv, TextView chapterContentTv,
      ImageView chapterLikeNumIv, TextView chapterLikeNumTv, TextView chapterNameTv,
      TextView copyrightTipsTv, LinearLayout komentar1Lay, LinearLayout komentar2Lay,
      ImageView komentarBtnIv, TextView komentarContentTv1, TextView komentarContentTv2,
      LinearLayout komentarEmptyLay, CircleImageView komentarHeadIv1,
      CircleImageView komentarHeadIv2, LinearLayout komentarLay, LinearLayout komentarMoreBtn,
      TextView komentarNameTv1, TextView komentarNameTv2, RelativeLayout komentarRootLay,
      TextView komentarTimeTv1, TextView komentarTimeTv2, LinearLayout likeBtn,
      LinearLayout likeRewardLay, LoadMoreDataLayout loadLastPageDataLay,
      LoadMoreDataLayout loadNextPageDataLay, LinearLayout readerLay, TextView replyContentTv1,
      TextView replyContentTv2, LinearLayout rewardBtn, MyRatingBar starIvsBar1,
      MyRatingBar starIvsBar2) {
    this.rootView = rootView;
    this.adCsjRootLay = adCsjRootLay;
    this.adFbRootLay = adFbRootLay;
    this.adGgRootLay = adGgRootLay;
    this.bookAddBtn = bookAddBtn;
    this.bookAddTv = bookAddTv;
    this.bookContentTv = bookContentTv;
    this.bookCoverIv = bookCoverIv;
    this.bookLay = bookLay;
    this.bookNameTv = bookNameTv;
    this.bookShadeIv = bookShadeIv;
    this.bookStatusLay = bookStatusLay;
    this.bookStatusTv = bookStatusTv;
    this.chapterContentTv = chapterContentTv;
    this.chapterLikeNumIv = chapterLikeNumIv;
    this.chapterLikeNumTv = chapterLikeNumTv;
    this.chapterNameTv = chapterNameTv;
    this.copyrightTipsTv = copyrightTipsTv;
    this.komentar1Lay = komentar1Lay;
    this.komentar2Lay = komentar2Lay;
    this.komentarBtnIv = komentarBtnIv;
    this.komentarContentTv1 = komentarContentTv1;
    this.komentarContentTv2 = komentarContentTv2;
    this.komentarEmptyLay = komentarEmptyLay;
    this.komentarHeadIv1 = komentarHeadIv1;
    this.komentarHeadIv2 = komentarHeadIv2;
    this.komentarLay = komentarLay;
    this.komentarMoreBtn = komentarMoreBtn;
    this.komentarNameTv1 = komentarNameTv1;
    this.komentarNameTv2 = komentarNameTv2;
    this.komentarRootLay = komentarRootLay;
    this.komentarTimeTv1 = komentarTimeTv1;
    this.komentarTimeTv2 = komentarTimeTv2;
    this.likeBtn = likeBtn;
    this.likeRewardLay = likeRewardLay;
    this.loadLastPageDataLay = loadLastPageDataLay;
    this.loadNextPageDataLay = loadNextPageDataLay;
    this.readerLay = readerLay;
    this.replyContentTv1 = replyContentTv1;
    this.replyContentTv2 = replyContentTv2;
    this.rewardBtn = rewardBtn;
    this.starIvsBar1 = starIvsBar1;
    this.starIvsBar2 = starIvsBar2;
  }

  @Override
  public LinearLayout getRoot() {
    // Returns the view passed to bind, which is also the object stored in readerLay.
    return rootView;
  }

  public static ReaderPageItemBinding inflate(LayoutInflater inflater) {
    // No parent means no container-derived layout params and no attaching; the returned root is
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static ReaderPageItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the call returns the item's own root rather than the
    // parent, and bind receives that root. A non-null parent still provides layout params;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.reader_page_item, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReaderPageItemBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break leaves this block with id set to the lookup that just failed. The block ends in
    // a return, so execution only reaches the statements after it when some view is missing.
    missingId: {
      id = R.id.ad_csj_root_lay;
      // Kept as a plain View because it is only handed to the nested binding's bind, not stored
      // directly.
      View adCsjRootLay = rootView.findViewById(R.id.ad_csj_root_lay);
      if (adCsjRootLay == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found and before the later lookups,
      // and it receives only this sub-view. Any exception it throws propagates out of this bind
      // unchanged.
      NativeCsjAdLayBinding binding_adCsjRootLay = NativeCsjAdLayBinding.bind(adCsjRootLay);

      id = R.id.ad_fb_root_lay;
      View adFbRootLay = rootView.findViewById(R.id.ad_fb_root_lay);
      if (adFbRootLay == null) {
        break missingId;
      }
      NativeFbAdLayBinding binding_adFbRootLay = NativeFbAdLayBinding.bind(adFbRootLay);

      id = R.id.ad_gg_root_lay;
      View adGgRootLay = rootView.findViewById(R.id.ad_gg_root_lay);
      if (adGgRootLay == null) {
        break missingId;
      }
      NativeGgAdLayBinding binding_adGgRootLay = NativeGgAdLayBinding.bind(adGgRootLay);

      id = R.id.book_add_btn;
      TextView bookAddBtn = rootView.findViewById(R.id.book_add_btn);
      if (bookAddBtn == null) {
        break missingId;
      }

      id = R.id.book_add_tv;
      TextView bookAddTv = rootView.findViewById(R.id.book_add_tv);
      if (bookAddTv == null) {
        break missingId;
      }

      id = R.id.book_content_tv;
      TextView bookContentTv = rootView.findViewById(R.id.book_content_tv);
      if (bookContentTv == null) {
        break missingId;
      }

      id = R.id.book_cover_iv;
      // RoundedImageView is an app view type; a differently typed view under book_cover_iv fails
      // this assignment with ClassCastException, not the missing-view message. The same applies to
      // the CircleImageView, MyRatingBar and LoadMoreDataLayout lookups.
      RoundedImageView bookCoverIv = rootView.findViewById(R.id.book_cover_iv);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_lay;
      RelativeLayout bookLay = rootView.findViewById(R.id.book_lay);
      if (bookLay == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = rootView.findViewById(R.id.book_name_tv);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.book_shade_iv;
      ImageView bookShadeIv = rootView.findViewById(R.id.book_shade_iv);
      if (bookShadeIv == null) {
        break missingId;
      }

      id = R.id.book_status_lay;
      TableLayout bookStatusLay = rootView.findViewById(R.id.book_status_lay);
      if (bookStatusLay == null) {
        break missingId;
      }

      id = R.id.book_status_tv;
      TextView bookStatusTv = rootView.findViewById(R.id.book_status_tv);
      if (bookStatusTv == null) {
        break missingId;
      }

      id = R.id.chapter_content_tv;
      TextView chapterContentTv = rootView.findViewById(R.id.chapter_content_tv);
      if (chapterContentTv == null) {
        break missingId;
      }

      id = R.id.chapter_like_num_iv;
      ImageView chapterLikeNumIv = rootView.findViewById(R.id.chapter_like_num_iv);
      if (chapterLikeNumIv == null) {
        break missingId;
      }

      id = R.id.chapter_like_num_tv;
      TextView chapterLikeNumTv = rootView.findViewById(R.id.chapter_like_num_tv);
      if (chapterLikeNumTv == null) {
        break missingId;
      }

      id = R.id.chapter_name_tv;
      TextView chapterNameTv = rootView.findViewById(R.id.chapter_name_tv);
      if (chapterNameTv == null) {
        break missingId;
      }

      id = R.id.copyright_tips_tv;
      TextView copyrightTipsTv = rootView.findViewById(R.id.copyright_tips_tv);
      if (copyrightTipsTv == null) {
        break missingId;
      }

      id = R.id.komentar_1lay;
      LinearLayout komentar1Lay = rootView.findViewById(R.id.komentar_1lay);
      if (komentar1Lay == null) {
        break missingId;
      }

      id = R.id.komentar_2lay;
      LinearLayout komentar2Lay = rootView.findViewById(R.id.komentar_2lay);
      if (komentar2Lay == null) {
        break missingId;
      }

      id = R.id.komentar_btn_iv;
      ImageView komentarBtnIv = rootView.findViewById(R.id.komentar_btn_iv);
      if (komentarBtnIv == null) {
        break missingId;
      }

      id = R.id.komentar_content_tv_1;
      TextView komentarContentTv1 = rootView.findViewById(R.id.komentar_content_tv_1);
      if (komentarContentTv1 == null) {
        break missingId;
      }

      id = R.id.komentar_content_tv_2;
      TextView komentarContentTv2 = rootView.findViewById(R.id.komentar_content_tv_2);
      if (komentarContentTv2 == null) {
        break missingId;
      }

      id = R.id.komentar_empty_lay;
      LinearLayout komentarEmptyLay = rootView.findViewById(R.id.komentar_empty_lay);
      if (komentarEmptyLay == null) {
        break missingId;
      }

      id = R.id.komentar_head_iv_1;
      CircleImageView komentarHeadIv1 = rootView.findViewById(R.id.komentar_head_iv_1);
      if (komentarHeadIv1 == null) {
        break missingId;
      }

      id = R.id.komentar_head_iv_2;
      CircleImageView komentarHeadIv2 = rootView.findViewById(R.id.komentar_head_iv_2);
      if (komentarHeadIv2 == null) {
        break missingId;
      }

      id = R.id.komentar_lay;
      LinearLayout komentarLay = rootView.findViewById(R.id.komentar_lay);
      if (komentarLay == null) {
        break missingId;
      }

      id = R.id.komentar_more_btn;
      LinearLayout komentarMoreBtn = rootView.findViewById(R.id.komentar_more_btn);
      if (komentarMoreBtn == null) {
        break missingId;
      }

      id = R.id.komentar_name_tv_1;
      TextView komentarNameTv1 = rootView.findViewById(R.id.komentar_name_tv_1);
      if (komentarNameTv1 == null) {
        break missingId;
      }

      id = R.id.komentar_name_tv_2;
      TextView komentarNameTv2 = rootView.findViewById(R.id.komentar_name_tv_2);
      if (komentarNameTv2 == null) {
        break missingId;
      }

      id = R.id.komentar_root_lay;
      RelativeLayout komentarRootLay = rootView.findViewById(R.id.komentar_root_lay);
      if (komentarRootLay == null) {
        break missingId;
      }

      id = R.id.komentar_time_tv_1;
      TextView komentarTimeTv1 = rootView.findViewById(R.id.komentar_time_tv_1);
      if (komentarTimeTv1 == null) {
        break missingId;
      }

      id = R.id.komentar_time_tv_2;
      TextView komentarTimeTv2 = rootView.findViewById(R.id.komentar_time_tv_2);
      if (komentarTimeTv2 == null) {
        break missingId;
      }

      id = R.id.like_btn;
      LinearLayout likeBtn = rootView.findViewById(R.id.like_btn);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.like_reward_lay;
      LinearLayout likeRewardLay = rootView.findViewById(R.id.like_reward_lay);
      if (likeRewardLay == null) {
        break missingId;
      }

      id = R.id.load_last_page_data_lay;
      // Both load-more views are required; the layout must contain each of them even if only one
      // is shown at a time.
      LoadMoreDataLayout loadLastPageDataLay = rootView.findViewById(R.id.load_last_page_data_lay);
      if (loadLastPageDataLay == null) {
        break missingId;
      }

      id = R.id.load_next_page_data_lay;
      LoadMoreDataLayout loadNextPageDataLay = rootView.findViewById(R.id.load_next_page_data_lay);
      if (loadNextPageDataLay == null) {
        break missingId;
      }

      // No lookup and no id update, since this step cannot break out. If the root is not a
      // LinearLayout, the cast throws ClassCastException here, before the last five lookups run.
      LinearLayout readerLay = (LinearLayout) rootView;

      // The remaining lookups reassign id as before, so a later miss is still reported under its
      // own name.
      id = R.id.reply_content_tv_1;
      TextView replyContentTv1 = rootView.findViewById(R.id.reply_content_tv_1);
      if (replyContentTv1 == null) {
        break missingId;
      }

      id = R.id.reply_content_tv_2;
      TextView replyContentTv2 = rootView.findViewById(R.id.reply_content_tv_2);
      if (replyContentTv2 == null) {
        break missingId;
      }

      id = R.id.reward_btn;
      LinearLayout rewardBtn = rootView.findViewById(R.id.reward_btn);
      if (rewardBtn == null) {
        break missingId;
      }

      id = R.id.star_ivs_bar_1;
      MyRatingBar starIvsBar1 = rootView.findViewById(R.id.star_ivs_bar_1);
      if (starIvsBar1 == null) {
        break missingId;
      }

      id = R.id.star_ivs_bar_2;
      MyRatingBar starIvsBar2 = rootView.findViewById(R.id.star_ivs_bar_2);
      if (starIvsBar2 == null) {
        break missingId;
      }

      // All 41 id lookups succeeded and the three nested bindings exist. The root cast here cannot
      // fail, because the same cast already passed when readerLay was assigned.
      return new ReaderPageItemBinding((LinearLayout) rootView, binding_adCsjRootLay,
          binding_adFbRootLay, binding_adGgRootLay, bookAddBtn, bookAddTv, bookContentTv,
          bookCoverIv, bookLay, bookNameTv, bookShadeIv, bookStatusLay, bookStatusTv,
          chapterContentTv, chapterLikeNumIv, chapterLikeNumTv, chapterNameTv, copyrightTipsTv,
          komentar1Lay, komentar2Lay, komentarBtnIv, komentarContentTv1, komentarContentTv2,
          komentarEmptyLay, komentarHeadIv1, komentarHeadIv2, komentarLay, komentarMoreBtn,
          komentarNameTv1, komentarNameTv2, komentarRootLay, komentarTimeTv1, komentarTimeTv2,
          likeBtn, likeRewardLay, loadLastPageDataLay, loadNextPageDataLay, readerLay,
          replyContentTv1, replyContentTv2, rewardBtn, starIvsBar1, starIvsBar2);
    }
    // id holds the lookup that broke out of the block. For example, a missing star_ivs_bar_2
    // produces com.teltavik.onreading:id/star_ivs_bar_2.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named; if both komentar_lay and like_btn are
    // absent, the message names komentar_lay because its check runs earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
