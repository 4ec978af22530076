/*
 * Maps the activity_preference layout onto fifteen typed fields under a LinearLayout root, with no
 * nested bindings. The fields cover back and confirm controls, two sets of image, layout and text
 * views, two container layouts, a RecyclerView, tip texts and title texts. The title texts are
 * looked up directly rather than through LayoutTitleBinding as on the komentar screens. Control
 * flows from inflate to bind to the private constructor, and bind rejects the tree on the first
 * absent id.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.demo.ads.R;

public final class ActivityPreferenceBinding implements ViewBinding {
  /**
   * Typed LinearLayout so getRoot can return it without a cast; bind casts the passed root to this
   * type.
   */
  private final LinearLayout rootView;

  public final ImageView backBtn;

  /**
   * confirm_btn is shared with ActivityKomentarBinding, but this layout must place a Button there,
   * while that one needs only a TextView. Since Button extends TextView, a Button under this id
   * satisfies both.
   */
  public final Button confirmBtn;

  /**
   * The gender_boy and gender_girl groups each have an image, a container and a label, bound as
   * six separate fields in matching order.
   */
  public final ImageView genderBoyIv;

  public final LinearLayout genderBoyLay;

  public final TextView genderBoyTv;

  public final ImageView genderGirlIv;

  public final LinearLayout genderGirlLay;

  public final TextView genderGirlTv;

  public final LinearLayout lay1;

  public final LinearLayout lay2;

  public final RecyclerView preferencesRv;

  public final TextView tips1;

  public final TextView tips2;

  public final TextView titleNameTv;

  public final TextView titleRightTv;

  private ActivityPreferenceBinding(LinearLayout rootView, ImageView backBtn, Button confirmBtn,
      ImageView genderBoyIv, LinearLayout genderBoyLay, TextView genderBoyTv,
      ImageView genderGirlIv, LinearLayout genderGirlLay, TextView genderGirlTv,
      LinearLayout lay1, LinearLayout lay2, RecyclerView preferencesRv, TextView tips1,
      TextView tips2, TextView titleNameTv, TextView titleRightTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.confirmBtn = confirmBtn;
    this.genderBoyIv = genderBoyIv;
    this.genderBoyLay = genderBoyLay;
    this.genderBoyTv = genderBoyTv;
    this.genderGirlIv = genderGirlIv;
    this.genderGirlLay = genderGirlLay;
    this.genderGirlTv = genderGirlTv;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.preferencesRv = preferencesRv;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.titleNameTv = titleNameTv;
    this.titleRightTv = titleRightTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPreferenceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPreferenceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Layout params for the root come from the parent when one is passed. Attaching is left to the
    // addView below, which throws if the parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPreferenceBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There are fifteen lookups in a fixed order. If, for example, the first fourteen succeed and
    // title_right_tv is missing, id is left at title_right_tv and no binding object is created.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.gender_boy_iv;
      ImageView genderBoyIv = rootView.findViewById(id);
      if (genderBoyIv == null) {
        break missingId;
      }

      id = R.id.gender_boy_lay;
      LinearLayout genderBoyLay = rootView.findViewById(id);
      if (genderBoyLay == null) {
        break missingId;
      }

      id = R.id.gender_boy_tv;
      TextView genderBoyTv = rootView.findViewById(id);
      if (genderBoyTv == null) {
        break missingId;
      }

      id = R.id.gender_girl_iv;
      ImageView genderGirlIv = rootView.findViewById(id);
      if (genderGirlIv == null) {
        break missingId;
      }

      id = R.id.gender_girl_lay;
      LinearLayout genderGirlLay = rootView.findViewById(id);
      if (genderGirlLay == null) {
        break missingId;
      }

      id = R.id.gender_girl_tv;
      TextView genderGirlTv = rootView.findViewById(id);
      if (genderGirlTv == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = rootView.findViewById(id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      LinearLayout lay2 = rootView.findViewById(id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.preferences_rv;
      RecyclerView preferencesRv = rootView.findViewById(id);
      if (preferencesRv == null) {
        break missingId;
      }

      id = R.id.tips1;
      TextView tips1 = rootView.findViewById(id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = rootView.findViewById(id);
      if (tips2 == null) {
        break missingId;
      }

      // Checked before title_right_tv, so a layout missing both reports only title_name_tv.
      id = R.id.title_name_tv;
      TextView titleNameTv = rootView.findViewById(id);
      if (titleNameTv == null) {
        break missingId;
      }

      id = R.id.title_right_tv;
      TextView titleRightTv = rootView.findViewById(id);
      if (titleRightTv == null) {
        break missingId;
      }

      // Every argument here has passed its null check; the only failure left is a
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityPreferenceBinding((LinearLayout) rootView, backBtn, confirmBtn,
          genderBoyIv, genderBoyLay, genderBoyTv, genderGirlIv, genderGirlLay, genderGirlTv, lay1,
          lay2, preferencesRv, tips1, tips2, titleNameTv, titleRightTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
