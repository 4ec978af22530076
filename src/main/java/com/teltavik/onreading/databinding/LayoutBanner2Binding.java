/*
 * Binds the layout_banner2 layout, whose root is a LinearLayout, to its single RoundedImageView
 * child. inflate builds the tree and passes the root to bind, which requires that child to exist
 * before constructing the binding.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.app.views.RoundedImageView;
import com.teltavik.onreading.R;

public final class LayoutBanner2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imBanner;

  private LayoutBanner2Binding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imBanner) {
    this.rootView = rootView;
    this.imBanner = imBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBanner2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation; addView attaches the root afterwards
   * when requested, and throws if the parent is null.
   */
  @NonNull
  public static LayoutBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_banner2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBanner2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // With one required view, the only ID this block can report is imBanner; a view under that ID
    // that is not a RoundedImageView throws ClassCastException instead.
    missingId: {
      id = R.id.imBanner;
      RoundedImageView imBanner = rootView.findViewById(id);
      if (imBanner == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws.
      return new LayoutBanner2Binding((LinearLayout) rootView, imBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
