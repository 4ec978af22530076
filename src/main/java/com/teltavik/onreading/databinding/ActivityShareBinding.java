/*
 * Binds the activity_share layout to typed fields so callers can reach its views without looking
 * them up themselves. Both inflate overloads build the view tree detached and then pass it to
 * bind. bind finds twelve views by id under the root and stops at the first one that is absent. A
 * successful bind returns a holder whose final fields all come from that one tree, with the
 * RelativeLayout root available through getRoot.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.app.views.PageStatusLayout;
import com.teltavik.onreading.R;

public final class ActivityShareBinding implements ViewBinding {
  /**
   * The root is private and only reachable through getRoot, which narrows the ViewBinding return
   * type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TableLayout bLay;

  @NonNull
  public final View backEmptyView;

  @NonNull
  public final PageStatusLayout pageStatus;

  /**
   * There are two separate groups of share containers, share_1_* and share_*, each with its own
   * ids, and bind requires every one of them.
   */
  @NonNull
  public final LinearLayout share1CopylinkLay;

  @NonNull
  public final LinearLayout share1WhatsappLay;

  @NonNull
  public final LinearLayout shareCopylinkLay;

  @NonNull
  public final LinearLayout shareFacebookLay;

  @NonNull
  public final LinearLayout shareInstagramLay;

  @NonNull
  public final LinearLayout shareLineLay;

  @NonNull
  public final LinearLayout shareMoreLay;

  @NonNull
  public final LinearLayout shareWhatsappLay;

  @NonNull
  public final TextView t1;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field is ever null and
   * all of them belong to the same inflated tree.
   */
  private ActivityShareBinding(@NonNull RelativeLayout rootView, @NonNull TableLayout bLay,
      @NonNull View backEmptyView, @NonNull PageStatusLayout pageStatus,
      @NonNull LinearLayout share1CopylinkLay, @NonNull LinearLayout share1WhatsappLay,
      @NonNull LinearLayout shareCopylinkLay, @NonNull LinearLayout shareFacebookLay,
      @NonNull LinearLayout shareInstagramLay, @NonNull LinearLayout shareLineLay,
      @NonNull LinearLayout shareMoreLay, @NonNull LinearLayout shareWhatsappLay,
      @NonNull TextView t1) {
    this.rootView = rootView;
    this.bLay = bLay;
    this.backEmptyView = backEmptyView;
    this.pageStatus = pageStatus;
    this.share1CopylinkLay = share1CopylinkLay;
    this.share1WhatsappLay = share1WhatsappLay;
    this.shareCopylinkLay = shareCopylinkLay;
    this.shareFacebookLay = shareFacebookLay;
    this.shareInstagramLay = shareInstagramLay;
    this.shareLineLay = shareLineLay;
    this.shareMoreLay = shareMoreLay;
    this.shareWhatsappLay = shareWhatsappLay;
    this.t1 = t1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into LayoutParams, so
    // the result has none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself rather than the
    // parent; parent only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    // Attaching is a plain addView on parent, so passing true here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labeled block is the single failure exit. Any null lookup breaks out with id still
    // holding the id that failed, and success returns from inside, so the code after the block
    // runs only on failure.
    missingId: {
      id = R.id.bLay;
      // findViewById searches rootView and its descendants. If a view with this id exists but is
      // not a TableLayout, the assignment throws ClassCastException before the null check is
      // reached.
      TableLayout bLay = rootView.findViewById(id);
      if (bLay == null) {
        break missingId;
      }

      id = R.id.backEmptyView;
      View backEmptyView = rootView.findViewById(id);
      if (backEmptyView == null) {
        break missingId;
      }

      id = R.id.pageStatus;
      PageStatusLayout pageStatus = rootView.findViewById(id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.share_1_copylink_lay;
      LinearLayout share1CopylinkLay = rootView.findViewById(id);
      if (share1CopylinkLay == null) {
        break missingId;
      }

      id = R.id.share_1_whatsapp_lay;
      LinearLayout share1WhatsappLay = rootView.findViewById(id);
      if (share1WhatsappLay == null) {
        break missingId;
      }

      id = R.id.share_copylink_lay;
      LinearLayout shareCopylinkLay = rootView.findViewById(id);
      if (shareCopylinkLay == null) {
        break missingId;
      }

      id = R.id.share_facebook_lay;
      LinearLayout shareFacebookLay = rootView.findViewById(id);
      if (shareFacebookLay == null) {
        break missingId;
      }

      id = R.id.share_instagram_lay;
      LinearLayout shareInstagramLay = rootView.findViewById(id);
      if (shareInstagramLay == null) {
        break missingId;
      }

      id = R.id.share_line_lay;
      LinearLayout shareLineLay = rootView.findViewById(id);
      if (shareLineLay == null) {
        break missingId;
      }

      id = R.id.share_more_lay;
      LinearLayout shareMoreLay = rootView.findViewById(id);
      if (shareMoreLay == null) {
        break missingId;
      }

      id = R.id.share_whatsapp_lay;
      LinearLayout shareWhatsappLay = rootView.findViewById(id);
      if (shareWhatsappLay == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      // The cast is attempted only after all twelve lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException here instead of a missing-view error.
      return new ActivityShareBinding((RelativeLayout) rootView, bLay, backEmptyView, pageStatus,
          share1CopylinkLay, share1WhatsappLay, shareCopylinkLay, shareFacebookLay,
          shareInstagramLay, shareLineLay, shareMoreLay, shareWhatsappLay, t1);
    }
    // getResourceName returns the name in package:type/entry form. For example, if bLay and
    // backEmptyView are found but pageStatus is not, id still equals R.id.pageStatus and the
    // message ends in id/pageStatus.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the lookups stop at the first gap, only one missing id is reported even when several
    // views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
