/*
 * Holds typed references to the views of the activity_web layout, so callers do not have to look
 * them up repeatedly. Both inflate overloads build the view tree and pass its root to bind. bind
 * can also be called on a tree that already exists. It finds each required child by id in a fixed
 * order and builds the holder. The title child is wrapped in its own LayoutTitleBinding rather
 * than kept as a raw view.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.app.views.PageStatusLayout;
import com.teltavik.onreading.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final LayoutTitleBinding titleLay;

  @NonNull
  public final FrameLayout webViewLayout;

  private ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull PageStatusLayout pageStatus,
      @NonNull LayoutTitleBinding titleLay, @NonNull FrameLayout webViewLayout) {
    this.rootView = rootView;
    this.pageStatus = pageStatus;
    this.titleLay = titleLay;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are made for it. attachToRoot stays
    // false because with true the inflater returns the parent, and bind would get the wrong view.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.page_status;
      PageStatusLayout pageStatus = rootView.findViewById(id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.title_lay;
      View titleLay = rootView.findViewById(id);
      if (titleLay == null) {
        break missingId;
      }
      // The title view is bound only after its own presence check, so a missing title_lay reports
      // its own id.
      LayoutTitleBinding binding_titleLay = LayoutTitleBinding.bind(titleLay);

      id = R.id.web_view_layout;
      FrameLayout webViewLayout = rootView.findViewById(id);
      if (webViewLayout == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a RelativeLayout throws ClassCastException
      // here.
      return new ActivityWebBinding((RelativeLayout) rootView, pageStatus, binding_titleLay,
          webViewLayout);
    }
    // Reached only through a break, with id still holding the id that failed. getResourceName
    // turns that id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
