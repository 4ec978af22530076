/*
 * Holds direct references to the views of the item_komentar layout, so a comment row can be filled
 * without repeated lookups. Either inflate overload parses the layout and passes the root to bind.
 * bind looks up eight child views by id and stops at the first one that is absent. On success it
 * builds an instance whose fields never change. getRoot returns the same RelativeLayout that bind
 * received, so callers attach or return that view, not a new one.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.app.views.CircleImageView;
import com.app.views.MyRatingBar;
import com.demo.ads.R;

public final class ItemKomentarBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to RelativeLayout, so binding a
   * root of any other type ends in a ClassCastException.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout itemLay;

  public final TextView komentarChapterTv;

  public final TextView komentarContentTv;

  public final CircleImageView komentarHeadIv;

  public final TextView komentarNameTv;

  public final TextView komentarTimeTv;

  public final TextView replyContentTv;

  public final MyRatingBar starIvsBar;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private ItemKomentarBinding(RelativeLayout rootView, RelativeLayout itemLay,
      TextView komentarChapterTv, TextView komentarContentTv, CircleImageView komentarHeadIv,
      TextView komentarNameTv, TextView komentarTimeTv, TextView replyContentTv,
      MyRatingBar starIvsBar) {
    this.rootView = rootView;
    this.itemLay = itemLay;
    this.komentarChapterTv = komentarChapterTv;
    this.komentarContentTv = komentarContentTv;
    this.komentarHeadIv = komentarHeadIv;
    this.komentarNameTv = komentarNameTv;
    this.komentarTimeTv = komentarTimeTv;
    this.replyContentTv = replyContentTv;
    this.starIvsBar = starIvsBar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  public static ItemKomentarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemKomentarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with false here, so it supplies layout params while attaching happens
    // separately below. When attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.item_komentar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses findViewById on rootView for each child, in the fixed order below. If a layout has the
   * first six views but lacks reply_content_tv, id still holds that id when the block is left. The
   * error then names reply_content_tv, and star_ivs_bar is never searched.
   */
  public static ItemKomentarBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_lay;
      RelativeLayout itemLay = rootView.findViewById(id);
      if (itemLay == null) {
        break missingId;
      }

      id = R.id.komentar_chapter_tv;
      TextView komentarChapterTv = rootView.findViewById(id);
      if (komentarChapterTv == null) {
        break missingId;
      }

      id = R.id.komentar_content_tv;
      TextView komentarContentTv = rootView.findViewById(id);
      if (komentarContentTv == null) {
        break missingId;
      }

      id = R.id.komentar_head_iv;
      CircleImageView komentarHeadIv = rootView.findViewById(id);
      if (komentarHeadIv == null) {
        break missingId;
      }

      id = R.id.komentar_name_tv;
      TextView komentarNameTv = rootView.findViewById(id);
      if (komentarNameTv == null) {
        break missingId;
      }

      id = R.id.komentar_time_tv;
      TextView komentarTimeTv = rootView.findViewById(id);
      if (komentarTimeTv == null) {
        break missingId;
      }

      id = R.id.reply_content_tv;
      TextView replyContentTv = rootView.findViewById(id);
      if (replyContentTv == null) {
        break missingId;
      }

      id = R.id.star_ivs_bar;
      MyRatingBar starIvsBar = rootView.findViewById(id);
      if (starIvsBar == null) {
        break missingId;
      }

      return new ItemKomentarBinding((RelativeLayout) rootView, itemLay, komentarChapterTv,
          komentarContentTv, komentarHeadIv, komentarNameTv, komentarTimeTv, replyContentTv,
          starIvsBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
