/*
 * Holds typed references to 26 required views of R.layout.fragment_discover_home under a
 * LinearLayout root. inflate builds the view tree and passes its root to bind. bind looks up each
 * ID in a fixed order, stops at the first absent one and throws, naming it. Otherwise it hands all
 * references to the private constructor. Since that constructor is the only way to create an
 * instance, every public field is non-null once an object exists, and the final fields keep it
 * tied to the one tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import com.app.views.PageStatusLayout;
import com.app.views.RoundedImageView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.teltavik.onreading.R;

public final class FragmentDiscoverHomeBinding implements ViewBinding {
  /**
   * Private and typed LinearLayout; getRoot returns it with that type, and bind's cast requires
   * the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adRootLay;

  /**
   * Typed RoundedImageView rather than plain ImageView, so the layout must declare that class
   * under book_cover_iv, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final ImageView bookstoreTaskIconIv;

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
   * Only the reference is stored; the binding does no setup on the banner, so configuring its
   * pages is left to the caller.
   */
  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final RelativeLayout lastReadBookLay;

  @NonNull
  public final PageStatusLayout pageStatus;

  /**
   * Bound here as a TextView under the same R.id.search_btn that FragmentDiscoverCategoryBinding
   * binds as a SearchLayout; each binding casts to the type its own layout declares.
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
  public final View viewHon;

  /**
   * Parameters follow the same order as the fields and the lookups in bind, and bind passes them
   * by position. Reordering one list without the other would silently swap views of the same type,
   * such as the three TextViews bsBtnRb1 to bsBtnRb3.
   */
  private FragmentDiscoverHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adRootLay, @NonNull RoundedImageView bookCoverIv,
      @NonNull TextView bookNameTv, @NonNull ImageView bookstoreTaskIconIv,
      @NonNull TextView bsBottomTips, @NonNull TextView bsBtnRb1, @NonNull TextView bsBtnRb2,
      @NonNull TextView bsBtnRb3, @NonNull LinearLayout bsLay1, @NonNull LinearLayout bsLay2,
      @NonNull TextView bsMore1, @NonNull TextView bsMore2, @NonNull RecyclerView bsRv11,
      @NonNull RecyclerView bsRv12, @NonNull RecyclerView bsRv2, @NonNull RecyclerView bsRv5,
      @NonNull TextView bsTv1, @NonNull TextView bsTv2, @NonNull ConvenientBanner convenientBanner,
      @NonNull RelativeLayout lastReadBookLay, @NonNull PageStatusLayout pageStatus,
      @NonNull TextView searchBtn, @NonNull NestedScrollView svscrollouter,
      @NonNull SwipeRefreshLayout swipeRefushLayout, @NonNull ImageView tagSsssIv,
      @NonNull View viewHon) {
    this.rootView = rootView;
    this.adRootLay = adRootLay;
    this.bookCoverIv = bookCoverIv;
    this.bookNameTv = bookNameTv;
    this.bookstoreTaskIconIv = bookstoreTaskIconIv;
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
    this.convenientBanner = convenientBanner;
    this.lastReadBookLay = lastReadBookLay;
    this.pageStatus = pageStatus;
    this.searchBtn = searchBtn;
    this.svscrollouter = svscrollouter;
    this.swipeRefushLayout = swipeRefushLayout;
    this.tagSsssIv = tagSsssIv;
    this.viewHon = viewHon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes produce no
    // LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself comes back; parent, when given, supplies
    // only the LayoutParams type.
    View root = inflater.inflate(R.layout.fragment_discover_home, parent, false);
    // parent is dereferenced when attachToParent is true, so it must be non-null in that case; the
    // root is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // id is overwritten before each lookup, so when a break jumps out of the label it still holds
    // the failed ID for the message below.
    missingId: {
      id = R.id.ad_root_lay;
      // findViewById searches the root and its descendants and returns the first match; a view of
      // the wrong class under this ID throws ClassCastException at the assignment rather than
      // giving null.
      FrameLayout adRootLay = rootView.findViewById(id);
      if (adRootLay == null) {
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

      id = R.id.bookstore_task_icon_iv;
      ImageView bookstoreTaskIconIv = rootView.findViewById(id);
      if (bookstoreTaskIconIv == null) {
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

      id = R.id.bs_lay_1;
      LinearLayout bsLay1 = rootView.findViewById(id);
      if (bsLay1 == null) {
        break missingId;
      }

      id = R.id.bs_lay_2;
      LinearLayout bsLay2 = rootView.findViewById(id);
      if (bsLay2 == null) {
        break missingId;
      }

      id = R.id.bs_more_1;
      TextView bsMore1 = rootView.findViewById(id);
      if (bsMore1 == null) {
        break missingId;
      }

      id = R.id.bs_more_2;
      TextView bsMore2 = rootView.findViewById(id);
      if (bsMore2 == null) {
        break missingId;
      }

      // Example: if the 12 lookups before this one succeed and bs_rv_1_1 is absent, id equals
      // R.id.bs_rv_1_1 at the break, the message ends in id/bs_rv_1_1, and the 12 views already
      // found are discarded.
      id = R.id.bs_rv_1_1;
      RecyclerView bsRv11 = rootView.findViewById(id);
      if (bsRv11 == null) {
        break missingId;
      }

      id = R.id.bs_rv_1_2;
      RecyclerView bsRv12 = rootView.findViewById(id);
      if (bsRv12 == null) {
        break missingId;
      }

      id = R.id.bs_rv_2;
      RecyclerView bsRv2 = rootView.findViewById(id);
      if (bsRv2 == null) {
        break missingId;
      }

      id = R.id.bs_rv_5;
      RecyclerView bsRv5 = rootView.findViewById(id);
      if (bsRv5 == null) {
        break missingId;
      }

      id = R.id.bs_tv_1;
      TextView bsTv1 = rootView.findViewById(id);
      if (bsTv1 == null) {
        break missingId;
      }

      id = R.id.bs_tv_2;
      TextView bsTv2 = rootView.findViewById(id);
      if (bsTv2 == null) {
        break missingId;
      }

      id = R.id.convenientBanner;
      ConvenientBanner convenientBanner = rootView.findViewById(id);
      if (convenientBanner == null) {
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

      id = R.id.swipe_refush_layout;
      SwipeRefreshLayout swipeRefushLayout = rootView.findViewById(id);
      if (swipeRefushLayout == null) {
        break missingId;
      }

      id = R.id.tag_ssss_iv;
      ImageView tagSsssIv = rootView.findViewById(id);
      if (tagSsssIv == null) {
        break missingId;
      }

      id = R.id.view_hon;
      View viewHon = rootView.findViewById(id);
      if (viewHon == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed; the LinearLayout cast of the root is checked
      // here, so a root of another class fails only after every child was found.
      return new FragmentDiscoverHomeBinding((LinearLayout) rootView, adRootLay, bookCoverIv,
          bookNameTv, bookstoreTaskIconIv, bsBottomTips, bsBtnRb1, bsBtnRb2, bsBtnRb3, bsLay1,
          bsLay2, bsMore1, bsMore2, bsRv11, bsRv12, bsRv2, bsRv5, bsTv1, bsTv2, convenientBanner,
          lastReadBookLay, pageStatus, searchBtn, svscrollouter, swipeRefushLayout, tagSsssIv,
          viewHon);
    }
    // Converts the failed integer ID to its package:type/entry name so the message identifies the
    // view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller can hold a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
