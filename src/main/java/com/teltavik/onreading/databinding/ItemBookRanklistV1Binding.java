/*
 * Binds a book ranking list row whose cover area is itself a bound sub-layout. bind first locates
 * book_cover_lay and wraps it with LayoutBookCoverBinding.bind, then finds the info and rank views
 * in a fixed order. The inflate methods create R.layout.item_book_ranklist_v1 and end in bind. A
 * null lookup stops the process and raises an exception naming that id, so a returned binding
 * never has a null field.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

public final class ItemBookRanklistV1Binding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a raw view; callers reach the cover's own children through
   * it.
   */
  public final LayoutBookCoverBinding bookCoverLay;

  public final LinearLayout bookInfoLay;

  public final TextView bookLabel1Tv;

  public final TextView bookNameTv;

  public final LinearLayout bookRightLay;

  /**
   * Found by the id lay rather than taken from the root, even though it has the root's type.
   */
  public final RelativeLayout lay;

  public final LinearLayout layInfo;

  /**
   * The rank change indicator is two views, an icon and a text; bind requires both.
   */
  public final ImageView rankChangeIv;

  public final TextView rankChangeTv;

  public final TextView rankNoTv;

  private ItemBookRanklistV1Binding(RelativeLayout rootView,
      LayoutBookCoverBinding bookCoverLay, LinearLayout bookInfoLay,
      TextView bookLabel1Tv, TextView bookNameTv,
      LinearLayout bookRightLay, RelativeLayout lay,
      LinearLayout layInfo, ImageView rankChangeIv,
      TextView rankChangeTv, TextView rankNoTv) {
    this.rootView = rootView;
    this.bookCoverLay = bookCoverLay;
    this.bookInfoLay = bookInfoLay;
    this.bookLabel1Tv = bookLabel1Tv;
    this.bookNameTv = bookNameTv;
    this.bookRightLay = bookRightLay;
    this.lay = lay;
    this.layInfo = layInfo;
    this.rankChangeIv = rankChangeIv;
    this.rankChangeTv = rankChangeTv;
    this.rankNoTv = rankNoTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemBookRanklistV1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it without a
   * check.
   */
  public static ItemBookRanklistV1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root and bind always receives it.
    View root = inflater.inflate(R.layout.item_book_ranklist_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBookRanklistV1Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.book_cover_lay;
      // Looked up as a plain View because it is only passed on to the nested bind, not stored
      // directly.
      View bookCoverLay = rootView.findViewById(id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // The nested bind runs right after the null check and before book_info_lay is checked, so
      // any failure it raises comes ahead of this method's later lookups.
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      // The remaining lookups follow the same pattern: id holds the current id, so a break leaves
      // it naming the view that was not found.
      id = R.id.book_info_lay;
      LinearLayout bookInfoLay = rootView.findViewById(id);
      if (bookInfoLay == null) {
        break missingId;
      }

      id = R.id.book_label_1_tv;
      TextView bookLabel1Tv = rootView.findViewById(id);
      if (bookLabel1Tv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = rootView.findViewById(id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.book_right_lay;
      LinearLayout bookRightLay = rootView.findViewById(id);
      if (bookRightLay == null) {
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = rootView.findViewById(id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.lay_info;
      LinearLayout layInfo = rootView.findViewById(id);
      if (layInfo == null) {
        break missingId;
      }

      id = R.id.rank_change_iv;
      ImageView rankChangeIv = rootView.findViewById(id);
      if (rankChangeIv == null) {
        break missingId;
      }

      id = R.id.rank_change_tv;
      TextView rankChangeTv = rootView.findViewById(id);
      if (rankChangeTv == null) {
        break missingId;
      }

      id = R.id.rank_no_tv;
      TextView rankNoTv = rootView.findViewById(id);
      if (rankNoTv == null) {
        break missingId;
      }

      // The nested binding, not the raw cover view, goes into the constructor; the root cast here
      // throws if the root is not a RelativeLayout.
      return new ItemBookRanklistV1Binding((RelativeLayout) rootView, binding_bookCoverLay,
          bookInfoLay, bookLabel1Tv, bookNameTv, bookRightLay, lay, layInfo, rankChangeIv,
          rankChangeTv, rankNoTv);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
