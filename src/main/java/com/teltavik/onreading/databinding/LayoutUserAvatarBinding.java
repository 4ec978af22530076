/*
 * Binds the layout_user_avatar layout: inflate builds the tree and passes it to bind, which finds
 * the two CircleImageView children and returns an instance holding them. The root must be a
 * RelativeLayout, and it is stored both as rootView and as layoutUserAvatar, which are the same
 * object. If either child id is absent, bind throws a NullPointerException naming that id.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.app.views.CircleImageView;
import com.teltavik.onreading.R;

public final class LayoutUserAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutUserAvatar;

  @NonNull
  public final CircleImageView userAvatarIv;

  @NonNull
  public final CircleImageView userMaskIv;

  private LayoutUserAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutUserAvatar, @NonNull CircleImageView userAvatarIv,
      @NonNull CircleImageView userMaskIv) {
    this.rootView = rootView;
    this.layoutUserAvatar = layoutUserAvatar;
    this.userAvatarIv = userAvatarIv;
    this.userMaskIv = userMaskIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true; a null parent in that
    // case makes addView throw.
    View root = inflater.inflate(R.layout.layout_user_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserAvatarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Comes from the cast root, not from a lookup, so it cannot be missing; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout layoutUserAvatar = (RelativeLayout) rootView;

      id = R.id.user_avatar_iv;
      CircleImageView userAvatarIv = rootView.findViewById(id);
      if (userAvatarIv == null) {
        break missingId;
      }

      id = R.id.user_mask_iv;
      CircleImageView userMaskIv = rootView.findViewById(id);
      if (userMaskIv == null) {
        break missingId;
      }

      return new LayoutUserAvatarBinding((RelativeLayout) rootView, layoutUserAvatar, userAvatarIv,
          userMaskIv);
    }
    // Reached only through a break; id then holds user_avatar_iv or user_mask_iv, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
