/*
 * Binds the help group item layout, which holds an image, a name text view and two line views.
 * inflate builds the tree from R.layout.layout_help_group_item and passes it to bind. bind looks
 * up the four children in order and wraps them with the root. The first child it cannot find stops
 * the lookups and is reported by its resource name.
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

public final class LayoutHelpGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemNameRIv;

  @NonNull
  public final TextView itemNameTv;

  /**
   * lineGroupB and lineGroupT are plain Views, so no cast is applied when they are found.
   */
  @NonNull
  public final View lineGroupB;

  @NonNull
  public final View lineGroupT;

  private LayoutHelpGroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemNameRIv, @NonNull TextView itemNameTv, @NonNull View lineGroupB,
      @NonNull View lineGroupT) {
    this.rootView = rootView;
    this.itemNameRIv = itemNameRIv;
    this.itemNameTv = itemNameTv;
    this.lineGroupB = lineGroupB;
    this.lineGroupT = lineGroupT;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the result stands alone.
   */
  @NonNull
  public static LayoutHelpGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelpGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; adding it to parent only when asked keeps the
    // choice with the caller, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_help_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelpGroupItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // Lookups run in the order itemNameRIv, itemNameTv, lineGroupB, lineGroupT, and id tracks the
    // current one. For example, a tree that lacks only lineGroupT passes the first three checks
    // and breaks with id at R.id.lineGroupT, which becomes the message.
    missingId: {
      id = R.id.itemNameRIv;
      ImageView itemNameRIv = (ImageView) rootView.findViewById(id);
      if (itemNameRIv == null) {
        break missingId;
      }

      id = R.id.itemNameTv;
      TextView itemNameTv = (TextView) rootView.findViewById(id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.lineGroupB;
      View lineGroupB = rootView.findViewById(id);
      if (lineGroupB == null) {
        break missingId;
      }

      id = R.id.lineGroupT;
      View lineGroupT = rootView.findViewById(id);
      if (lineGroupT == null) {
        break missingId;
      }

      // All four children were found here; casting the root to RelativeLayout throws
      // ClassCastException for any other root type.
      return new LayoutHelpGroupItemBinding((RelativeLayout) rootView, itemNameRIv, itemNameTv,
          lineGroupB, lineGroupT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
