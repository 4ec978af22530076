/*
 * Binds the item_pile_layout2 layout: a FrameLayout root holding a cover image and two text views
 * with the ids name and name1. Inflating parses the layout and passes the root to bind. bind
 * checks the three children in order and stops at the first absent one, so when several are
 * missing only the earliest is reported.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.demo.ads.R;

public final class ItemPileLayout2Binding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView bookCoverIv;

  public final TextView name;

  public final TextView name1;

  private ItemPileLayout2Binding(FrameLayout rootView, ImageView bookCoverIv, TextView name,
      TextView name1) {
    this.rootView = rootView;
    this.bookCoverIv = bookCoverIv;
    this.name = name;
    this.name1 = name1;
  }

  /**
   * Returns the FrameLayout object that bind received, so adding it to a container brings the
   * bound child views with it.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemPileLayout2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls inflate with false and then calls addView itself, so passing attachToParent true with a
   * null parent throws from addView.
   */
  public static ItemPileLayout2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pile_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPileLayout2Binding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.book_cover_iv;
      ImageView bookCoverIv = rootView.findViewById(id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = rootView.findViewById(id);
      if (name1 == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the root to be a
      // FrameLayout.
      return new ItemPileLayout2Binding((FrameLayout) rootView, bookCoverIv, name, name1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
