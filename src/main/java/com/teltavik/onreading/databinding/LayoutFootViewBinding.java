/*
 * Binds the layout_foot_view layout, a RelativeLayout root, to a single LoadMoreDataLayout child
 * found by ID. inflate builds the tree and passes it to bind, which throws if that child is
 * absent.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;
import com.teltavik.onreading.view.LoadMoreDataLayout;

public final class LayoutFootViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadMoreDataLayout footView;

  private LayoutFootViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadMoreDataLayout footView) {
    this.rootView = rootView;
    this.footView = footView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes LayoutParams during inflation; attachToParent true triggers addView,
   * which fails on a null parent.
   */
  @NonNull
  public static LayoutFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFootViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // The one required ID is footView; a view under it that is not a LoadMoreDataLayout throws
    // ClassCastException on assignment instead of the missing-view error.
    missingId: {
      id = R.id.footView;
      LoadMoreDataLayout footView = rootView.findViewById(id);
      if (footView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new LayoutFootViewBinding((RelativeLayout) rootView, footView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
