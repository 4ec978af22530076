/*
 * Wraps the common_progress_view layout, whose root is itself a LoadingView. The holder therefore
 * keeps only that root and looks up no children. inflate creates the view and bind wraps it.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;
import com.teltavik.onreading.view.loadding.LoadingView;

public final class CommonProgressViewBinding implements ViewBinding {
  @NonNull
  private final LoadingView rootView;

  private CommonProgressViewBinding(@NonNull LoadingView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root, not the parent, is why attachToRoot stays false here.
    View root = inflater.inflate(R.layout.common_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonProgressViewBinding bind(@NonNull View rootView) {
    // With no child ids to check, this null test is the only guard. A non-null root that is not a
    // LoadingView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonProgressViewBinding((LoadingView) rootView);
  }
}
