/*
 * Binds the item_pile_banner layout: inflate parses it, and bind looks up the banner image inside
 * the root and wraps both. bannerRootLay and rootView end up pointing to the same RelativeLayout
 * object, so either field reaches the root.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.demo.ads.R;

public final class ItemPileBannerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout bannerRootLay;

  public final ImageView bookstoresBannerImg;

  private ItemPileBannerBinding(RelativeLayout rootView, RelativeLayout bannerRootLay,
      ImageView bookstoresBannerImg) {
    this.rootView = rootView;
    this.bannerRootLay = bannerRootLay;
    this.bookstoresBannerImg = bookstoresBannerImg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemPileBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPileBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pile_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPileBannerBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The banner layout is the root itself, so it is cast rather than searched for and can never
      // be reported missing. A root of another type fails here with a ClassCastException.
      RelativeLayout bannerRootLay = (RelativeLayout) rootView;

      // This is the only lookup that can leave the block, so id is always assigned before the
      // throw reads it.
      id = R.id.bookstores_banner_img;
      ImageView bookstoresBannerImg = rootView.findViewById(id);
      if (bookstoresBannerImg == null) {
        break missingId;
      }

      return new ItemPileBannerBinding((RelativeLayout) rootView, bannerRootLay,
          bookstoresBannerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
