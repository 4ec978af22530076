/*
 * Binds the item_reader_chapter layout: a chapter row with a name, a state icon, state text, an
 * upload date and an inner r_lay container. Both inflate overloads end in bind, which finds the
 * five children by id in a fixed order. bind then builds an instance with final fields, so the
 * references stay fixed for the life of the binding. A missing child stops binding with a
 * NullPointerException that carries the child's resource name.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.demo.ads.R;

public final class ItemReaderChapterBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView chapterNameTv;

  public final ImageView chapterStateIv;

  public final TextView chapterStateTv;

  public final RelativeLayout rLay;

  public final TextView uploadDateTv;

  /**
   * Private, with bind as the only caller, and bind passes only views it has checked as non-null.
   */
  private ItemReaderChapterBinding(RelativeLayout rootView, TextView chapterNameTv,
      ImageView chapterStateIv, TextView chapterStateTv, RelativeLayout rLay,
      TextView uploadDateTv) {
    this.rootView = rootView;
    this.chapterNameTv = chapterNameTv;
    this.chapterStateIv = chapterStateIv;
    this.chapterStateTv = chapterStateTv;
    this.rLay = rLay;
    this.uploadDateTv = uploadDateTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemReaderChapterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReaderChapterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reader_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If chapter_name_tv is found but chapter_state_iv is not, id still holds chapter_state_iv when
   * the block is left. That name appears in the error, and the three later ids are never searched.
   */
  public static ItemReaderChapterBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chapter_name_tv;
      TextView chapterNameTv = rootView.findViewById(id);
      if (chapterNameTv == null) {
        break missingId;
      }

      id = R.id.chapter_state_iv;
      ImageView chapterStateIv = rootView.findViewById(id);
      if (chapterStateIv == null) {
        break missingId;
      }

      id = R.id.chapter_state_tv;
      TextView chapterStateTv = rootView.findViewById(id);
      if (chapterStateTv == null) {
        break missingId;
      }

      id = R.id.r_lay;
      RelativeLayout rLay = rootView.findViewById(id);
      if (rLay == null) {
        break missingId;
      }

      id = R.id.upload_date_tv;
      TextView uploadDateTv = rootView.findViewById(id);
      if (uploadDateTv == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout. The five children only need to be
      // reachable by findViewById from that root.
      return new ItemReaderChapterBinding((RelativeLayout) rootView, chapterNameTv, chapterStateIv,
          chapterStateTv, rLay, uploadDateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
