/*
 * Binds the activity_task_more layout, whose RelativeLayout root holds a RecyclerView and an
 * included title layout. inflate creates the tree, and bind checks for both ids in turn, wrapping
 * title_lay in a LayoutTitleBinding before building the holder. A missing id ends in a
 * NullPointerException that names it.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

public final class ActivityTaskMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * A nested binding, so the title views are reached through it rather than through fields of this
   * class.
   */
  @NonNull
  public final LayoutTitleBinding titleLay;

  private ActivityTaskMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull LayoutTitleBinding titleLay) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // If recyclerview is absent, title_lay is never looked up, and the message names recyclerview
    // even when both views are missing.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_lay;
      View titleLay = rootView.findViewById(id);
      if (titleLay == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleLay = LayoutTitleBinding.bind(titleLay);

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityTaskMoreBinding((RelativeLayout) rootView, recyclerview, binding_titleLay
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
