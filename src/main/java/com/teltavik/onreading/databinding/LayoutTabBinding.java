/*
 * Binds the tab layout to its image and title text. inflate builds the tree from
 * R.layout.layout_tab and passes it to bind. bind finds imgTab and then txtTabTitle under the root
 * and wraps them with it in a LayoutTabBinding. A child that cannot be found ends the lookups with
 * a NullPointerException that names its ID.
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

public final class LayoutTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final TextView txtTabTitle;

  private LayoutTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTab,
      @NonNull TextView txtTabTitle) {
    this.rootView = rootView;
    this.imgTab = imgTab;
    this.txtTabTitle = txtTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching.
   */
  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given, but the root is added to it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // imgTab is searched first, so a tree missing both children reports imgTab. A tree with imgTab
    // but without txtTabTitle breaks with id at R.id.txtTabTitle.
    missingId: {
      id = R.id.imgTab;
      ImageView imgTab = (ImageView) rootView.findViewById(id);
      if (imgTab == null) {
        break missingId;
      }

      id = R.id.txtTabTitle;
      TextView txtTabTitle = (TextView) rootView.findViewById(id);
      if (txtTabTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new LayoutTabBinding((RelativeLayout) rootView, imgTab, txtTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
