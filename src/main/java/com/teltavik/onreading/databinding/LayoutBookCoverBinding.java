/*
 * Binds the layout_book_cover layout, a RelativeLayout root, to a RoundedImageView, an ImageView
 * and a TextView child. inflate builds the tree and delegates to bind, which finds the children by
 * ID in declaration order. bind constructs the binding only when all three children are found, so
 * every field of a returned instance is non-null.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.app.views.RoundedImageView;
import com.teltavik.onreading.R;

public final class LayoutBookCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final ImageView bookShadeIv;

  @NonNull
  public final TextView bookTagTv;

  private LayoutBookCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView bookCoverIv, @NonNull ImageView bookShadeIv,
      @NonNull TextView bookTagTv) {
    this.rootView = rootView;
    this.bookCoverIv = bookCoverIv;
    this.bookShadeIv = bookShadeIv;
    this.bookTagTv = bookTagTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the parent only shapes LayoutParams, then calls addView when
   * attachToParent is true; that call throws if parent is null.
   */
  @NonNull
  public static LayoutBookCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_book_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookCoverBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Order is bookCoverIv, bookShadeIv, bookTagTv. Missing only bookTagTv reports bookTagTv;
    // missing bookShadeIv and bookTagTv reports bookShadeIv, since the block exits at the first
    // null.
    missingId: {
      id = R.id.bookCoverIv;
      RoundedImageView bookCoverIv = rootView.findViewById(id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.bookShadeIv;
      ImageView bookShadeIv = rootView.findViewById(id);
      if (bookShadeIv == null) {
        break missingId;
      }

      id = R.id.bookTagTv;
      TextView bookTagTv = rootView.findViewById(id);
      if (bookTagTv == null) {
        break missingId;
      }

      // Every lookup has succeeded by here; the RelativeLayout cast is the last check and throws
      // ClassCastException for any other root type.
      return new LayoutBookCoverBinding((RelativeLayout) rootView, bookCoverIv, bookShadeIv,
          bookTagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
