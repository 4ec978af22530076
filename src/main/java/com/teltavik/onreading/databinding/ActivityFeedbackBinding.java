/*
 * Binds activity_feedback: two EditText inputs, several TextViews, a RelativeLayout, a divider
 * View and an included title bar exposed as a LayoutTitleBinding, all under a RelativeLayout root.
 * Both inflate overloads finish in bind. bind resolves the nine ids in a fixed order; the first
 * missing one ends the search and is reported by resource name in a NullPointerException. The
 * title view is wrapped by LayoutTitleBinding.bind only after every other lookup has passed, and
 * the private constructor then stores each reference once.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.demo.ads.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  /**
   * Editable input; holding it as EditText lets callers read and change its text without casting.
   */
  @NonNull
  public final EditText feedBackEt;

  @NonNull
  public final RelativeLayout feedbackContentLayout;

  @NonNull
  public final TextView feedbackFacebookBtn;

  @NonNull
  public final View line;

  @NonNull
  public final EditText postboxEt;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textTips;

  /**
   * Binding for the included title layout; its children are reached through this object rather
   * than through fields here.
   */
  @NonNull
  public final LayoutTitleBinding titleLay;

  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull TextView confirmBtn,
      @NonNull EditText feedBackEt, @NonNull RelativeLayout feedbackContentLayout,
      @NonNull TextView feedbackFacebookBtn, @NonNull View line, @NonNull EditText postboxEt,
      @NonNull TextView textCount, @NonNull TextView textTips,
      @NonNull LayoutTitleBinding titleLay) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.feedBackEt = feedBackEt;
    this.feedbackContentLayout = feedbackContentLayout;
    this.feedbackFacebookBtn = feedbackFacebookBtn;
    this.line = line;
    this.postboxEt = postboxEt;
    this.textCount = textCount;
    this.textTips = textTips;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching; addView attaches afterwards
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null result from any lookup breaks out with id naming that view, for
    // example R.id.postbox_et if only that input is absent.
    missingId: {
      id = R.id.confirm_btn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.feed_back_et;
      EditText feedBackEt = rootView.findViewById(id);
      if (feedBackEt == null) {
        break missingId;
      }

      id = R.id.feedback_content_layout;
      RelativeLayout feedbackContentLayout = rootView.findViewById(id);
      if (feedbackContentLayout == null) {
        break missingId;
      }

      id = R.id.feedback_facebook_btn;
      TextView feedbackFacebookBtn = rootView.findViewById(id);
      if (feedbackFacebookBtn == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.postbox_et;
      EditText postboxEt = rootView.findViewById(id);
      if (postboxEt == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = rootView.findViewById(id);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.title_lay;
      View titleLay = rootView.findViewById(id);
      if (titleLay == null) {
        break missingId;
      }
      // Built last, so a missing plain view above prevents the nested title binding from being
      // created.
      LayoutTitleBinding binding_titleLay = LayoutTitleBinding.bind(titleLay);

      // The root is cast to RelativeLayout; any other root type throws ClassCastException.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, confirmBtn, feedBackEt,
          feedbackContentLayout, feedbackFacebookBtn, line, postboxEt, textCount, textTips,
          binding_titleLay);
    }
    // Converts the failing id to its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
