/*
 * Binds the layout_flipper_update layout, a RelativeLayout root, to a RoundedImageView, a TextView
 * and an ImageView found by ID. inflate creates the tree and delegates to bind. bind verifies all
 * three children before constructing the binding and reports the first absent ID otherwise.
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

public final class LayoutFlipperUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final ImageView tagSsssIv;

  private LayoutFlipperUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView bookCoverIv, @NonNull TextView bookNameTv,
      @NonNull ImageView tagSsssIv) {
    this.rootView = rootView;
    this.bookCoverIv = bookCoverIv;
    this.bookNameTv = bookNameTv;
    this.tagSsssIv = tagSsssIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlipperUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent for LayoutParams only; the optional addView afterwards requires a
   * non-null parent.
   */
  @NonNull
  public static LayoutFlipperUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_flipper_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlipperUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // bookCoverIv and bookNameTv share their names with LayoutFlipperBinding's IDs. Only tagSsssIv
    // differs, and each search stays inside this root.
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

      id = R.id.tagSsssIv;
      ImageView tagSsssIv = rootView.findViewById(id);
      if (tagSsssIv == null) {
        break missingId;
      }

      // All three lookups succeeded by here; the RelativeLayout cast throws ClassCastException for
      // any other root type.
      return new LayoutFlipperUpdateBinding((RelativeLayout) rootView, bookCoverIv, bookNameTv,
          tagSsssIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
