/*
 * View binding for the native_gg_ad_lay layout: a FrameLayout root containing a Google Mobile Ads
 * UnifiedNativeAdView plus the button, icon, image, media and text views used to show the ad. bind
 * finds eight views by ID and keeps them as public final fields. A missing view makes bind throw a
 * NullPointerException naming it, and a root that is not a FrameLayout throws ClassCastException.
 */
package com.demo.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.demo.ads.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public final class NativeGgAdLayBinding implements ViewBinding {
  /**
   * The layout's root, typed as FrameLayout; getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adBtn;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final ImageView adImage;

  /**
   * The Google Mobile Ads formats MediaView, not the Facebook type of the same name.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adName;

  @NonNull
  public final FrameLayout adShowLay;

  @NonNull
  public final TextView adTopTips;

  /**
   * Found by ID like the other children rather than taken as the root, so it sits somewhere below
   * the FrameLayout.
   */
  @NonNull
  public final UnifiedNativeAdView unifiedNativeadView;

  private NativeGgAdLayBinding(@NonNull FrameLayout rootView, @NonNull TextView adBtn,
      @NonNull ImageView adIcon, @NonNull ImageView adImage, @NonNull MediaView adMedia,
      @NonNull TextView adName, @NonNull FrameLayout adShowLay, @NonNull TextView adTopTips,
      @NonNull UnifiedNativeAdView unifiedNativeadView) {
    this.rootView = rootView;
    this.adBtn = adBtn;
    this.adIcon = adIcon;
    this.adImage = adImage;
    this.adMedia = adMedia;
    this.adName = adName;
    this.adShowLay = adShowLay;
    this.adTopTips = adTopTips;
    this.unifiedNativeadView = unifiedNativeadView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeGgAdLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeGgAdLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens in the next step if
    // requested.
    View root = inflater.inflate(R.layout.native_gg_ad_lay, parent, false);
    // Passing true here requires a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeGgAdLayBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Lookups run in a fixed order, and the first one that returns null breaks out with id set to
    // its ID, so later views are not checked.
    missingId: {
      id = R.id.ad_btn;
      TextView adBtn = rootView.findViewById(id);
      if (adBtn == null) {
        break missingId;
      }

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

      id = R.id.ad_media;
      MediaView adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_name;
      TextView adName = rootView.findViewById(id);
      if (adName == null) {
        break missingId;
      }

      id = R.id.ad_show_lay;
      FrameLayout adShowLay = rootView.findViewById(id);
      if (adShowLay == null) {
        break missingId;
      }

      id = R.id.ad_top_tips;
      TextView adTopTips = rootView.findViewById(id);
      if (adTopTips == null) {
        break missingId;
      }

      id = R.id.unified_nativead_view;
      UnifiedNativeAdView unifiedNativeadView = rootView.findViewById(id);
      if (unifiedNativeadView == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeed; the cast requires the root to be a
      // FrameLayout.
      return new NativeGgAdLayBinding((FrameLayout) rootView, adBtn, adIcon, adImage, adMedia,
          adName, adShowLay, adTopTips, unifiedNativeadView);
    }
    // Converts the ID that was not found into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
