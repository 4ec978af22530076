/*
 * Wraps the item_tag_list layout, whose root must be a FrameLayout, and exposes its ImageView,
 * LinearLayout and TextView children as typed fields. Both inflate overloads end in bind, which
 * resolves each child once by ID. After that, callers read the fields instead of searching the
 * tree again. Instances come only from these static factories, and their fields never change after
 * construction.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

public final class ItemTagListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView labelIv;

  @NonNull
  public final LinearLayout labelLay;

  @NonNull
  public final TextView labelTv;

  private ItemTagListBinding(@NonNull FrameLayout rootView, @NonNull ImageView labelIv,
      @NonNull LinearLayout labelLay, @NonNull TextView labelTv) {
    this.rootView = rootView;
    this.labelIv = labelIv;
    this.labelLay = labelLay;
    this.labelTv = labelTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false so the parent only supplies layout params, then adds the
   * root itself when asked; passing true with a null parent fails at addView.
   */
  @NonNull
  public static ItemTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.labelIv;
      ImageView labelIv = rootView.findViewById(id);
      if (labelIv == null) {
        break missingId;
      }

      id = R.id.labelLay;
      LinearLayout labelLay = rootView.findViewById(id);
      if (labelLay == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TextView labelTv = rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; a root that is not a FrameLayout fails this
      // cast with a ClassCastException.
      return new ItemTagListBinding((FrameLayout) rootView, labelIv, labelLay, labelTv);
    }
    // If labelIv and labelTv are both absent, id still holds R.id.labelIv here, so only the first
    // miss is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
