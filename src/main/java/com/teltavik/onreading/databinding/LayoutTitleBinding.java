/*
 * Binds the title bar layout to its back button image, its title text and its right-hand image and
 * text. inflate builds the tree from R.layout.layout_title and passes it to bind. bind finds the
 * four children in order and wraps them with the RelativeLayout root. The first child that cannot
 * be found ends the lookups with an exception that names its ID.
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

import com.teltavik.onreading.R;

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up and cast as an ImageView, not as a Button.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView titleNameTv;

  @NonNull
  public final ImageView titleRightIv;

  @NonNull
  public final TextView titleRightTv;

  private LayoutTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView titleNameTv, @NonNull ImageView titleRightIv,
      @NonNull TextView titleRightTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.titleNameTv = titleNameTv;
    this.titleRightIv = titleRightIv;
    this.titleRightTv = titleRightTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false.
   */
  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the root joins parent only when attachToParent
    // is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // Order is backBtn, titleNameTv, titleRightIv, titleRightTv. For example, a layout that has
    // both right-hand views but no titleNameTv breaks on the second check, and the message names
    // titleNameTv while the right-hand views go unsearched.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.titleNameTv;
      TextView titleNameTv = (TextView) rootView.findViewById(id);
      if (titleNameTv == null) {
        break missingId;
      }

      id = R.id.titleRightIv;
      ImageView titleRightIv = (ImageView) rootView.findViewById(id);
      if (titleRightIv == null) {
        break missingId;
      }

      id = R.id.titleRightTv;
      TextView titleRightTv = (TextView) rootView.findViewById(id);
      if (titleRightTv == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root must be a RelativeLayout for this
      // cast.
      return new LayoutTitleBinding((RelativeLayout) rootView, backBtn, titleNameTv, titleRightIv,
          titleRightTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
