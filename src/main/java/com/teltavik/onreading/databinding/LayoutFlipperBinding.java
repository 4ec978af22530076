/*
 * Binds the layout_flipper layout, a RelativeLayout root, to a RoundedImageView and two TextViews
 * located by ID. inflate builds the tree and hands its root to bind. bind checks the three
 * children in order and throws on the first one missing, so a binding exists only for a complete
 * layout.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.app.views.RoundedImageView;
import com.teltavik.onreading.R;

public final class LayoutFlipperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextView bookStatusTv;

  private LayoutFlipperBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView bookCoverIv, @NonNull TextView bookNameTv,
      @NonNull TextView bookStatusTv) {
    this.rootView = rootView;
    this.bookCoverIv = bookCoverIv;
    this.bookNameTv = bookNameTv;
    this.bookStatusTv = bookStatusTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams during inflation but is not attached to; addView does that
   * when requested and throws if the parent is null.
   */
  @NonNull
  public static LayoutFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_flipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlipperBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // bookCoverIv is searched first, then bookNameTv, then bookStatusTv; when several are missing,
    // the earliest in this order is the one reported.
    missingId: {
      id = R.id.bookCoverIv;
      RoundedImageView bookCoverIv = rootView.findViewById(id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.bookNameTv;
      TextView bookNameTv = rootView.findViewById(id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.bookStatusTv;
      TextView bookStatusTv = rootView.findViewById(id);
      if (bookStatusTv == null) {
        break missingId;
      }

      // Only reached with all three views present; a root that is not a RelativeLayout fails this
      // cast.
      return new LayoutFlipperBinding((RelativeLayout) rootView, bookCoverIv, bookNameTv,
          bookStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
