/*
 * Binds the views of the fragment_discover_home_new layout to typed fields, so callers reach each
 * one without repeating lookups. Both inflate methods build the view tree from that layout and
 * pass its root to bind. bind looks up thirty-seven child views by ID in a fixed order, then hands
 * them all to the private constructor, which only stores them. If any lookup fails, bind throws a
 * NullPointerException that names the first absent ID. getRoot returns the RelativeLayout root
 * that the other views were found under.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.app.views.PageStatusLayout;
import com.app.views.RoundedImageView;
import com.demo.ads.R;

/**
 * Each instance is created only from a completed bind call, so every reference it holds points
 * into one inflated tree and none of them is null.
 */
public final class FragmentDiscoverHomeNewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class before constructing. It is
   * exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and is set once from a lookup that bind has already checked
   * for null, so callers can use it directly for the life of the binding.
   */
  @NonNull
  public final FrameLayout adRootLay;

  @NonNull
  public final ImageView bannerBookAddBtn;

  @NonNull
  public final TextView bannerBookBrifeTv;

  @NonNull
  public final TextView bannerBookNameTv;

  @NonNull
  public final TextView bannerBookTagTv;

  @NonNull
  public final TextView bannerBookToReadBtn;

  @NonNull
  public final LinearLayout bannerInfoLay;

  @NonNull
  public final RelativeLayout bannerRootLay;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final TextView bookNameTv;

  /**
   * Held as a plain View because bind looks it up with that type, so only base View methods are
   * available without a cast.
   */
  @NonNull
  public final View bsBannerBV;

  @NonNull
  public final ImageView bsBannerBgIv;

  @NonNull
  public final TextView bsBottomTips;

  @NonNull
  public final TextView bsBtnRb1;

  @NonNull
  public final TextView bsBtnRb2;

  @NonNull
  public final TextView bsBtnRb3;

  @NonNull
  public final LinearLayout bsLay1;

  @NonNull
  public final LinearLayout bsLay2;

  @NonNull
  public final TextView bsMore1;

  @NonNull
  public final TextView bsMore2;

  @NonNull
  public final RecyclerView bsRv11;

  @NonNull
  public final RecyclerView bsRv12;

  @NonNull
  public final RecyclerView bsRv2;

  @NonNull
  public final RecyclerView bsRv5;

  @NonNull
  public final TextView bsTv1;

  @NonNull
  public final TextView bsTv2;

  /**
   * The field and the resource ID share the name container. It is a child RelativeLayout found by
   * lookup, distinct from the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout lastReadBookLay;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final CoordinatorLayout rootLay;

  /**
   * Typed as a TextView for this layout. The same ID name is bound as a SearchLayout in
   * FragmentDiscoverRankBinding, because each binding's types follow its own layout.
   */
  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final NestedScrollView svscrollouter;

  @NonNull
  public final SwipeRefreshLayout swipeRefushLayout;

  @NonNull
  public final ImageView tagSsssIv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Held as a plain View, like bsBannerBV, because its lookup uses the View type.
   */
  @NonNull
  public final View viewHon;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a view.
   */
  private FragmentDiscoverHomeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adRootLay, @NonNull ImageView bannerBookAddBtn,
      @NonNull TextView bannerBookBrifeTv, @NonNull TextView bannerBookNameTv,
      @NonNull TextView bannerBookTagTv, @NonNull TextView bannerBookToReadBtn,
      @NonNull LinearLayout bannerInfoLay, @NonNull RelativeLayout bannerRootLay,
      @NonNull RoundedImageView bookCoverIv, @NonNull TextView bookNameTv,
      @NonNull View bsBannerBV, @NonNull ImageView bsBannerBgIv, @NonNull TextView bsBottomTips,
      @NonNull TextView bsBtnRb1, @NonNull TextView bsBtnRb2, @NonNull TextView bsBtnRb3,
      @NonNull LinearLayout bsLay1, @NonNull LinearLayout bsLay2, @NonNull TextView bsMore1,
      @NonNull TextView bsMore2, @NonNull RecyclerView bsRv11, @NonNull RecyclerView bsRv12,
      @NonNull RecyclerView bsRv2, @NonNull RecyclerView bsRv5, @NonNull TextView bsTv1,
      @NonNull TextView bsTv2, @NonNull RelativeLayout container,
      @NonNull RelativeLayout lastReadBookLay, @NonNull PageStatusLayout pageStatus,
      @NonNull CoordinatorLayout rootLay, @NonNull TextView searchBtn,
      @NonNull NestedScrollView svscrollouter, @NonNull SwipeRefreshLayout swipeRefushLayout,
      @NonNull ImageView tagSsssIv, @NonNull Toolbar toolbar, @NonNull View viewHon,
      @NonNull ViewPager viewpager) {
    // These are plain assignments with no checks or side effects, so their order carries no
    // meaning.
    this.rootView = rootView;
    this.adRootLay = adRootLay;
    this.bannerBookAddBtn = bannerBookAddBtn;
    this.bannerBookBrifeTv = bannerBookBrifeTv;
    this.bannerBookNameTv = bannerBookNameTv;
    this.bannerBookTagTv = bannerBookTagTv;
    this.bannerBookToReadBtn = bannerBookToReadBtn;
    this.bannerInfoLay = bannerInfoLay;
    this.bannerRootLay = bannerRootLay;
    this.bookCoverIv = bookCoverIv;
    this.bookNameTv = bookNameTv;
    this.bsBannerBV = bsBannerBV;
    this.bsBannerBgIv = bsBannerBgIv;
    this.bsBottomTips = bsBottomTips;
    this.bsBtnRb1 = bsBtnRb1;
    this.bsBtnRb2 = bsBtnRb2;
    this.bsBtnRb3 = bsBtnRb3;
    this.bsLay1 = bsLay1;
    this.bsLay2 = bsLay2;
    this.bsMore1 = bsMore1;
    this.bsMore2 = bsMore2;
    this.bsRv11 = bsRv11;
    this.bsRv12 = bsRv12;
    this.bsRv2 = bsRv2;
    this.bsRv5 = bsRv5;
    this.bsTv1 = bsTv1;
    this.bsTv2 = bsTv2;
    this.container = container;
    this.lastReadBookLay = lastReadBookLay;
    this.pageStatus = pageStatus;
    this.rootLay = rootLay;
    this.searchBtn = searchBtn;
    this.svscrollouter = svscrollouter;
    this.swipeRefushLayout = swipeRefushLayout;
    this.tagSsssIv = tagSsssIv;
    this.toolbar = toolbar;
    this.viewHon = viewHon;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself. A non-null parent is
    // still used to build matching layout params for the root.
    View root = inflater.inflate(R.layout.fragment_discover_home_new, parent, false);
    // Attaching is done here by hand. A true flag with a null parent throws NullPointerException
    // from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout missing any required ID fails here
    // instead of returning a binding.
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverHomeNewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID set for the error below.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found.
    missingId: {
      // The order of the lookups decides which ID gets reported when several are missing: the
      // first one in this sequence wins.
      id = R.id.ad_root_lay;
      FrameLayout adRootLay = rootView.findViewById(id);
      if (adRootLay == null) {
        break missingId;
      }

      id = R.id.banner_book_add_btn;
      ImageView bannerBookAddBtn = rootView.findViewById(id);
      if (bannerBookAddBtn == null) {
        break missingId;
      }

      id = R.id.banner_book_brife_tv;
      TextView bannerBookBrifeTv = rootView.findViewById(id);
      if (bannerBookBrifeTv == null) {
        break missingId;
      }

      id = R.id.banner_book_name_tv;
      TextView bannerBookNameTv = rootView.findViewById(id);
      if (bannerBookNameTv == null) {
        break missingId;
      }

      id = R.id.banner_book_tag_tv;
      TextView bannerBookTagTv = rootView.findViewById(id);
      if (bannerBookTagTv == null) {
        break missingId;
      }

      id = R.id.banner_book_to_read_btn;
      TextView bannerBookToReadBtn = rootView.findViewById(id);
      if (bannerBookToReadBtn == null) {
        break missingId;
      }

      id = R.id.banner_info_lay;
      LinearLayout bannerInfoLay = rootView.findViewById(id);
      if (bannerInfoLay == null) {
        break missingId;
      }

      id = R.id.banner_root_lay;
      RelativeLayout bannerRootLay = rootView.findViewById(id);
      if (bannerRootLay == null) {
        break missingId;
      }

      id = R.id.book_cover_iv;
      RoundedImageView bookCoverIv = rootView.findViewById(id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = rootView.findViewById(id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.bs_banner_b_v;
      View bsBannerBV = rootView.findViewById(id);
      if (bsBannerBV == null) {
        break missingId;
      }

      id = R.id.bs_banner_bg_iv;
      ImageView bsBannerBgIv = rootView.findViewById(id);
      if (bsBannerBgIv == null) {
        break missingId;
      }

      id = R.id.bs_bottom_tips;
      TextView bsBottomTips = rootView.findViewById(id);
      if (bsBottomTips == null) {
        break missingId;
      }

      id = R.id.bs_btn_rb1;
      TextView bsBtnRb1 = rootView.findViewById(id);
      if (bsBtnRb1 == null) {
        break missingId;
      }

      id = R.id.bs_btn_rb2;
      TextView bsBtnRb2 = rootView.findViewById(id);
      if (bsBtnRb2 == null) {
        break missingId;
      }

      id = R.id.bs_btn_rb3;
      TextView bsBtnRb3 = rootView.findViewById(id);
      if (bsBtnRb3 == null) {
        break missingId;
      }

      id = R.id.bs_lay1;
      LinearLayout bsLay1 = rootView.findViewById(id);
      if (bsLay1 == null) {
        break missingId;
      }

      id = R.id.bs_lay2;
      LinearLayout bsLay2 = rootView.findViewById(id);
      if (bsLay2 == null) {
        break missingId;
      }

      id = R.id.bs_more1;
      TextView bsMore1 = rootView.findViewById(id);
      if (bsMore1 == null) {
        break missingId;
      }

      id = R.id.bs_more2;
      TextView bsMore2 = rootView.findViewById(id);
      if (bsMore2 == null) {
        break missingId;
      }

      id = R.id.bs_rv1_1;
      RecyclerView bsRv11 = rootView.findViewById(id);
      if (bsRv11 == null) {
        break missingId;
      }

      id = R.id.bs_rv1_2;
      RecyclerView bsRv12 = rootView.findViewById(id);
      if (bsRv12 == null) {
        break missingId;
      }

      id = R.id.bs_rv2;
      RecyclerView bsRv2 = rootView.findViewById(id);
      if (bsRv2 == null) {
        break missingId;
      }

      id = R.id.bs_rv5;
      RecyclerView bsRv5 = rootView.findViewById(id);
      if (bsRv5 == null) {
        break missingId;
      }

      id = R.id.bs_tv1;
      TextView bsTv1 = rootView.findViewById(id);
      if (bsTv1 == null) {
        break missingId;
      }

      id = R.id.bs_tv2;
      TextView bsTv2 = rootView.findViewById(id);
      if (bsTv2 == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.last_read_book_lay;
      RelativeLayout lastReadBookLay = rootView.findViewById(id);
      if (lastReadBookLay == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = rootView.findViewById(id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.root_lay;
      CoordinatorLayout rootLay = rootView.findViewById(id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.svscrollouter;
      NestedScrollView svscrollouter = rootView.findViewById(id);
      if (svscrollouter == null) {
        break missingId;
      }

      id = R.id.swipeRefush_layout;
      SwipeRefreshLayout swipeRefushLayout = rootView.findViewById(id);
      if (swipeRefushLayout == null) {
        break missingId;
      }

      id = R.id.tag_ssss_iv;
      ImageView tagSsssIv = rootView.findViewById(id);
      if (tagSsssIv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_hon;
      View viewHon = rootView.findViewById(id);
      if (viewHon == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root of another type therefore
      // fails with ClassCastException rather than the missing-ID error.
      return new FragmentDiscoverHomeNewBinding((RelativeLayout) rootView, adRootLay,
          bannerBookAddBtn, bannerBookBrifeTv, bannerBookNameTv, bannerBookTagTv,
          bannerBookToReadBtn, bannerInfoLay, bannerRootLay, bookCoverIv, bookNameTv, bsBannerBV,
          bsBannerBgIv, bsBottomTips, bsBtnRb1, bsBtnRb2, bsBtnRb3, bsLay1, bsLay2, bsMore1,
          bsMore2, bsRv11, bsRv12, bsRv2, bsRv5, bsTv1, bsTv2, container, lastReadBookLay,
          pageStatus, rootLay, searchBtn, svscrollouter, swipeRefushLayout, tagSsssIv, toolbar,
          viewHon, viewpager);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // ad_root_lay is found but banner_book_add_btn is not, the name resolved is the full resource
    // name ending in id/banner_book_add_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message is the fixed prefix followed by that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
