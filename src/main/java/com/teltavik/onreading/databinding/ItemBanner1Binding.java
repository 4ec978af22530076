/*
 * Binds the banner item layout, whose RelativeLayout root holds one required RoundedImageView. The
 * inflate methods create R.layout.item_banner1 and pass it to bind. bind either returns the
 * binding or throws with the name of the missing id.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.app.views.RoundedImageView;
import com.teltavik.onreading.R;

public final class ItemBanner1Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RoundedImageView bsBannerImg;

  /**
   * Refers to the same object as rootView, because bind uses the root for both.
   */
  public final RelativeLayout bsBannerRootLay;

  private ItemBanner1Binding(RelativeLayout rootView,
      RoundedImageView bsBannerImg, RelativeLayout bsBannerRootLay) {
    this.rootView = rootView;
    this.bsBannerImg = bsBannerImg;
    this.bsBannerRootLay = bsBannerRootLay;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemBanner1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBanner1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one id lookup can fail here; the root container needs no lookup.
   */
  public static ItemBanner1Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bs_banner_img;
      RoundedImageView bsBannerImg = rootView.findViewById(id);
      if (bsBannerImg == null) {
        break missingId;
      }

      // The root layout itself is the banner root container.
      RelativeLayout bsBannerRootLay = (RelativeLayout) rootView;

      // The root is cast twice, once for each field; a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new ItemBanner1Binding((RelativeLayout) rootView, bsBannerImg, bsBannerRootLay);
    }
    // Reached only when bs_banner_img was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
