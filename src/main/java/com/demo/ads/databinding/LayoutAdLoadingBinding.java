/*
 * View binding for the ad-loading layout, exposing its loading image and container as fields.
 * Unlike the other inflate methods here, inflate adds the layout straight into the given parent
 * and then binds that parent, so getRoot returns the caller's parent view rather than a new root.
 */
package com.demo.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.demo.ads.R;

import java.util.Objects;

public final class LayoutAdLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final RelativeLayout loadingLayout;

  private LayoutAdLoadingBinding(@NonNull View rootView, @NonNull ImageView loadingIv,
      @NonNull RelativeLayout loadingLayout) {
    this.rootView = rootView;
    this.loadingIv = loadingIv;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated into the parent, so a null parent fails here instead of inside the
    // inflater.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_ad_loading, parent);
    // bind runs its lookups against the parent, which holds the layout's views after inflation.
    return bind(parent);
  }

  @NonNull
  public static LayoutAdLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.loading_iv;
      ImageView loadingIv = rootView.findViewById(id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      RelativeLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      return new LayoutAdLoadingBinding((View) rootView, loadingIv, loadingLayout);
    }
    // After a break, id still holds the ID of the view that was not found; getResourceName turns
    // that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
