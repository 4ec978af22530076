/*
 * Binds the six child views of the fragment_discover_rank layout to typed fields on a FrameLayout
 * root. It follows the same flow as the home binding: inflate creates the tree, bind looks up each
 * ID in order, and the private constructor stores the results. A failed lookup throws
 * NullPointerException naming the first absent ID.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.demo.ads.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.teltavik.onreading.view.NewViewPager;
import com.teltavik.onreading.view.SearchLayout;
import com.teltavik.onreading.view.magicindicator.MagicIndicator;

/**
 * Instances exist only after bind has found all six views, so none of the public fields is null.
 */
public final class FragmentDiscoverRankBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class after its lookups.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final NewViewPager bookViewpager;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final MagicIndicator magicIndicator8;

  /**
   * Typed as SearchLayout in this layout, while the home binding uses the same ID name for a
   * TextView.
   */
  @NonNull
  public final SearchLayout searchBtn;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so every instance comes from bind with all lookups already done.
   */
  private FragmentDiscoverRankBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull NewViewPager bookViewpager,
      @NonNull CollapsingToolbarLayout collapseLayout, @NonNull MagicIndicator magicIndicator8,
      @NonNull SearchLayout searchBtn, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bookViewpager = bookViewpager;
    this.collapseLayout = collapseLayout;
    this.magicIndicator8 = magicIndicator8;
    this.searchBtn = searchBtn;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater does not attach the view. The parent, if given, only
    // shapes the layout params, and attaching with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_discover_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverRankBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID set for the error below.
    int id;
    // The labeled block runs the lookups in order. The first one that returns null breaks out with
    // id still set to that ID.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.book_viewpager;
      NewViewPager bookViewpager = rootView.findViewById(id);
      if (bookViewpager == null) {
        break missingId;
      }

      id = R.id.collapse_layout;
      CollapsingToolbarLayout collapseLayout = rootView.findViewById(id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.magic_indicator8;
      MagicIndicator magicIndicator8 = rootView.findViewById(id);
      if (magicIndicator8 == null) {
        break missingId;
      }

      id = R.id.search_btn;
      SearchLayout searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a FrameLayout throws
      // ClassCastException even when every child view exists.
      return new FragmentDiscoverRankBinding((FrameLayout) rootView, appbarLayout, bookViewpager,
          collapseLayout, magicIndicator8, searchBtn, tvSearch);
    }
    // Turns the failing ID into its full resource name. For example, a layout with no tv_search
    // gives a message ending in id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
