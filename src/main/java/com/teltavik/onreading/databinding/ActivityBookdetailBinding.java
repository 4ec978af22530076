/*
 * Binds the views of the activity_bookdetail layout to typed fields so callers can reach them
 * without doing their own id lookups. Both inflate overloads build the view tree from
 * R.layout.activity_bookdetail and pass its root to bind. bind looks up each required id under
 * that root in a fixed order and hands the results to the private constructor, which is the only
 * place instances are made. Once a binding exists, every public field holds a view. If any id is
 * absent, bind stops at the first one it cannot find and throws, so no partly filled binding is
 * ever returned.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.app.views.CircleImageView;
import com.app.views.MyRatingBar;
import com.app.views.PageStatusLayout;
import com.app.views.RoundedImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.teltavik.onreading.R;

/**
 * Implements ViewBinding, whose getRoot lets general code take the root view without knowing this
 * layout's type. Every field is final and set once, so a binding describes exactly one inflated
 * tree; inflating the layout again needs a new binding from inflate or bind.
 */
public final class ActivityBookdetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot. It is typed FrameLayout
   * because bind casts the view it is given to FrameLayout before calling the constructor.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adRootLay;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RelativeLayout authorBtnLay;

  @NonNull
  public final CircleImageView authorIv;

  @NonNull
  public final TextView authorNullTv;

  @NonNull
  public final ImageView authorRightIv;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final ImageView backBtnIv;

  @NonNull
  public final FrameLayout backBtnLay;

  @NonNull
  public final FrameLayout bdBg1;

  /**
   * Typed as plain View, so any view class carrying the id bd_bg_2 satisfies the lookup in bind;
   * only the id's presence is checked.
   */
  @NonNull
  public final View bdBg2;

  @NonNull
  public final Toolbar bdToolbar;

  @NonNull
  public final TextView bookBriefTv;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final FrameLayout bookCoverLay;

  @NonNull
  public final TextView bookInfoTv;

  /**
   * bookName0Tv and bookName1Tv come from the separate ids book_name_0_tv and book_name_1_tv, and
   * bind requires both to exist.
   */
  @NonNull
  public final TextView bookName0Tv;

  @NonNull
  public final TextView bookName1Tv;

  @NonNull
  public final ImageView bookShadeIv;

  @NonNull
  public final ImageView bookdetailLeftBtn;

  /**
   * Typed TextView while bookdetailLeftBtn is an ImageView. Each field's type must match the class
   * of the view with that id in the layout, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TextView bookdetailRightBtn;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView brifeMoreIv;

  @NonNull
  public final TextView chapterNameTv;

  @NonNull
  public final TextView chapterUpdateTv;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final TextView copyrightTv;

  @NonNull
  public final CoordinatorLayout dataLayout;

  /**
   * hotBookRv and labelRv are only references here; this class sets no adapter or layout manager
   * on either RecyclerView.
   */
  @NonNull
  public final RecyclerView hotBookRv;

  @NonNull
  public final CircleImageView imRewardUser;

  @NonNull
  public final TextView komentarBtn;

  @NonNull
  public final TextView komentarChapterTv;

  @NonNull
  public final TextView komentarContentTv;

  @NonNull
  public final CircleImageView komentarHeadIv;

  @NonNull
  public final ImageView komentarIconIv;

  @NonNull
  public final RelativeLayout komentarItemLay;

  @NonNull
  public final RelativeLayout komentarLay;

  @NonNull
  public final RelativeLayout komentarMore;

  @NonNull
  public final TextView komentarNameTv;

  @NonNull
  public final TextView komentarTimeTv;

  /**
   * komentarTips and komentarTipsTv are two different TextViews bound from komentar_tips and
   * komentar_tips_tv; despite the similar names they never refer to the same view.
   */
  @NonNull
  public final TextView komentarTips;

  @NonNull
  public final TextView komentarTipsTv;

  @NonNull
  public final RecyclerView labelRv;

  @NonNull
  public final RelativeLayout layChapters;

  @NonNull
  public final RelativeLayout layLabelBrife;

  @NonNull
  public final RelativeLayout layRank;

  @NonNull
  public final RelativeLayout layRecommend;

  /**
   * Field names track the resource ids: snake_case ids such as ad_root_lay become camelCase
   * fields, while ids already written in camelCase, like nestedScrollView and starIvsBar, are kept
   * as is.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final TextView rankTv;

  /**
   * rbScore and starIvsBar are both MyRatingBar but are bound from the distinct ids rb_score and
   * starIvsBar.
   */
  @NonNull
  public final MyRatingBar rbScore;

  @NonNull
  public final FrameLayout recommendRefreshBtn;

  @NonNull
  public final ImageView recommendRefreshIv;

  @NonNull
  public final TextView recommendTipsTv;

  @NonNull
  public final ImageView shareBtnIv;

  @NonNull
  public final FrameLayout shareBtnLay;

  @NonNull
  public final MyRatingBar starIvsBar;

  @NonNull
  public final TextView synopsis;

  @NonNull
  public final TextView tvReading;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSnbscribe;

  /**
   * Declared as plain View like bdBg2, so only the presence of view_hon is checked, not its class.
   */
  @NonNull
  public final View viewHon;

  private ActivityBookdetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adRootLay,
      @NonNull AppBarLayout appbarLayout, @NonNull RelativeLayout authorBtnLay,
      @NonNull CircleImageView authorIv, @NonNull TextView authorNullTv,
      @NonNull ImageView authorRightIv, @NonNull TextView authorTv, @NonNull ImageView backBtnIv,
      @NonNull FrameLayout backBtnLay, @NonNull FrameLayout bdBg1, @NonNull View bdBg2,
      @NonNull Toolbar bdToolbar, @NonNull TextView bookBriefTv,
      @NonNull RoundedImageView bookCoverIv, @NonNull FrameLayout bookCoverLay,
      @NonNull TextView bookInfoTv, @NonNull TextView bookName0Tv, @NonNull TextView bookName1Tv,
      @NonNull ImageView bookShadeIv, @NonNull ImageView bookdetailLeftBtn,
      @NonNull TextView bookdetailRightBtn, @NonNull RelativeLayout bottomLayout,
      @NonNull ImageView brifeMoreIv, @NonNull TextView chapterNameTv,
      @NonNull TextView chapterUpdateTv, @NonNull CollapsingToolbarLayout collapseLayout,
      @NonNull TextView copyrightTv, @NonNull CoordinatorLayout dataLayout,
      @NonNull RecyclerView hotBookRv, @NonNull CircleImageView imRewardUser,
      @NonNull TextView komentarBtn, @NonNull TextView komentarChapterTv,
      @NonNull TextView komentarContentTv, @NonNull CircleImageView komentarHeadIv,
      @NonNull ImageView komentarIconIv, @NonNull RelativeLayout komentarItemLay,
      @NonNull RelativeLayout komentarLay, @NonNull RelativeLayout komentarMore,
      @NonNull TextView komentarNameTv, @NonNull TextView komentarTimeTv,
      @NonNull TextView komentarTips, @NonNull TextView komentarTipsTv,
      @NonNull RecyclerView labelRv, @NonNull RelativeLayout layChapters,
      @NonNull RelativeLayout layLabelBrife, @NonNull RelativeLayout layRank,
      @NonNull RelativeLayout layRecommend, @NonNull NestedScrollView nestedScrollView,
      @NonNull PageStatusLayout pageStatus, @NonNull TextView rankTv, @NonNull MyRatingBar rbScore,
      @NonNull FrameLayout recommendRefreshBtn, @NonNull ImageView recommendRefreshIv,
      @NonNull TextView recommendTipsTv, @NonNull ImageView shareBtnIv,
      @NonNull FrameLayout shareBtnLay, @NonNull MyRatingBar starIvsBar,
      @NonNull TextView synopsis, @NonNull TextView tvReading, @NonNull TextView tvReceived,
      @NonNull TextView tvScore, @NonNull TextView tvSnbscribe, @NonNull View viewHon) {
    // Assignments follow the parameter order, which matches the argument order of the call in
    // bind. Many parameters share a type (TextView, RelativeLayout, FrameLayout, ImageView), so
    // swapping two of them in either list would still compile but wire the wrong view to a field.
    this.rootView = rootView;
    this.adRootLay = adRootLay;
    this.appbarLayout = appbarLayout;
    this.authorBtnLay = authorBtnLay;
    this.authorIv = authorIv;
    this.authorNullTv = authorNullTv;
    this.authorRightIv = authorRightIv;
    this.authorTv = authorTv;
    this.backBtnIv = backBtnIv;
    this.backBtnLay = backBtnLay;
    this.bdBg1 = bdBg1;
    this.bdBg2 = bdBg2;
    this.bdToolbar = bdToolbar;
    this.bookBriefTv = bookBriefTv;
    this.bookCoverIv = bookCoverIv;
    this.bookCoverLay = bookCoverLay;
    this.bookInfoTv = bookInfoTv;
    this.bookName0Tv = bookName0Tv;
    this.bookName1Tv = bookName1Tv;
    this.bookShadeIv = bookShadeIv;
    this.bookdetailLeftBtn = bookdetailLeftBtn;
    this.bookdetailRightBtn = bookdetailRightBtn;
    this.bottomLayout = bottomLayout;
    this.brifeMoreIv = brifeMoreIv;
    this.chapterNameTv = chapterNameTv;
    this.chapterUpdateTv = chapterUpdateTv;
    this.collapseLayout = collapseLayout;
    this.copyrightTv = copyrightTv;
    this.dataLayout = dataLayout;
    this.hotBookRv = hotBookRv;
    this.imRewardUser = imRewardUser;
    this.komentarBtn = komentarBtn;
    this.komentarChapterTv = komentarChapterTv;
    this.komentarContentTv = komentarContentTv;
    this.komentarHeadIv = komentarHeadIv;
    this.komentarIconIv = komentarIconIv;
    this.komentarItemLay = komentarItemLay;
    this.komentarLay = komentarLay;
    this.komentarMore = komentarMore;
    this.komentarNameTv = komentarNameTv;
    this.komentarTimeTv = komentarTimeTv;
    this.komentarTips = komentarTips;
    this.komentarTipsTv = komentarTipsTv;
    this.labelRv = labelRv;
    this.layChapters = layChapters;
    this.layLabelBrife = layLabelBrife;
    this.layRank = layRank;
    this.layRecommend = layRecommend;
    this.nestedScrollView = nestedScrollView;
    this.pageStatus = pageStatus;
    this.rankTv = rankTv;
    this.rbScore = rbScore;
    this.recommendRefreshBtn = recommendRefreshBtn;
    this.recommendRefreshIv = recommendRefreshIv;
    this.recommendTipsTv = recommendTipsTv;
    this.shareBtnIv = shareBtnIv;
    this.shareBtnLay = shareBtnLay;
    this.starIvsBar = starIvsBar;
    this.synopsis = synopsis;
    this.tvReading = tvReading;
    this.tvReceived = tvReceived;
    this.tvScore = tvScore;
    this.tvSnbscribe = tvSnbscribe;
    this.viewHon = viewHon;
  }

  /**
   * Returns the view that was handed to bind; for both inflate overloads that is the root of
   * activity_bookdetail. The FrameLayout return type narrows ViewBinding's View so callers need no
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent the inflater has nothing to build
   * layout params from, so the root's layout_ attributes in the XML are not turned into params for
   * it.
   */
  @NonNull
  public static ActivityBookdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_bookdetail, attaches it to parent only when attachToParent is true, and
   * binds it. parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static ActivityBookdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the inflater returns the layout's own root rather
    // than parent, which bind needs. parent is still passed so it can supply layout params of its
    // own type; for example, with a LinearLayout parent the root gets LinearLayout params built
    // from its XML layout_ attributes.
    View root = inflater.inflate(R.layout.activity_bookdetail, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the inflated view; addView with
      // no index appends it as the parent's last child.
      parent.addView(root);
    }
    // Binding runs after the attach step, so if an id is absent the exception is thrown while the
    // view is already a child of parent.
    return bind(root);
  }

  /**
   * Looks up every required id under rootView and returns a binding, or throws at the first absent
   * id. It also works on a tree inflated elsewhere, as long as the tree holds all the ids.
   * rootView must be a FrameLayout: a root of another class passes every lookup and then fails
   * with ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityBookdetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before calling findViewById, so
    // when a step breaks out this variable names exactly the view that was not found, and the code
    // after the block reads it for the message.
    int id;
    // A labeled block used as a jump target. break missingId skips the constructor call and lands
    // on the error path, and control never falls off the end of the block because the block ends
    // in a return.
    missingId: {
      id = R.id.ad_root_lay;
      // findViewById searches rootView itself and all its descendants. The result is cast to the
      // variable's type, so a view with this id but of another class throws ClassCastException
      // here instead of producing null; for example, an ad_root_lay that was a LinearLayout would
      // fail on this line.
      FrameLayout adRootLay = rootView.findViewById(id);
      // Null means no view with this id exists under rootView. The order of these checks decides
      // which id is reported when several are absent: if both author_iv and label_rv were gone,
      // the message would name author_iv because it is looked up first.
      if (adRootLay == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.author_btn_lay;
      RelativeLayout authorBtnLay = rootView.findViewById(id);
      if (authorBtnLay == null) {
        break missingId;
      }

      id = R.id.author_iv;
      CircleImageView authorIv = rootView.findViewById(id);
      if (authorIv == null) {
        break missingId;
      }

      id = R.id.author_null_tv;
      TextView authorNullTv = rootView.findViewById(id);
      if (authorNullTv == null) {
        break missingId;
      }

      id = R.id.author_right_iv;
      ImageView authorRightIv = rootView.findViewById(id);
      if (authorRightIv == null) {
        break missingId;
      }

      id = R.id.author_tv;
      TextView authorTv = rootView.findViewById(id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.back_btn_iv;
      ImageView backBtnIv = rootView.findViewById(id);
      if (backBtnIv == null) {
        break missingId;
      }

      id = R.id.back_btn_lay;
      FrameLayout backBtnLay = rootView.findViewById(id);
      if (backBtnLay == null) {
        break missingId;
      }

      id = R.id.bd_bg_1;
      FrameLayout bdBg1 = rootView.findViewById(id);
      if (bdBg1 == null) {
        break missingId;
      }

      id = R.id.bd_bg_2;
      // Declared as View, so this lookup cannot fail on class; only an absent bd_bg_2 breaks out.
      View bdBg2 = rootView.findViewById(id);
      if (bdBg2 == null) {
        break missingId;
      }

      id = R.id.bd_toolbar;
      Toolbar bdToolbar = rootView.findViewById(id);
      if (bdToolbar == null) {
        break missingId;
      }

      id = R.id.book_brief_tv;
      TextView bookBriefTv = rootView.findViewById(id);
      if (bookBriefTv == null) {
        break missingId;
      }

      id = R.id.book_cover_iv;
      RoundedImageView bookCoverIv = rootView.findViewById(id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_cover_lay;
      FrameLayout bookCoverLay = rootView.findViewById(id);
      if (bookCoverLay == null) {
        break missingId;
      }

      id = R.id.book_info_tv;
      TextView bookInfoTv = rootView.findViewById(id);
      if (bookInfoTv == null) {
        break missingId;
      }

      id = R.id.book_name_0_tv;
      TextView bookName0Tv = rootView.findViewById(id);
      if (bookName0Tv == null) {
        break missingId;
      }

      id = R.id.book_name_1_tv;
      TextView bookName1Tv = rootView.findViewById(id);
      if (bookName1Tv == null) {
        break missingId;
      }

      id = R.id.book_shade_iv;
      ImageView bookShadeIv = rootView.findViewById(id);
      if (bookShadeIv == null) {
        break missingId;
      }

      id = R.id.bookdetail_left_btn;
      ImageView bookdetailLeftBtn = rootView.findViewById(id);
      if (bookdetailLeftBtn == null) {
        break missingId;
      }

      id = R.id.bookdetail_right_btn;
      TextView bookdetailRightBtn = rootView.findViewById(id);
      if (bookdetailRightBtn == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.brife_more_iv;
      ImageView brifeMoreIv = rootView.findViewById(id);
      if (brifeMoreIv == null) {
        break missingId;
      }

      id = R.id.chapter_name_tv;
      TextView chapterNameTv = rootView.findViewById(id);
      if (chapterNameTv == null) {
        break missingId;
      }

      id = R.id.chapter_update_tv;
      TextView chapterUpdateTv = rootView.findViewById(id);
      if (chapterUpdateTv == null) {
        break missingId;
      }

      id = R.id.collapse_layout;
      CollapsingToolbarLayout collapseLayout = rootView.findViewById(id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.copyright_tv;
      TextView copyrightTv = rootView.findViewById(id);
      if (copyrightTv == null) {
        break missingId;
      }

      id = R.id.data_layout;
      CoordinatorLayout dataLayout = rootView.findViewById(id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.hot_book_rv;
      RecyclerView hotBookRv = rootView.findViewById(id);
      if (hotBookRv == null) {
        break missingId;
      }

      id = R.id.im_reward_user;
      CircleImageView imRewardUser = rootView.findViewById(id);
      if (imRewardUser == null) {
        break missingId;
      }

      id = R.id.komentar_btn;
      TextView komentarBtn = rootView.findViewById(id);
      if (komentarBtn == null) {
        break missingId;
      }

      id = R.id.komentar_chapter_tv;
      TextView komentarChapterTv = rootView.findViewById(id);
      if (komentarChapterTv == null) {
        break missingId;
      }

      id = R.id.komentar_content_tv;
      TextView komentarContentTv = rootView.findViewById(id);
      if (komentarContentTv == null) {
        break missingId;
      }

      id = R.id.komentar_head_iv;
      CircleImageView komentarHeadIv = rootView.findViewById(id);
      if (komentarHeadIv == null) {
        break missingId;
      }

      id = R.id.komentar_icon_iv;
      ImageView komentarIconIv = rootView.findViewById(id);
      if (komentarIconIv == null) {
        break missingId;
      }

      id = R.id.komentar_item_lay;
      RelativeLayout komentarItemLay = rootView.findViewById(id);
      if (komentarItemLay == null) {
        break missingId;
      }

      id = R.id.komentar_lay;
      RelativeLayout komentarLay = rootView.findViewById(id);
      if (komentarLay == null) {
        break missingId;
      }

      id = R.id.komentar_more;
      RelativeLayout komentarMore = rootView.findViewById(id);
      if (komentarMore == null) {
        break missingId;
      }

      id = R.id.komentar_name_tv;
      TextView komentarNameTv = rootView.findViewById(id);
      if (komentarNameTv == null) {
        break missingId;
      }

      id = R.id.komentar_time_tv;
      TextView komentarTimeTv = rootView.findViewById(id);
      if (komentarTimeTv == null) {
        break missingId;
      }

      id = R.id.komentar_tips;
      TextView komentarTips = rootView.findViewById(id);
      if (komentarTips == null) {
        break missingId;
      }

      id = R.id.komentar_tips_tv;
      TextView komentarTipsTv = rootView.findViewById(id);
      if (komentarTipsTv == null) {
        break missingId;
      }

      id = R.id.label_rv;
      RecyclerView labelRv = rootView.findViewById(id);
      if (labelRv == null) {
        break missingId;
      }

      id = R.id.lay_chapters;
      RelativeLayout layChapters = rootView.findViewById(id);
      if (layChapters == null) {
        break missingId;
      }

      id = R.id.lay_label_brife;
      RelativeLayout layLabelBrife = rootView.findViewById(id);
      if (layLabelBrife == null) {
        break missingId;
      }

      id = R.id.lay_rank;
      RelativeLayout layRank = rootView.findViewById(id);
      if (layRank == null) {
        break missingId;
      }

      id = R.id.lay_recommend;
      RelativeLayout layRecommend = rootView.findViewById(id);
      if (layRecommend == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // The id here is spelled in camelCase, unlike most ids in this layout. R.id.nestedScrollView
      // follows the layout's spelling exactly, and the field name only happens to match it.
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = rootView.findViewById(id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.rank_tv;
      TextView rankTv = rootView.findViewById(id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.rb_score;
      MyRatingBar rbScore = rootView.findViewById(id);
      if (rbScore == null) {
        break missingId;
      }

      id = R.id.recommend_refresh_btn;
      FrameLayout recommendRefreshBtn = rootView.findViewById(id);
      if (recommendRefreshBtn == null) {
        break missingId;
      }

      id = R.id.recommend_refresh_iv;
      ImageView recommendRefreshIv = rootView.findViewById(id);
      if (recommendRefreshIv == null) {
        break missingId;
      }

      id = R.id.recommend_tips_tv;
      TextView recommendTipsTv = rootView.findViewById(id);
      if (recommendTipsTv == null) {
        break missingId;
      }

      id = R.id.share_btn_iv;
      ImageView shareBtnIv = rootView.findViewById(id);
      if (shareBtnIv == null) {
        break missingId;
      }

      id = R.id.share_btn_lay;
      FrameLayout shareBtnLay = rootView.findViewById(id);
      if (shareBtnLay == null) {
        break missingId;
      }

      id = R.id.starIvsBar;
      // Another MyRatingBar, separate from rbScore; both ids must be present for bind to succeed.
      MyRatingBar starIvsBar = rootView.findViewById(id);
      if (starIvsBar == null) {
        break missingId;
      }

      id = R.id.synopsis;
      TextView synopsis = rootView.findViewById(id);
      if (synopsis == null) {
        break missingId;
      }

      id = R.id.tv_reading;
      TextView tvReading = rootView.findViewById(id);
      if (tvReading == null) {
        break missingId;
      }

      id = R.id.tv_received;
      TextView tvReceived = rootView.findViewById(id);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_snbscribe;
      TextView tvSnbscribe = rootView.findViewById(id);
      if (tvSnbscribe == null) {
        break missingId;
      }

      id = R.id.view_hon;
      // As with bdBg2, declared as View, so view_hon can be any view class and only its absence
      // stops binding.
      View viewHon = rootView.findViewById(id);
      if (viewHon == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. Casting rootView to FrameLayout is the last
      // check and throws ClassCastException for any other root class. Arguments line up one for
      // one with the constructor's parameters.
      return new ActivityBookdetailBinding((FrameLayout) rootView, adRootLay, appbarLayout,
          authorBtnLay, authorIv, authorNullTv, authorRightIv, authorTv, backBtnIv, backBtnLay,
          bdBg1, bdBg2, bdToolbar, bookBriefTv, bookCoverIv, bookCoverLay, bookInfoTv, bookName0Tv,
          bookName1Tv, bookShadeIv, bookdetailLeftBtn, bookdetailRightBtn, bottomLayout,
          brifeMoreIv, chapterNameTv, chapterUpdateTv, collapseLayout, copyrightTv, dataLayout,
          hotBookRv, imRewardUser, komentarBtn, komentarChapterTv, komentarContentTv,
          komentarHeadIv, komentarIconIv, komentarItemLay, komentarLay, komentarMore,
          komentarNameTv, komentarTimeTv, komentarTips, komentarTipsTv, labelRv, layChapters,
          layLabelBrife, layRank, layRecommend, nestedScrollView, pageStatus, rankTv, rbScore,
          recommendRefreshBtn, recommendRefreshIv, recommendTipsTv, shareBtnIv, shareBtnLay,
          starIvsBar, synopsis, tvReading, tvReceived, tvScore, tvSnbscribe, viewHon);
    }
    // getResourceName gives the qualified form "package:type/entry", so a missing ad_root_lay
    // reads "Missing required view with ID: com.teltavik.onreading:id/ad_root_lay". The id always
    // comes from R.id, so it resolves to a name here.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers never receive a
    // binding with an empty field. The message carries the resource name of the first id that
    // could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
