/*
 * Binds a book recommendation list row: a RelativeLayout root with an add ImageView, two
 * RoundedImageViews and a read TextView. Both inflate methods build
 * R.layout.item_book_recomend_list and call bind. bind requires all four views and throws, naming
 * the first missing id, if any is absent.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.app.views.RoundedImageView;
import com.teltavik.onreading.R;

public final class ItemBookRecomendListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView bookAddBtn;

  /**
   * bookCoverIv and recomendBookIv have the same type but separate ids. bind checks book_cover_iv
   * first, so if both are missing, that id is the one reported.
   */
  public final RoundedImageView bookCoverIv;

  public final TextView bookToReadBtn;

  public final RoundedImageView recomendBookIv;

  private ItemBookRecomendListBinding(RelativeLayout rootView,
      ImageView bookAddBtn, RoundedImageView bookCoverIv,
      TextView bookToReadBtn, RoundedImageView recomendBookIv) {
    this.rootView = rootView;
    this.bookAddBtn = bookAddBtn;
    this.bookCoverIv = bookCoverIv;
    this.bookToReadBtn = bookToReadBtn;
    this.recomendBookIv = recomendBookIv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemBookRecomendListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the item root. If attachToParent is true,
   * parent must be non-null for the addView call.
   */
  public static ItemBookRecomendListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_recomend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBookRecomendListBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found.
      id = R.id.book_add_btn;
      ImageView bookAddBtn = rootView.findViewById(id);
      if (bookAddBtn == null) {
        break missingId;
      }

      id = R.id.book_cover_iv;
      RoundedImageView bookCoverIv = rootView.findViewById(id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_to_read_btn;
      TextView bookToReadBtn = rootView.findViewById(id);
      if (bookToReadBtn == null) {
        break missingId;
      }

      id = R.id.recomend_book_iv;
      RoundedImageView recomendBookIv = rootView.findViewById(id);
      if (recomendBookIv == null) {
        break missingId;
      }

      // The root is cast only at this point; a root of another class throws ClassCastException
      // after all four lookups pass.
      return new ItemBookRecomendListBinding((RelativeLayout) rootView, bookAddBtn, bookCoverIv,
          bookToReadBtn, recomendBookIv);
    }
    // The numeric id is turned into its resource name, so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
