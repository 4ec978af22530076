/*
 * Holds typed references to the views of the layout_urge layout so callers can reach them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods, both
 * of which end in bind, or call bind on a view tree they already hold. bind resolves each required
 * id under the root in a fixed order and either returns a fully populated instance or throws, so a
 * returned binding never holds a null view. The root must be a RelativeLayout, and
 * readUnlockLayout refers to that same root object rather than to a separate child.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so
 * the view references never change after binding.
 */
public final class LayoutUrgeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind fills it by casting the given view to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of six RadioButton and TextView pairs with ids btn_1_1 through btn_2_3; bind looks each
   * RadioButton up before its matching TextView.
   */
  @NonNull
  public final RadioButton btn11Lay;

  @NonNull
  public final TextView btn11Tv;

  @NonNull
  public final RadioButton btn12Lay;

  @NonNull
  public final TextView btn12Tv;

  @NonNull
  public final RadioButton btn13Lay;

  @NonNull
  public final TextView btn13Tv;

  @NonNull
  public final RadioButton btn21Lay;

  @NonNull
  public final TextView btn21Tv;

  @NonNull
  public final RadioButton btn22Lay;

  @NonNull
  public final TextView btn22Tv;

  @NonNull
  public final RadioButton btn23Lay;

  @NonNull
  public final TextView btn23Tv;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final TextView mineCoins;

  @NonNull
  public final TextView payCions;

  @NonNull
  public final RelativeLayout post;

  /**
   * Typed only as View, so callers need a cast for any subclass-specific method.
   */
  @NonNull
  public final View readUnlockEmpteyLay;

  @NonNull
  public final LinearLayout readUnlockLay;

  /**
   * Same object as rootView, not a descendant; bind assigns it by casting the root instead of by
   * an id lookup.
   */
  @NonNull
  public final RelativeLayout readUnlockLayout;

  @NonNull
  public final TextView unlockChapter11;

  @NonNull
  public final TextView unlockChapterNameTv;

  /**
   * Takes the views in the exact order bind passes them; many parameters share a type, so swapping
   * two arguments would still compile and attach views to the wrong fields.
   */
  private LayoutUrgeBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton btn11Lay,
      @NonNull TextView btn11Tv, @NonNull RadioButton btn12Lay, @NonNull TextView btn12Tv,
      @NonNull RadioButton btn13Lay, @NonNull TextView btn13Tv, @NonNull RadioButton btn21Lay,
      @NonNull TextView btn21Tv, @NonNull RadioButton btn22Lay, @NonNull TextView btn22Tv,
      @NonNull RadioButton btn23Lay, @NonNull TextView btn23Tv, @NonNull ImageView cancelBtn,
      @NonNull TextView mineCoins, @NonNull TextView payCions, @NonNull RelativeLayout post,
      @NonNull View readUnlockEmpteyLay, @NonNull LinearLayout readUnlockLay,
      @NonNull RelativeLayout readUnlockLayout, @NonNull TextView unlockChapter11,
      @NonNull TextView unlockChapterNameTv) {
    this.rootView = rootView;
    this.btn11Lay = btn11Lay;
    this.btn11Tv = btn11Tv;
    this.btn12Lay = btn12Lay;
    this.btn12Tv = btn12Tv;
    this.btn13Lay = btn13Lay;
    this.btn13Tv = btn13Tv;
    this.btn21Lay = btn21Lay;
    this.btn21Tv = btn21Tv;
    this.btn22Lay = btn22Lay;
    this.btn22Tv = btn22Tv;
    this.btn23Lay = btn23Lay;
    this.btn23Tv = btn23Tv;
    this.cancelBtn = cancelBtn;
    this.mineCoins = mineCoins;
    this.payCions = payCions;
    this.post = post;
    this.readUnlockEmpteyLay = readUnlockEmpteyLay;
    this.readUnlockLay = readUnlockLay;
    this.readUnlockLayout = readUnlockLayout;
    this.unlockChapter11 = unlockChapter11;
    this.unlockChapterNameTv = unlockChapterNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static LayoutUrgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUrgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching
    // stays false here and is done by hand below, so both cases take the same inflate-then-bind
    // path.
    View root = inflater.inflate(R.layout.layout_urge, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUrgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with exactly that id kept;
    // for example, if pay_cions is absent, the first fourteen lookups succeed and the thrown
    // message names pay_cions.
    missingId: {
      id = R.id.btn_1_1_lay;
      RadioButton btn11Lay = rootView.findViewById(id);
      if (btn11Lay == null) {
        break missingId;
      }

      id = R.id.btn_1_1_tv;
      TextView btn11Tv = rootView.findViewById(id);
      if (btn11Tv == null) {
        break missingId;
      }

      id = R.id.btn_1_2_lay;
      RadioButton btn12Lay = rootView.findViewById(id);
      if (btn12Lay == null) {
        break missingId;
      }

      id = R.id.btn_1_2_tv;
      TextView btn12Tv = rootView.findViewById(id);
      if (btn12Tv == null) {
        break missingId;
      }

      id = R.id.btn_1_3_lay;
      RadioButton btn13Lay = rootView.findViewById(id);
      if (btn13Lay == null) {
        break missingId;
      }

      id = R.id.btn_1_3_tv;
      TextView btn13Tv = rootView.findViewById(id);
      if (btn13Tv == null) {
        break missingId;
      }

      id = R.id.btn_2_1_lay;
      RadioButton btn21Lay = rootView.findViewById(id);
      if (btn21Lay == null) {
        break missingId;
      }

      id = R.id.btn_2_1_tv;
      TextView btn21Tv = rootView.findViewById(id);
      if (btn21Tv == null) {
        break missingId;
      }

      id = R.id.btn_2_2_lay;
      RadioButton btn22Lay = rootView.findViewById(id);
      if (btn22Lay == null) {
        break missingId;
      }

      id = R.id.btn_2_2_tv;
      TextView btn22Tv = rootView.findViewById(id);
      if (btn22Tv == null) {
        break missingId;
      }

      id = R.id.btn_2_3_lay;
      RadioButton btn23Lay = rootView.findViewById(id);
      if (btn23Lay == null) {
        break missingId;
      }

      id = R.id.btn_2_3_tv;
      TextView btn23Tv = rootView.findViewById(id);
      if (btn23Tv == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      ImageView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.mine_coins;
      TextView mineCoins = rootView.findViewById(id);
      if (mineCoins == null) {
        break missingId;
      }

      id = R.id.pay_cions;
      TextView payCions = rootView.findViewById(id);
      if (payCions == null) {
        break missingId;
      }

      id = R.id.post;
      RelativeLayout post = rootView.findViewById(id);
      if (post == null) {
        break missingId;
      }

      id = R.id.read_unlock_emptey_lay;
      View readUnlockEmpteyLay = rootView.findViewById(id);
      if (readUnlockEmpteyLay == null) {
        break missingId;
      }

      id = R.id.read_unlock_lay;
      LinearLayout readUnlockLay = rootView.findViewById(id);
      if (readUnlockLay == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup, so it cannot trigger the break; a root of any
      // other type fails here with a ClassCastException.
      RelativeLayout readUnlockLayout = (RelativeLayout) rootView;

      id = R.id.unlock_chapter_11;
      TextView unlockChapter11 = rootView.findViewById(id);
      if (unlockChapter11 == null) {
        break missingId;
      }

      id = R.id.unlock_chapter_name_tv;
      TextView unlockChapterNameTv = rootView.findViewById(id);
      if (unlockChapterNameTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast once more for the rootView
      // field.
      return new LayoutUrgeBinding((RelativeLayout) rootView, btn11Lay, btn11Tv, btn12Lay, btn12Tv,
          btn13Lay, btn13Tv, btn21Lay, btn21Tv, btn22Lay, btn22Tv, btn23Lay, btn23Tv, cancelBtn,
          mineCoins, payCions, post, readUnlockEmpteyLay, readUnlockLay, readUnlockLayout,
          unlockChapter11, unlockChapterNameTv);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
