/*
 * Binds the activity_taglist layout to typed fields. inflate inflates the tree detached,
 * optionally adds it to parent, and delegates to bind. bind finds nine views by id under the root,
 * throws a NullPointerException naming the first one that is absent, and otherwise wraps them with
 * the RelativeLayout root in a holder whose fields are final and non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import com.app.views.PageStatusLayout;
import com.teltavik.onreading.R;

public final class ActivityTaglistBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, whose return type is narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final PageStatusLayout pageStatus;

  /**
   * bind only looks up the SwipeRefreshLayout by id and attaches no refresh listener, so that
   * remains the caller's job.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * tagBtnRb1 and tagBtnRb2 are typed as TextView, so the elements under these ids must be
   * TextView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView tagBtnRb1;

  @NonNull
  public final TextView tagBtnRb2;

  @NonNull
  public final RecyclerView tagListRv;

  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final TextView titleNameTv;

  @NonNull
  public final ImageView titleRightIv;

  /**
   * Private and called only from bind after every lookup has succeeded.
   */
  private ActivityTaglistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull PageStatusLayout pageStatus, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tagBtnRb1, @NonNull TextView tagBtnRb2, @NonNull RecyclerView tagListRv,
      @NonNull RelativeLayout titleLay, @NonNull TextView titleNameTv,
      @NonNull ImageView titleRightIv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.pageStatus = pageStatus;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tagBtnRb1 = tagBtnRb1;
    this.tagBtnRb2 = tagBtnRb2;
    this.tagListRv = tagListRv;
    this.titleLay = titleLay;
    this.titleNameTv = titleNameTv;
    this.titleRightIv = titleRightIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned, with parent used only to build its
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_taglist, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaglistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A null lookup breaks out with id set to the view that was not found. Success returns inside
    // the block, so the code below it runs only on failure.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.pageStatus;
      PageStatusLayout pageStatus = rootView.findViewById(id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Like every lookup here, this one also searches nested children, so the view can sit at any
      // depth under the root.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tagBtnRb1;
      TextView tagBtnRb1 = rootView.findViewById(id);
      if (tagBtnRb1 == null) {
        break missingId;
      }

      id = R.id.tagBtnRb2;
      TextView tagBtnRb2 = rootView.findViewById(id);
      if (tagBtnRb2 == null) {
        break missingId;
      }

      id = R.id.tagListRv;
      RecyclerView tagListRv = rootView.findViewById(id);
      if (tagListRv == null) {
        break missingId;
      }

      id = R.id.titleLay;
      RelativeLayout titleLay = rootView.findViewById(id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.titleNameTv;
      TextView titleNameTv = rootView.findViewById(id);
      if (titleNameTv == null) {
        break missingId;
      }

      id = R.id.titleRightIv;
      ImageView titleRightIv = rootView.findViewById(id);
      if (titleRightIv == null) {
        break missingId;
      }

      // The root cast is checked last, so a root that is not a RelativeLayout throws
      // ClassCastException only after all nine children are found.
      return new ActivityTaglistBinding((RelativeLayout) rootView, backBtn, pageStatus,
          swipeRefreshLayout, tagBtnRb1, tagBtnRb2, tagListRv, titleLay, titleNameTv, titleRightIv);
    }
    // For example, if backBtn and pageStatus are found but swipeRefreshLayout is not, id holds
    // R.id.swipeRefreshLayout and the name ends in id/swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
