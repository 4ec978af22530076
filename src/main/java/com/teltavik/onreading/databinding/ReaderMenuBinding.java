/*
 * Holds typed references to the views of the reader_menu layout so callers can reach them without
 * doing their own lookups. The inflate methods build the view tree from R.layout.reader_menu, add
 * it to a parent if asked, and hand it to bind. bind finds each required child by id in a fixed
 * order. It then either builds the instance or throws an exception naming the first id that was
 * not found. Every field is final and points into the single tree returned by getRoot.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

public final class ReaderMenuBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts the view it receives to RelativeLayout, so the layout's root
   * element must be of that type.
   */
  private final RelativeLayout rootView;

  /**
   * Every public view field is non-null once bind returns, because bind throws before reaching the
   * constructor if any lookup yields null.
   */
  public final FrameLayout frameA;

  public final FrameLayout frameB;

  public final LinearLayout layType1;

  public final LinearLayout layType2;

  public final SeekBar liangduSb;

  public final ImageView menuChapterBtn;

  public final TextView menuChapterNameTv;

  public final ImageView menuKomentarBtn;

  public final ImageView menuModeBtn;

  public final ImageView menuSetBtn;

  public final RadioButton mode0BgTvBtn;

  public final RadioButton mode1BgTvBtn;

  public final RadioButton mode2BgTvBtn;

  public final RadioButton mode3BgTvBtn;

  public final RadioButton mode4BgTvBtn;

  public final ImageView readBackBtn;

  public final View readMenuEmptyView;

  public final ImageView readerLightBig;

  public final ImageView readerLightSmall;

  public final View statusbar;

  public final TextView zihaoBtnJia;

  public final TextView zihaoBtnJian;

  public final TextView zihaoTv;

  /**
   * Private, so instances only come from bind, which has already null-checked every argument; the
   * constructor itself only stores the references.
   */
  private ReaderMenuBinding(RelativeLayout rootView, FrameLayout frameA, FrameLayout frameB,
      LinearLayout layType1, LinearLayout layType2, SeekBar liangduSb, ImageView menuChapterBtn,
      TextView menuChapterNameTv, ImageView menuKomentarBtn, ImageView menuModeBtn,
      ImageView menuSetBtn, RadioButton mode0BgTvBtn, RadioButton mode1BgTvBtn,
      RadioButton mode2BgTvBtn, RadioButton mode3BgTvBtn, RadioButton mode4BgTvBtn,
      ImageView readBackBtn, View readMenuEmptyView, ImageView readerLightBig,
      ImageView readerLightSmall, View statusbar, TextView zihaoBtnJia, TextView zihaoBtnJian,
      TextView zihaoTv) {
    this.rootView = rootView;
    this.frameA = frameA;
    this.frameB = frameB;
    this.layType1 = layType1;
    this.layType2 = layType2;
    this.liangduSb = liangduSb;
    this.menuChapterBtn = menuChapterBtn;
    this.menuChapterNameTv = menuChapterNameTv;
    this.menuKomentarBtn = menuKomentarBtn;
    this.menuModeBtn = menuModeBtn;
    this.menuSetBtn = menuSetBtn;
    this.mode0BgTvBtn = mode0BgTvBtn;
    this.mode1BgTvBtn = mode1BgTvBtn;
    this.mode2BgTvBtn = mode2BgTvBtn;
    this.mode3BgTvBtn = mode3BgTvBtn;
    this.mode4BgTvBtn = mode4BgTvBtn;
    this.readBackBtn = readBackBtn;
    this.readMenuEmptyView = readMenuEmptyView;
    this.readerLightBig = readerLightBig;
    this.readerLightSmall = readerLightSmall;
    this.statusbar = statusbar;
    this.zihaoBtnJia = zihaoBtnJia;
    this.zihaoBtnJian = zihaoBtnJian;
    this.zihaoTv = zihaoTv;
  }

  @Override
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, already typed by the cast done there.
    return rootView;
  }

  public static ReaderMenuBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params from a container and the root stays
    // detached; the caller must add it to a view group itself.
    return inflate(inflater, null, false);
  }

  public static ReaderMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent. A non-null parent still supplies layout params, and addView
    // below does the attaching. bind therefore always gets the menu root, which its RelativeLayout
    // cast depends on.
    View root = inflater.inflate(R.layout.reader_menu, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReaderMenuBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break jumps past the block with id still set to the failed lookup. The block ends in a
    // return, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.frame_a;
      FrameLayout frameA = rootView.findViewById(R.id.frame_a);
      if (frameA == null) {
        break missingId;
      }

      id = R.id.frame_b;
      FrameLayout frameB = rootView.findViewById(R.id.frame_b);
      if (frameB == null) {
        break missingId;
      }

      id = R.id.lay_type1;
      LinearLayout layType1 = rootView.findViewById(R.id.lay_type1);
      if (layType1 == null) {
        break missingId;
      }

      id = R.id.lay_type2;
      LinearLayout layType2 = rootView.findViewById(R.id.lay_type2);
      if (layType2 == null) {
        break missingId;
      }

      id = R.id.liangdu_sb;
      // findViewById is generic, so a view with this id but of another type fails here with
      // ClassCastException rather than with the missing-view message. The same holds for each
      // typed lookup.
      SeekBar liangduSb = rootView.findViewById(R.id.liangdu_sb);
      if (liangduSb == null) {
        break missingId;
      }

      id = R.id.menu_chapter_btn;
      ImageView menuChapterBtn = rootView.findViewById(R.id.menu_chapter_btn);
      if (menuChapterBtn == null) {
        break missingId;
      }

      id = R.id.menu_chapter_name_tv;
      TextView menuChapterNameTv = rootView.findViewById(R.id.menu_chapter_name_tv);
      if (menuChapterNameTv == null) {
        break missingId;
      }

      id = R.id.menu_komentar_btn;
      ImageView menuKomentarBtn = rootView.findViewById(R.id.menu_komentar_btn);
      if (menuKomentarBtn == null) {
        break missingId;
      }

      id = R.id.menu_mode_btn;
      ImageView menuModeBtn = rootView.findViewById(R.id.menu_mode_btn);
      if (menuModeBtn == null) {
        break missingId;
      }

      id = R.id.menu_set_btn;
      ImageView menuSetBtn = rootView.findViewById(R.id.menu_set_btn);
      if (menuSetBtn == null) {
        break missingId;
      }

      id = R.id.mode0_bg_tv_btn;
      RadioButton mode0BgTvBtn = rootView.findViewById(R.id.mode0_bg_tv_btn);
      if (mode0BgTvBtn == null) {
        break missingId;
      }

      id = R.id.mode1_bg_tv_btn;
      RadioButton mode1BgTvBtn = rootView.findViewById(R.id.mode1_bg_tv_btn);
      if (mode1BgTvBtn == null) {
        break missingId;
      }

      id = R.id.mode2_bg_tv_btn;
      RadioButton mode2BgTvBtn = rootView.findViewById(R.id.mode2_bg_tv_btn);
      if (mode2BgTvBtn == null) {
        break missingId;
      }

      id = R.id.mode3_bg_tv_btn;
      RadioButton mode3BgTvBtn = rootView.findViewById(R.id.mode3_bg_tv_btn);
      if (mode3BgTvBtn == null) {
        break missingId;
      }

      id = R.id.mode4_bg_tv_btn;
      RadioButton mode4BgTvBtn = rootView.findViewById(R.id.mode4_bg_tv_btn);
      if (mode4BgTvBtn == null) {
        break missingId;
      }

      id = R.id.read_back_btn;
      ImageView readBackBtn = rootView.findViewById(R.id.read_back_btn);
      if (readBackBtn == null) {
        break missingId;
      }

      id = R.id.read_menu_empty_view;
      View readMenuEmptyView = rootView.findViewById(R.id.read_menu_empty_view);
      if (readMenuEmptyView == null) {
        break missingId;
      }

      id = R.id.reader_light_big;
      ImageView readerLightBig = rootView.findViewById(R.id.reader_light_big);
      if (readerLightBig == null) {
        break missingId;
      }

      id = R.id.reader_light_small;
      ImageView readerLightSmall = rootView.findViewById(R.id.reader_light_small);
      if (readerLightSmall == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = rootView.findViewById(R.id.statusbar);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.zihao_btn_jia;
      TextView zihaoBtnJia = rootView.findViewById(R.id.zihao_btn_jia);
      if (zihaoBtnJia == null) {
        break missingId;
      }

      id = R.id.zihao_btn_jian;
      TextView zihaoBtnJian = rootView.findViewById(R.id.zihao_btn_jian);
      if (zihaoBtnJian == null) {
        break missingId;
      }

      id = R.id.zihao_tv;
      TextView zihaoTv = rootView.findViewById(R.id.zihao_tv);
      if (zihaoTv == null) {
        break missingId;
      }

      // All 23 lookups have succeeded here; if the root is not a RelativeLayout, this cast throws
      // ClassCastException instead of the missing-view exception.
      return new ReaderMenuBinding((RelativeLayout) rootView, frameA, frameB, layType1, layType2,
          liangduSb, menuChapterBtn, menuChapterNameTv, menuKomentarBtn, menuModeBtn, menuSetBtn,
          mode0BgTvBtn, mode1BgTvBtn, mode2BgTvBtn, mode3BgTvBtn, mode4BgTvBtn, readBackBtn,
          readMenuEmptyView, readerLightBig, readerLightSmall, statusbar, zihaoBtnJia, zihaoBtnJian,
          zihaoTv);
    }
    // The name has the package:type/entry form. For example, if frame_b is absent, the message
    // ends in com.teltavik.onreading:id/frame_b.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; with both frame_a and zihao_tv
    // absent, the message names frame_a because its check comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
