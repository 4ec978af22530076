/*
 * Binds the item_tag layout: a FrameLayout root with a label image, a label LinearLayout and a
 * label text view. inflate parses the layout and defers to bind, which checks the three ids in
 * order and throws on the first missing one.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.demo.ads.R;

public final class ItemTagBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView labelIv;

  public final LinearLayout labelLay;

  public final TextView labelTv;

  private ItemTagBinding(FrameLayout rootView, ImageView labelIv, LinearLayout labelLay,
      TextView labelTv) {
    this.rootView = rootView;
    this.labelIv = labelIv;
    this.labelLay = labelLay;
    this.labelTv = labelTv;
  }

  /**
   * Returns the same FrameLayout object that bind received.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no layout params from a
   * container.
   */
  public static ItemTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTagBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also matches the root itself, so a root carrying the label_lay id would be
   * returned as labelLay. The cast at the end needs a FrameLayout root; a root of another type
   * fails only at run time.
   */
  public static ItemTagBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.label_iv;
      ImageView labelIv = rootView.findViewById(id);
      if (labelIv == null) {
        break missingId;
      }

      id = R.id.label_lay;
      LinearLayout labelLay = rootView.findViewById(id);
      if (labelLay == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      return new ItemTagBinding((FrameLayout) rootView, labelIv, labelLay, labelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
