/*
 * Binds the load-more footer layout, whose views are added straight into a caller-given parent.
 * inflate adds the layout's contents to parent and then binds parent itself. That parent becomes
 * the binding's root, and its three children are looked up beneath it. There is no inflate without
 * a parent, because the contents must always go into an existing container.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

public final class LayoutLoadMoreDataBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container was passed in, not a view from
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout footViewLayout;

  @NonNull
  public final ImageView loadDataErrorLoadingIv;

  @NonNull
  public final RelativeLayout loadMoreDataLoadingLayout;

  private LayoutLoadMoreDataBinding(@NonNull View rootView, @NonNull RelativeLayout footViewLayout,
      @NonNull ImageView loadDataErrorLoadingIv,
      @NonNull RelativeLayout loadMoreDataLoadingLayout) {
    this.rootView = rootView;
    this.footViewLayout = footViewLayout;
    this.loadDataErrorLoadingIv = loadDataErrorLoadingIv;
    this.loadMoreDataLoadingLayout = loadMoreDataLoadingLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before any inflation, since every inflated view is
    // added into this container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the contents always join parent and there is
    // no attach flag.
    inflater.inflate(R.layout.layout_load_more_data, parent);
    // parent, not the inflated result, is passed to bind, so getRoot later returns the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static LayoutLoadMoreDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // Lookups go footViewLayout, loadDataErrorLoadingIv, then loadMoreDataLoadingLayout. For
    // example, if only the image is missing, id is R.id.loadDataErrorLoadingIv at the break, and
    // that name fills the message.
    missingId: {
      id = R.id.footViewLayout;
      RelativeLayout footViewLayout = (RelativeLayout) rootView.findViewById(id);
      if (footViewLayout == null) {
        break missingId;
      }

      id = R.id.loadDataErrorLoadingIv;
      ImageView loadDataErrorLoadingIv = (ImageView) rootView.findViewById(id);
      if (loadDataErrorLoadingIv == null) {
        break missingId;
      }

      id = R.id.loadMoreDataLoadingLayout;
      RelativeLayout loadMoreDataLoadingLayout = (RelativeLayout) rootView.findViewById(id);
      if (loadMoreDataLoadingLayout == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View type is accepted as long as the three children
      // are found under it.
      return new LayoutLoadMoreDataBinding(rootView, footViewLayout, loadDataErrorLoadingIv,
          loadMoreDataLoadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
