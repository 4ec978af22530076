/*
 * Binds the activity_bookrecomend layout, whose root is a FrameLayout, to five typed view
 * references: an ImageView, a TextView, a LinearLayout, a RecyclerView and a SwipeRefreshLayout.
 * Both inflate overloads end in bind. bind checks each id in turn and throws a
 * NullPointerException naming the first one missing, so a returned binding never holds a null
 * field.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.demo.ads.R;

public final class ActivityBookrecomendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView forYouTv;

  @NonNull
  public final LinearLayout goDiscoverBtn;

  @NonNull
  public final RecyclerView recomendBookRv;

  @NonNull
  public final SwipeRefreshLayout scrollLay;

  private ActivityBookrecomendBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView forYouTv, @NonNull LinearLayout goDiscoverBtn,
      @NonNull RecyclerView recomendBookRv, @NonNull SwipeRefreshLayout scrollLay) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.forYouTv = forYouTv;
    this.goDiscoverBtn = goDiscoverBtn;
    this.recomendBookRv = recomendBookRv;
    this.scrollLay = scrollLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookrecomendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookrecomendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent provide layout params; only addView
    // attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bookrecomend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookrecomendBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the view that was not found,
    // which the code after the block reports.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.for_you_tv;
      TextView forYouTv = rootView.findViewById(id);
      if (forYouTv == null) {
        break missingId;
      }

      id = R.id.go_discover_btn;
      LinearLayout goDiscoverBtn = rootView.findViewById(id);
      if (goDiscoverBtn == null) {
        break missingId;
      }

      id = R.id.recomend_book_rv;
      RecyclerView recomendBookRv = rootView.findViewById(id);
      if (recomendBookRv == null) {
        break missingId;
      }

      id = R.id.scroll_lay;
      SwipeRefreshLayout scrollLay = rootView.findViewById(id);
      if (scrollLay == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout, unlike the RelativeLayout
      // roots of the other bindings here; any other type throws ClassCastException.
      return new ActivityBookrecomendBinding((FrameLayout) rootView, closeBtn, forYouTv,
          goDiscoverBtn, recomendBookRv, scrollLay);
    }
    // Reached only when a lookup failed; the id is turned into its resource name so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
