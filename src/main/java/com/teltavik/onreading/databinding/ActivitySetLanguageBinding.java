/*
 * Exposes the language-settings screen's views through final fields: a title bar with a back
 * button and title text, a confirm button, and one selectable row for each of the suffixes sys,
 * en, in, ja, my, th and vi. Each row is a *_lay RelativeLayout with an *_btn ImageView and a
 * set_language_* TextView. Inflation flows through inflate into bind. bind checks every id in
 * alphabetical order and constructs the binding only if all are present; otherwise it throws,
 * naming the first missing id.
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

/**
 * Implements ViewBinding, whose only requirement is getRoot; everything else here is the field set
 * plus the three static factories.
 */
public final class ActivitySetLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView confirmBtn;

  /**
   * The row fields come in parallel groups, for example enBtn, enLay and setLanguageEn, all looked
   * up independently, so code that handles one row does not touch another's views.
   */
  @NonNull
  public final ImageView enBtn;

  @NonNull
  public final RelativeLayout enLay;

  @NonNull
  public final ImageView inBtn;

  @NonNull
  public final RelativeLayout inLay;

  @NonNull
  public final ImageView jaBtn;

  @NonNull
  public final RelativeLayout jaLay;

  @NonNull
  public final ImageView myBtn;

  @NonNull
  public final RelativeLayout myLay;

  @NonNull
  public final TextView setLanguageEn;

  @NonNull
  public final TextView setLanguageIn;

  @NonNull
  public final TextView setLanguageJa;

  @NonNull
  public final TextView setLanguageMy;

  @NonNull
  public final TextView setLanguageSys;

  @NonNull
  public final TextView setLanguageTh;

  @NonNull
  public final TextView setLanguageVi;

  @NonNull
  public final ImageView sysBtn;

  @NonNull
  public final RelativeLayout sysLay;

  @NonNull
  public final ImageView thBtn;

  @NonNull
  public final RelativeLayout thLay;

  /**
   * title_lay and title_name_tv are bound as separate plain views, with no nested binding for the
   * title bar.
   */
  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final TextView titleNameTv;

  @NonNull
  public final ImageView viBtn;

  @NonNull
  public final RelativeLayout viLay;

  /**
   * Takes the root plus every child in alphabetical id order, mirroring the order in which bind
   * resolves them.
   */
  private ActivitySetLanguageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView confirmBtn, @NonNull ImageView enBtn, @NonNull RelativeLayout enLay,
      @NonNull ImageView inBtn, @NonNull RelativeLayout inLay, @NonNull ImageView jaBtn,
      @NonNull RelativeLayout jaLay, @NonNull ImageView myBtn, @NonNull RelativeLayout myLay,
      @NonNull TextView setLanguageEn, @NonNull TextView setLanguageIn,
      @NonNull TextView setLanguageJa, @NonNull TextView setLanguageMy,
      @NonNull TextView setLanguageSys, @NonNull TextView setLanguageTh,
      @NonNull TextView setLanguageVi, @NonNull ImageView sysBtn, @NonNull RelativeLayout sysLay,
      @NonNull ImageView thBtn, @NonNull RelativeLayout thLay, @NonNull RelativeLayout titleLay,
      @NonNull TextView titleNameTv, @NonNull ImageView viBtn, @NonNull RelativeLayout viLay) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.confirmBtn = confirmBtn;
    this.enBtn = enBtn;
    this.enLay = enLay;
    this.inBtn = inBtn;
    this.inLay = inLay;
    this.jaBtn = jaBtn;
    this.jaLay = jaLay;
    this.myBtn = myBtn;
    this.myLay = myLay;
    this.setLanguageEn = setLanguageEn;
    this.setLanguageIn = setLanguageIn;
    this.setLanguageJa = setLanguageJa;
    this.setLanguageMy = setLanguageMy;
    this.setLanguageSys = setLanguageSys;
    this.setLanguageTh = setLanguageTh;
    this.setLanguageVi = setLanguageVi;
    this.sysBtn = sysBtn;
    this.sysLay = sysLay;
    this.thBtn = thBtn;
    this.thLay = thLay;
    this.titleLay = titleLay;
    this.titleNameTv = titleNameTv;
    this.viBtn = viBtn;
    this.viLay = viLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root RelativeLayout that bind cast; it is the top of the tree and the view to
    // install as the screen content.
    return rootView;
  }

  @NonNull
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root receives no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root rather than the
    // parent, which is what bind needs to cast and search.
    View root = inflater.inflate(R.layout.activity_set_language, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand; a caller that passes false must add getRoot to a container
      // itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLanguageBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on a break, it identifies the view that was not found.
    int id;
    // The breaks below all jump past the return to the code that builds the error message.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        // back_btn is checked first, so it is the one reported if the layout contains none of
        // these ids.
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.en_btn;
      ImageView enBtn = rootView.findViewById(id);
      if (enBtn == null) {
        break missingId;
      }

      id = R.id.en_lay;
      RelativeLayout enLay = rootView.findViewById(id);
      if (enLay == null) {
        // Worked case: if en_lay and vi_lay were both absent, this break fires first and only
        // en_lay appears in the message; vi_lay is never searched.
        break missingId;
      }

      id = R.id.in_btn;
      ImageView inBtn = rootView.findViewById(id);
      if (inBtn == null) {
        break missingId;
      }

      id = R.id.in_lay;
      RelativeLayout inLay = rootView.findViewById(id);
      if (inLay == null) {
        break missingId;
      }

      id = R.id.ja_btn;
      ImageView jaBtn = rootView.findViewById(id);
      if (jaBtn == null) {
        break missingId;
      }

      id = R.id.ja_lay;
      RelativeLayout jaLay = rootView.findViewById(id);
      if (jaLay == null) {
        break missingId;
      }

      id = R.id.my_btn;
      ImageView myBtn = rootView.findViewById(id);
      if (myBtn == null) {
        break missingId;
      }

      id = R.id.my_lay;
      RelativeLayout myLay = rootView.findViewById(id);
      if (myLay == null) {
        break missingId;
      }

      id = R.id.set_language_en;
      TextView setLanguageEn = rootView.findViewById(id);
      if (setLanguageEn == null) {
        // The set_language_* TextViews are checked in their alphabetical order en, in, ja, my,
        // sys, th, vi, not in the order of the rows.
        break missingId;
      }

      id = R.id.set_language_in;
      TextView setLanguageIn = rootView.findViewById(id);
      if (setLanguageIn == null) {
        break missingId;
      }

      id = R.id.set_language_ja;
      TextView setLanguageJa = rootView.findViewById(id);
      if (setLanguageJa == null) {
        break missingId;
      }

      id = R.id.set_language_my;
      TextView setLanguageMy = rootView.findViewById(id);
      if (setLanguageMy == null) {
        break missingId;
      }

      id = R.id.set_language_sys;
      TextView setLanguageSys = rootView.findViewById(id);
      if (setLanguageSys == null) {
        break missingId;
      }

      id = R.id.set_language_th;
      TextView setLanguageTh = rootView.findViewById(id);
      if (setLanguageTh == null) {
        break missingId;
      }

      id = R.id.set_language_vi;
      TextView setLanguageVi = rootView.findViewById(id);
      if (setLanguageVi == null) {
        break missingId;
      }

      id = R.id.sys_btn;
      ImageView sysBtn = rootView.findViewById(id);
      if (sysBtn == null) {
        break missingId;
      }

      id = R.id.sys_lay;
      RelativeLayout sysLay = rootView.findViewById(id);
      if (sysLay == null) {
        break missingId;
      }

      id = R.id.th_btn;
      ImageView thBtn = rootView.findViewById(id);
      if (thBtn == null) {
        break missingId;
      }

      id = R.id.th_lay;
      RelativeLayout thLay = rootView.findViewById(id);
      if (thLay == null) {
        break missingId;
      }

      id = R.id.title_lay;
      RelativeLayout titleLay = rootView.findViewById(id);
      if (titleLay == null) {
        // Both title views must exist under the root; a layout without title_lay fails here even
        // though nothing in bind reads its children.
        break missingId;
      }

      id = R.id.title_name_tv;
      TextView titleNameTv = rootView.findViewById(id);
      if (titleNameTv == null) {
        break missingId;
      }

      id = R.id.vi_btn;
      ImageView viBtn = rootView.findViewById(id);
      if (viBtn == null) {
        break missingId;
      }

      id = R.id.vi_lay;
      RelativeLayout viLay = rootView.findViewById(id);
      if (viLay == null) {
        // vi_lay is the last id checked, so reaching the return below means all the required views
        // were found.
        break missingId;
      }

      // Casts the root to RelativeLayout; any other root type would fail here with a
      // ClassCastException after all the lookups succeeded.
      return new ActivitySetLanguageBinding((RelativeLayout) rootView, backBtn, confirmBtn, enBtn,
          enLay, inBtn, inLay, jaBtn, jaLay, myBtn, myLay, setLanguageEn, setLanguageIn,
          setLanguageJa, setLanguageMy, setLanguageSys, setLanguageTh, setLanguageVi, sysBtn,
          sysLay, thBtn, thLay, titleLay, titleNameTv, viBtn, viLay);
    }
    // The numeric id is turned back into its resource name so the error reads, for example, as
    // ending in id/confirm_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException carrying that name, so bind never returns an
    // instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
