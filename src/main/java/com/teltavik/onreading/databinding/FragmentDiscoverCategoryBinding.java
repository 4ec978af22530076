/*
 * Binds the five required views of R.layout.fragment_discover_category to typed fields under a
 * RelativeLayout root. inflate creates the tree and optionally attaches it to a parent, then calls
 * bind. bind looks up each ID and either constructs the object or throws, naming the first missing
 * ID. Instances cannot be created any other way, so none of the fields is ever null.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import com.app.views.PageStatusLayout;
import com.teltavik.onreading.R;
import com.teltavik.onreading.view.SearchLayout;

public final class FragmentDiscoverCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageStatusLayout fenleiOtherLayout;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Bound as SearchLayout, while FragmentDiscoverHomeBinding binds the same R.id.search_btn as a
   * TextView; the field type follows each layout, so sharing the ID does not mean sharing the
   * type.
   */
  @NonNull
  public final SearchLayout searchBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSearch;

  private FragmentDiscoverCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull PageStatusLayout fenleiOtherLayout, @NonNull RecyclerView recyclerview,
      @NonNull SearchLayout searchBtn, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.fenleiOtherLayout = fenleiOtherLayout;
    this.recyclerview = recyclerview;
    this.searchBtn = searchBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, nothing is attached, and the
    // inflater gives the root no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discover_category, parent, false);
    // The root is added before bind, so the caller gets a binding whose views are already inside
    // parent; bind itself does not depend on that.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // Example: if fenlei_other_layout and recyclerview are present but search_btn is absent, id
    // still equals R.id.search_btn at the break, so the exception names search_btn and
    // swipeRefreshLayout and tvSearch are never looked up.
    missingId: {
      id = R.id.fenlei_other_layout;
      PageStatusLayout fenleiOtherLayout = rootView.findViewById(id);
      if (fenleiOtherLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search_btn;
      SearchLayout searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout is checked only here, after every child lookup has
      // passed.
      return new FragmentDiscoverCategoryBinding((RelativeLayout) rootView, fenleiOtherLayout,
          recyclerview, searchBtn, swipeRefreshLayout, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
