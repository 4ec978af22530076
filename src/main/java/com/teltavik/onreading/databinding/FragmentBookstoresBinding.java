/*
 * Holds the four required views of R.layout.fragment_bookstores under a FrameLayout root. inflate
 * builds the tree, attaches it to a parent if asked, and passes the root to bind. bind checks each
 * ID in turn and throws on the first one that is absent, so a constructed instance has no null
 * fields.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;
import com.teltavik.onreading.view.NewViewPager;
import com.teltavik.onreading.view.magicindicator.MagicIndicator;

public final class FragmentBookstoresBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MagicIndicator bookDiscoverTab;

  @NonNull
  public final FrameLayout flImSearch;

  /**
   * Declared as NewViewPager, so the view under info_phone_fragment_pager must be that class; a
   * different class fails at the lookup with ClassCastException rather than being reported as
   * missing.
   */
  @NonNull
  public final NewViewPager infoPhoneFragmentPager;

  /**
   * R.id.view_hon is also bound by the bookshelf and discover-home bindings; each lookup is
   * limited to its own root, so the shared ID never reaches across layouts.
   */
  @NonNull
  public final View viewHon;

  private FragmentBookstoresBinding(@NonNull FrameLayout rootView,
      @NonNull MagicIndicator bookDiscoverTab, @NonNull FrameLayout flImSearch,
      @NonNull NewViewPager infoPhoneFragmentPager, @NonNull View viewHon) {
    this.rootView = rootView;
    this.bookDiscoverTab = bookDiscoverTab;
    this.flImSearch = flImSearch;
    this.infoPhoneFragmentPager = infoPhoneFragmentPager;
    this.viewHon = viewHon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookstoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookstoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens in the next step, so the view
    // passed to bind is always this layout's root and never the parent.
    View root = inflater.inflate(R.layout.fragment_bookstores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookstoresBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.book_discover_tab;
      MagicIndicator bookDiscoverTab = rootView.findViewById(id);
      if (bookDiscoverTab == null) {
        break missingId;
      }

      id = R.id.fl_im_search;
      FrameLayout flImSearch = rootView.findViewById(id);
      if (flImSearch == null) {
        break missingId;
      }

      id = R.id.info_phone_fragment_pager;
      NewViewPager infoPhoneFragmentPager = rootView.findViewById(id);
      if (infoPhoneFragmentPager == null) {
        break missingId;
      }

      id = R.id.view_hon;
      View viewHon = rootView.findViewById(id);
      if (viewHon == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four lookups succeed; flImSearch is also a
      // FrameLayout, but it is a child found by ID, not the root.
      return new FragmentBookstoresBinding((FrameLayout) rootView, bookDiscoverTab, flImSearch,
          infoPhoneFragmentPager, viewHon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
