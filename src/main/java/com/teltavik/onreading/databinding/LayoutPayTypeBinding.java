/*
 * Binds the pay type card layout to its icon, its name and recommendation texts, and the card
 * itself. inflate builds the tree from R.layout.layout_pay_type and passes it to bind. bind takes
 * the card straight from the root and finds the other three children in order. Any missing child
 * stops the lookups with an exception naming its ID.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.app.views.CircleImageView;
import com.teltavik.onreading.R;

public final class LayoutPayTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView payIcon;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than searching
   * for it.
   */
  @NonNull
  public final CardView payLay;

  @NonNull
  public final TextView payName;

  @NonNull
  public final TextView payRecommend;

  private LayoutPayTypeBinding(@NonNull CardView rootView, @NonNull CircleImageView payIcon,
      @NonNull CardView payLay, @NonNull TextView payName, @NonNull TextView payRecommend) {
    this.rootView = rootView;
    this.payIcon = payIcon;
    this.payLay = payLay;
    this.payName = payName;
    this.payRecommend = payRecommend;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching.
   */
  @NonNull
  public static LayoutPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null; the root is added to it only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // id moves through payIcon, payName and payRecommend only, so a break can name only one of
    // those three. If payIcon and payName exist but payRecommend does not, the message names
    // payRecommend.
    missingId: {
      id = R.id.payIcon;
      CircleImageView payIcon = (CircleImageView) rootView.findViewById(id);
      if (payIcon == null) {
        break missingId;
      }

      // The root is the card, so no lookup or null check is needed, and id is not changed here. A
      // root that is not a CardView throws ClassCastException at this cast, before payName is
      // looked up.
      CardView payLay = (CardView) rootView;

      id = R.id.payName;
      TextView payName = (TextView) rootView.findViewById(id);
      if (payName == null) {
        break missingId;
      }

      id = R.id.payRecommend;
      TextView payRecommend = (TextView) rootView.findViewById(id);
      if (payRecommend == null) {
        break missingId;
      }

      // rootView and payLay are passed the same view.
      return new LayoutPayTypeBinding((CardView) rootView, payIcon, payLay, payName, payRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
