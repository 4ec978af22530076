/*
 * Binds the settings screen's views: five numbered rows, each a set_itemN_lay RelativeLayout with
 * a set_itemN_mame_tv TextView, plus version, gender and language texts, an auto-buy CheckBox, a
 * set button, a PageStatusLayout and an included title bar. Inflation runs through inflate into
 * bind. bind resolves each id in alphabetical order, wraps title_lay in LayoutTitleBinding, and
 * constructs the object only when every required view is present. A missing id makes bind throw,
 * naming that id.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.app.views.PageStatusLayout;
import com.teltavik.onreading.R;

/**
 * Instances are immutable holders of view references; callers read the public fields and install
 * getRoot as the screen content.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appVersionTv;

  /**
   * The only CheckBox bound here; its checked state lives in the view itself, not in this binding.
   */
  @NonNull
  public final CheckBox autoBuyCb;

  @NonNull
  public final TextView genderTv;

  @NonNull
  public final TextView languageTv;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final TextView setBtn;

  /**
   * Each numbered row has a layout and a text found under separate ids, so set_item1_lay and
   * set_item1_mame_tv must both exist even if only one is used.
   */
  @NonNull
  public final RelativeLayout setItem1Lay;

  @NonNull
  public final TextView setItem1MameTv;

  @NonNull
  public final RelativeLayout setItem2Lay;

  @NonNull
  public final TextView setItem2MameTv;

  @NonNull
  public final RelativeLayout setItem3Lay;

  @NonNull
  public final TextView setItem3MameTv;

  @NonNull
  public final RelativeLayout setItem4Lay;

  @NonNull
  public final TextView setItem4MameTv;

  @NonNull
  public final RelativeLayout setItem5Lay;

  @NonNull
  public final TextView setItem5MameTv;

  /**
   * The included title bar is held as a LayoutTitleBinding, so its inner views are reached through
   * titleLay's own fields.
   */
  @NonNull
  public final LayoutTitleBinding titleLay;

  /**
   * Private so that every instance is created through bind and its null checks.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView appVersionTv,
      @NonNull CheckBox autoBuyCb, @NonNull TextView genderTv, @NonNull TextView languageTv,
      @NonNull PageStatusLayout pageStatus, @NonNull TextView setBtn,
      @NonNull RelativeLayout setItem1Lay, @NonNull TextView setItem1MameTv,
      @NonNull RelativeLayout setItem2Lay, @NonNull TextView setItem2MameTv,
      @NonNull RelativeLayout setItem3Lay, @NonNull TextView setItem3MameTv,
      @NonNull RelativeLayout setItem4Lay, @NonNull TextView setItem4MameTv,
      @NonNull RelativeLayout setItem5Lay, @NonNull TextView setItem5MameTv,
      @NonNull LayoutTitleBinding titleLay) {
    this.rootView = rootView;
    this.appVersionTv = appVersionTv;
    this.autoBuyCb = autoBuyCb;
    this.genderTv = genderTv;
    this.languageTv = languageTv;
    this.pageStatus = pageStatus;
    this.setBtn = setBtn;
    this.setItem1Lay = setItem1Lay;
    this.setItem1MameTv = setItem1MameTv;
    this.setItem2Lay = setItem2Lay;
    this.setItem2MameTv = setItem2MameTv;
    this.setItem3Lay = setItem3Lay;
    this.setItem3MameTv = setItem3MameTv;
    this.setItem4Lay = setItem4Lay;
    this.setItem4MameTv = setItem4MameTv;
    this.setItem5Lay = setItem5Lay;
    this.setItem5MameTv = setItem5MameTv;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root captured by bind; the root is the bound view itself, not a
    // parent added by inflate.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind needs in order to
    // cast and search it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Attaching is done only after inflation, so the parent's child list changes before the id
      // checks run in bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so that after a failed lookup it still names the missing view.
    int id;
    // Every failed lookup breaks out of this block to the throw after it; success returns from
    // inside.
    missingId: {
      id = R.id.app_version_tv;
      TextView appVersionTv = rootView.findViewById(id);
      if (appVersionTv == null) {
        // app_version_tv is checked first; the order is alphabetical, so earlier ids are reported
        // before later ones.
        break missingId;
      }

      id = R.id.auto_buy_cb;
      CheckBox autoBuyCb = rootView.findViewById(id);
      if (autoBuyCb == null) {
        break missingId;
      }

      id = R.id.gender_tv;
      TextView genderTv = rootView.findViewById(id);
      if (genderTv == null) {
        break missingId;
      }

      id = R.id.language_tv;
      TextView languageTv = rootView.findViewById(id);
      if (languageTv == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = rootView.findViewById(id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.set_btn;
      TextView setBtn = rootView.findViewById(id);
      if (setBtn == null) {
        break missingId;
      }

      id = R.id.set_item1_lay;
      RelativeLayout setItem1Lay = rootView.findViewById(id);
      if (setItem1Lay == null) {
        break missingId;
      }

      id = R.id.set_item1_mame_tv;
      TextView setItem1MameTv = rootView.findViewById(id);
      if (setItem1MameTv == null) {
        // Worked case: if set_item1_mame_tv and set_item5_lay were both absent, this break fires
        // and only set_item1_mame_tv is named in the error.
        break missingId;
      }

      id = R.id.set_item2_lay;
      RelativeLayout setItem2Lay = rootView.findViewById(id);
      if (setItem2Lay == null) {
        break missingId;
      }

      id = R.id.set_item2_mame_tv;
      TextView setItem2MameTv = rootView.findViewById(id);
      if (setItem2MameTv == null) {
        break missingId;
      }

      id = R.id.set_item3_lay;
      RelativeLayout setItem3Lay = rootView.findViewById(id);
      if (setItem3Lay == null) {
        break missingId;
      }

      id = R.id.set_item3_mame_tv;
      TextView setItem3MameTv = rootView.findViewById(id);
      if (setItem3MameTv == null) {
        break missingId;
      }

      id = R.id.set_item4_lay;
      RelativeLayout setItem4Lay = rootView.findViewById(id);
      if (setItem4Lay == null) {
        break missingId;
      }

      id = R.id.set_item4_mame_tv;
      TextView setItem4MameTv = rootView.findViewById(id);
      if (setItem4MameTv == null) {
        break missingId;
      }

      id = R.id.set_item5_lay;
      RelativeLayout setItem5Lay = rootView.findViewById(id);
      if (setItem5Lay == null) {
        break missingId;
      }

      id = R.id.set_item5_mame_tv;
      TextView setItem5MameTv = rootView.findViewById(id);
      if (setItem5MameTv == null) {
        break missingId;
      }

      id = R.id.title_lay;
      View titleLay = rootView.findViewById(id);
      if (titleLay == null) {
        // Only the include's root is checked here; the children of the title bar are resolved
        // afterwards by LayoutTitleBinding.bind.
        break missingId;
      }
      // The nested bind runs last, after every plain view has been found, so a missing plain view
      // is reported before any problem inside the title bar.
      LayoutTitleBinding binding_titleLay = LayoutTitleBinding.bind(titleLay);

      // The cast requires the bound root itself to be a RelativeLayout; binding a tree with a
      // different root type fails here.
      return new ActivitySettingBinding((RelativeLayout) rootView, appVersionTv, autoBuyCb,
          genderTv, languageTv, pageStatus, setBtn, setItem1Lay, setItem1MameTv, setItem2Lay,
          setItem2MameTv, setItem3Lay, setItem3MameTv, setItem4Lay, setItem4MameTv, setItem5Lay,
          setItem5MameTv, binding_titleLay);
    }
    // Converts the failing numeric id into a name such as one ending in id/gender_tv for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so no ActivitySettingBinding with a missing view ever
    // reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
