/*
 * Binds activity_invitecode: an ImageView, an EditText, a TextView, a divider View and an included
 * title bar exposed as a LayoutTitleBinding, under a RelativeLayout root. Both inflate overloads
 * end in bind, which resolves the five ids in order and throws a NullPointerException naming the
 * first missing one. The title view is wrapped in its nested binding last, once every plain view
 * has been found.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.demo.ads.R;

public final class ActivityInvitecodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView inviteCodeDelete;

  @NonNull
  public final EditText inviteCodeEt;

  @NonNull
  public final TextView inviteCodeSubmit;

  @NonNull
  public final View line;

  /**
   * Nested binding for the included title layout; its child views are reached through this object.
   */
  @NonNull
  public final LayoutTitleBinding titleLay;

  private ActivityInvitecodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView inviteCodeDelete, @NonNull EditText inviteCodeEt,
      @NonNull TextView inviteCodeSubmit, @NonNull View line,
      @NonNull LayoutTitleBinding titleLay) {
    this.rootView = rootView;
    this.inviteCodeDelete = inviteCodeDelete;
    this.inviteCodeEt = inviteCodeEt;
    this.inviteCodeSubmit = inviteCodeSubmit;
    this.line = line;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the root layout params from parent; attachment
    // is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invitecode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitecodeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view, for example
    // R.id.invite_code_et when the input is absent.
    missingId: {
      id = R.id.invite_code_delete;
      ImageView inviteCodeDelete = rootView.findViewById(id);
      if (inviteCodeDelete == null) {
        break missingId;
      }

      id = R.id.invite_code_et;
      EditText inviteCodeEt = rootView.findViewById(id);
      if (inviteCodeEt == null) {
        break missingId;
      }

      id = R.id.invite_code_submit;
      TextView inviteCodeSubmit = rootView.findViewById(id);
      if (inviteCodeSubmit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title_lay;
      View titleLay = rootView.findViewById(id);
      if (titleLay == null) {
        break missingId;
      }
      // Reached only after all four plain views were found, so a failure above never builds the
      // title binding.
      LayoutTitleBinding binding_titleLay = LayoutTitleBinding.bind(titleLay);

      return new ActivityInvitecodeBinding((RelativeLayout) rootView, inviteCodeDelete, inviteCodeEt,
          inviteCodeSubmit, line, binding_titleLay);
    }
    // Only a break reaches this point; the id is turned into its resource name so the exception
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
