/*
 * Holds typed references to the five child views of the ad_unified_layout layout, whose root is a
 * Google Mobile Ads UnifiedNativeAdView. inflate builds the tree and hands the root to bind. bind
 * checks the icon, image, name, close and tips views in that order and stops at the first one that
 * is absent. Every field is final and set once, so a holder always reflects the tree it was bound
 * from.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.teltavik.onreading.R;

public final class AdUnifiedLayoutBinding implements ViewBinding {
  @NonNull
  private final UnifiedNativeAdView rootView;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView adName;

  @NonNull
  public final TextView adToClose;

  @NonNull
  public final TextView adTopTips;

  private AdUnifiedLayoutBinding(@NonNull UnifiedNativeAdView rootView,
      @NonNull ImageView adIcon, @NonNull ImageView adImage, @NonNull TextView adName,
      @NonNull TextView adToClose, @NonNull TextView adTopTips) {
    this.rootView = rootView;
    this.adIcon = adIcon;
    this.adImage = adImage;
    this.adName = adName;
    this.adToClose = adToClose;
    this.adTopTips = adTopTips;
  }

  @Override
  @NonNull
  public UnifiedNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnifiedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnifiedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind. The parent only
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ad_unified_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnifiedLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Lookups follow field order. If several views are missing, only the first in this order is
    // named, for example ad_icon before ad_image.
    missingId: {
      id = R.id.ad_icon;
      ImageView adIcon = rootView.findViewById(id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_name;
      TextView adName = rootView.findViewById(id);
      if (adName == null) {
        break missingId;
      }

      id = R.id.ad_to_close;
      TextView adToClose = rootView.findViewById(id);
      if (adToClose == null) {
        break missingId;
      }

      id = R.id.ad_top_tips;
      TextView adTopTips = rootView.findViewById(id);
      if (adTopTips == null) {
        break missingId;
      }

      // Unchecked cast: binding a tree whose root is not a UnifiedNativeAdView throws
      // ClassCastException.
      return new AdUnifiedLayoutBinding((UnifiedNativeAdView) rootView, adIcon, adImage, adName,
          adToClose, adTopTips);
    }
    // The id left by the failed step is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
