/*
 * Binds a billing list row: a RelativeLayout root plus one LinearLayout and six TextViews found by
 * id. The inflate methods create R.layout.item_billing and hand the result to bind. bind checks
 * each id in turn and either builds a binding with every field non-null or throws, naming the
 * first id it could not find.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

public final class ItemBillingBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The only child that is not a TextView; the view with id right_lay must be a LinearLayout, or
   * its assignment in bind throws ClassCastException.
   */
  public final LinearLayout rightLay;

  public final TextView tvItemDescription;

  public final TextView tvItemName;

  /**
   * The three number labels are separate required views. bind checks them in ascending order, so a
   * missing tv_item_num2 is reported even when tv_item_num3 is also absent.
   */
  public final TextView tvItemNum1;

  public final TextView tvItemNum2;

  public final TextView tvItemNum3;

  public final TextView tvItemTime;

  private ItemBillingBinding(RelativeLayout rootView, LinearLayout rightLay,
      TextView tvItemDescription, TextView tvItemName,
      TextView tvItemNum1, TextView tvItemNum2, TextView tvItemNum3,
      TextView tvItemTime) {
    this.rootView = rootView;
    this.rightLay = rightLay;
    this.tvItemDescription = tvItemDescription;
    this.tvItemName = tvItemName;
    this.tvItemNum1 = tvItemNum1;
    this.tvItemNum2 = tvItemNum2;
    this.tvItemNum3 = tvItemNum3;
    this.tvItemTime = tvItemTime;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemBillingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; the inflater itself never attaches, and
   * only the addView call does.
   */
  public static ItemBillingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, which is what bind expects, instead
    // of parent.
    View root = inflater.inflate(R.layout.item_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBillingBinding bind(View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so the message after the block names the lookup that
      // failed.
      id = R.id.right_lay;
      LinearLayout rightLay = rootView.findViewById(id);
      if (rightLay == null) {
        break missingId;
      }

      id = R.id.tv_item_description;
      TextView tvItemDescription = rootView.findViewById(id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_num1;
      TextView tvItemNum1 = rootView.findViewById(id);
      if (tvItemNum1 == null) {
        break missingId;
      }

      id = R.id.tv_item_num2;
      TextView tvItemNum2 = rootView.findViewById(id);
      if (tvItemNum2 == null) {
        break missingId;
      }

      id = R.id.tv_item_num3;
      TextView tvItemNum3 = rootView.findViewById(id);
      if (tvItemNum3 == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = rootView.findViewById(id);
      if (tvItemTime == null) {
        break missingId;
      }

      // The root cast comes last: a root that is not a RelativeLayout throws ClassCastException,
      // not the missing-view exception.
      return new ItemBillingBinding((RelativeLayout) rootView, rightLay, tvItemDescription,
          tvItemName, tvItemNum1, tvItemNum2, tvItemNum3, tvItemTime);
    }
    // Resolves the failing numeric id to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
