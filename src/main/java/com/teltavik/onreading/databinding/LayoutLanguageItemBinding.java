/*
 * Binds the language item layout to its check image and title text. inflate builds the tree from
 * R.layout.layout_language_item and passes it to bind. bind finds both children under the root,
 * and if it succeeds it returns them wrapped in a LayoutLanguageItemBinding. A missing child ends
 * in a NullPointerException that names its ID.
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

public final class LayoutLanguageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite its name this is looked up and cast as an ImageView.
   */
  @NonNull
  public final ImageView tvCheckbox;

  @NonNull
  public final TextView tvTitle;

  private LayoutLanguageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tvCheckbox, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCheckbox = tvCheckbox;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching.
   */
  @NonNull
  public static LayoutLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, layout params come from it, but the root joins parent only when
    // attachToParent is true, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLanguageItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // tvCheckbox is checked before tvTitle, so if both are missing the message names tvCheckbox.
    missingId: {
      id = R.id.tvCheckbox;
      ImageView tvCheckbox = (ImageView) rootView.findViewById(id);
      if (tvCheckbox == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutLanguageItemBinding((RelativeLayout) rootView, tvCheckbox, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
