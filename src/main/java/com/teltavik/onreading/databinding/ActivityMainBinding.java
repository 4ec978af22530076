/*
 * Gives typed access to the five required children of the activity_main layout: a
 * SlidingTabLayout, a SlideViewPager, a bottom RelativeLayout and two ImageViews. inflate builds
 * the view tree and delegates to bind. bind checks each id in turn and throws with the resource
 * name of the first one that is absent.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.demo.ads.R;
import com.teltavik.onreading.view.SlideViewPager;
import com.teltavik.onreading.view.SlidingTabLayout;

public final class ActivityMainBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView dotIv;

  public final SlidingTabLayout indexTab;

  public final RelativeLayout layBottom;

  /**
   * Shares the line id with ActivityKomentarBinding, but here the view must be an ImageView, while
   * in that other layout any View passes.
   */
  public final ImageView line;

  public final SlideViewPager viewPager;

  private ActivityMainBinding(RelativeLayout rootView, ImageView dotIv, SlidingTabLayout indexTab,
      RelativeLayout layBottom, ImageView line, SlideViewPager viewPager) {
    this.rootView = rootView;
    this.dotIv = dotIv;
    this.indexTab = indexTab;
    this.layBottom = layBottom;
    this.line = line;
    this.viewPager = viewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root's layout params come from the parent when one is passed. Attaching happens only
    // through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dot_iv;
      ImageView dotIv = rootView.findViewById(id);
      if (dotIv == null) {
        break missingId;
      }

      id = R.id.index_tab;
      SlidingTabLayout indexTab = rootView.findViewById(id);
      if (indexTab == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      RelativeLayout layBottom = rootView.findViewById(id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.line;
      // findViewById is generic, so a view with this id that is not an ImageView fails with
      // ClassCastException at this assignment rather than taking the missing-id path.
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.viewPager;
      SlideViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, dotIv, indexTab, layBottom, line,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
