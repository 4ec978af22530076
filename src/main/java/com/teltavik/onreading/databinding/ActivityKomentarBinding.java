/*
 * Wraps the views of the activity_komentar layout in one object, so callers reach each required
 * child through a typed final field instead of repeated lookups. Both inflate overloads end in
 * bind, which checks the listed ids in order, wraps the included title layout, and passes the
 * results to the private constructor. bind is also the entry point when the view tree already
 * exists. A missing id stops construction with an exception, so no looked-up view reaches the
 * constructor as null.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.app.views.MyRatingBar;
import com.demo.ads.R;

public final class ActivityKomentarBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast.
   */
  private final RelativeLayout rootView;

  public final TextView confirmBtn;

  public final EditText komentarContentEt;

  public final RelativeLayout komentarContentLayout;

  public final View line;

  public final LinearLayout scoreLay;

  public final MyRatingBar starIvsBar;

  public final TextView textCount;

  public final TextView textTips;

  /**
   * Holds a child binding for the included title layout rather than a raw view; the fields inside
   * it are resolved by LayoutTitleBinding.bind.
   */
  public final LayoutTitleBinding titleLay;

  private ActivityKomentarBinding(RelativeLayout rootView, TextView confirmBtn,
      EditText komentarContentEt, RelativeLayout komentarContentLayout, View line,
      LinearLayout scoreLay, MyRatingBar starIvsBar, TextView textCount, TextView textTips,
      LayoutTitleBinding titleLay) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.komentarContentEt = komentarContentEt;
    this.komentarContentLayout = komentarContentLayout;
    this.line = line;
    this.scoreLay = scoreLay;
    this.starIvsBar = starIvsBar;
    this.textCount = textCount;
    this.textTips = textTips;
    this.titleLay = titleLay;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityKomentarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityKomentarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here. The parent is passed only so the root's layout params are
    // made for that container, and attaching is done by hand below. When attachToParent is true
    // the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_komentar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityKomentarBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block ends on the first absent view, so only that one is reported even if later
    // ids are also missing. The order of lookups therefore decides which id appears in the
    // message.
    missingId: {
      id = R.id.confirm_btn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.komentar_content_et;
      EditText komentarContentEt = rootView.findViewById(id);
      if (komentarContentEt == null) {
        break missingId;
      }

      id = R.id.komentar_content_layout;
      RelativeLayout komentarContentLayout = rootView.findViewById(id);
      if (komentarContentLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.score_lay;
      LinearLayout scoreLay = rootView.findViewById(id);
      if (scoreLay == null) {
        break missingId;
      }

      id = R.id.star_ivs_bar;
      MyRatingBar starIvsBar = rootView.findViewById(id);
      if (starIvsBar == null) {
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
      LayoutTitleBinding binding_titleLay = LayoutTitleBinding.bind(titleLay);

      // The cast requires the bound root to be a RelativeLayout; any other view type fails here
      // with ClassCastException after every lookup has passed.
      return new ActivityKomentarBinding((RelativeLayout) rootView, confirmBtn, komentarContentEt,
          komentarContentLayout, line, scoreLay, starIvsBar, textCount, textTips,
          binding_titleLay);
    }
    // Reached only through a break, so id still holds the value of the failing lookup. For a
    // missing komentar_content_et, the message ends in id/komentar_content_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
