/*
 * Turns the item_bookdetail_komentar layout into typed references to its seven named child views,
 * so callers use fields instead of calling findViewById. Both inflate overloads end in bind. bind
 * finds each child under the root and casts it, then either builds an instance with every field
 * set or throws, naming the first ID it could not find. The constructor is private, so bind is the
 * only way to get an instance, and getRoot returns the same RelativeLayout the lookups ran on.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.app.views.CircleImageView;
import com.app.views.MyRatingBar;
import com.teltavik.onreading.R;

public final class ItemBookdetailKomentarBinding implements ViewBinding {
    /**
     * This is the View passed to bind, held as a RelativeLayout. The public fields all point at
     * descendants of this view.
     */
    private final RelativeLayout rootView;

    public final LinearLayout itemLay;

    public final TextView komentarChapterTv;

    public final TextView komentarContentTv;

    public final CircleImageView komentarHeadIv;

    public final TextView komentarNameTv;

    public final TextView komentarTimeTv;

    public final MyRatingBar rbScore;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so none of the public
     * fields is ever null.
     */
    private ItemBookdetailKomentarBinding(RelativeLayout rootView, LinearLayout itemLay,
                                          TextView komentarChapterTv, TextView komentarContentTv, CircleImageView komentarHeadIv,
                                          TextView komentarNameTv, TextView komentarTimeTv, MyRatingBar rbScore) {
        this.rootView = rootView;
        this.itemLay = itemLay;
        this.komentarChapterTv = komentarChapterTv;
        this.komentarContentTv = komentarContentTv;
        this.komentarHeadIv = komentarHeadIv;
        this.komentarNameTv = komentarNameTv;
        this.komentarTimeTv = komentarTimeTv;
        this.rbScore = rbScore;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflater builds no LayoutParams from the layout root's layout_*
     * attributes, and the view comes back detached.
     */
    public static ItemBookdetailKomentarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBookdetailKomentarBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
        // Attach is always false here and attaching happens separately below. Passing parent still
        // lets the inflater build LayoutParams from it. parent must be non-null when
        // attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.item_bookdetail_komentar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBookdetailKomentarBinding bind(View rootView) {
        // Looks up every required child view; the first one missing is reported by its resource name.
        LinearLayout itemLay;

        TextView komentarChapterTv;

        TextView komentarContentTv;

        CircleImageView komentarHeadIv;

        TextView komentarNameTv;

        TextView komentarTimeTv;

        MyRatingBar rbScore;

        int id;
        // A break leaves this block, skips the return and reaches the throw, with id still naming
        // the failed lookup. For example, if komentarHeadIv is absent, the name, time and score
        // lookups never run.
        missingId:
        {
            id = R.id.itemLay;
            // The cast comes before the null check, so a view with this ID but a different type
            // raises ClassCastException, not the missing-view error.
            itemLay = (LinearLayout) rootView.findViewById(id);
            if (itemLay == null) {
                break missingId;
            }

            id = R.id.komentarChapterTv;
            komentarChapterTv = (TextView) rootView.findViewById(id);
            if (komentarChapterTv == null) {
                break missingId;
            }

            id = R.id.komentarContentTv;
            komentarContentTv = (TextView) rootView.findViewById(id);
            if (komentarContentTv == null) {
                break missingId;
            }

            id = R.id.komentarHeadIv;
            komentarHeadIv = (CircleImageView) rootView.findViewById(id);
            if (komentarHeadIv == null) {
                break missingId;
            }

            id = R.id.komentarNameTv;
            komentarNameTv = (TextView) rootView.findViewById(id);
            if (komentarNameTv == null) {
                break missingId;
            }

            id = R.id.komentarTimeTv;
            komentarTimeTv = (TextView) rootView.findViewById(id);
            if (komentarTimeTv == null) {
                break missingId;
            }

            id = R.id.rbScore;
            rbScore = (MyRatingBar) rootView.findViewById(id);
            if (rbScore == null) {
                break missingId;
            }

            return new ItemBookdetailKomentarBinding((RelativeLayout) rootView, itemLay,
                    komentarChapterTv, komentarContentTv, komentarHeadIv, komentarNameTv, komentarTimeTv,
                    rbScore);
        }
        // getResourceName gives the full "package:id/name" form, so a missing rating bar is
        // reported with a name ending in ":id/rbScore".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
