/*
 * Turns the item_booklist_g3 layout into typed references to four child views: a cover, a shade
 * image and two text views, under a RelativeLayout root. inflate inflates the layout, optionally
 * attaches it, and hands the root to bind. bind either returns an instance with every field set or
 * throws, naming the first ID it could not find.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.app.views.RoundedImageView;
import com.teltavik.onreading.R;

public final class ItemBooklistG3Binding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RoundedImageView bookCoverIv;

    public final TextView bookNameTv;

    public final TextView bookRankNumTv;

    public final ImageView bookShadeIv;

    /**
     * Private, so the only instances are those bind builds after all four lookups succeed.
     */
    private ItemBooklistG3Binding(RelativeLayout rootView, RoundedImageView bookCoverIv,
                                  TextView bookNameTv, TextView bookRankNumTv, ImageView bookShadeIv) {
        this.rootView = rootView;
        this.bookCoverIv = bookCoverIv;
        this.bookNameTv = bookNameTv;
        this.bookRankNumTv = bookRankNumTv;
        this.bookShadeIv = bookShadeIv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemBooklistG3Binding inflate(LayoutInflater inflater) {
        // The null parent means no parent LayoutParams are created, and the returned view is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ItemBooklistG3Binding inflate(LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. The addView below does that, and only when
        // attachToParent is true and parent is non-null.
        View root = inflater.inflate(R.layout.item_booklist_g3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBooklistG3Binding bind(View rootView) {
        // Looks up every required child view; the first one missing is reported by its resource name.
        RoundedImageView bookCoverIv;

        TextView bookNameTv;

        TextView bookRankNumTv;

        ImageView bookShadeIv;

        int id;
        // The lookups run from bookCoverIv through bookShadeIv. The first null one breaks here
        // with id set to it, for example R.id.bookRankNumTv if the rank text is absent.
        missingId:
        {
            id = R.id.bookCoverIv;
            bookCoverIv = (RoundedImageView) rootView.findViewById(id);
            if (bookCoverIv == null) {
                break missingId;
            }

            id = R.id.bookNameTv;
            bookNameTv = (TextView) rootView.findViewById(id);
            if (bookNameTv == null) {
                break missingId;
            }

            id = R.id.bookRankNumTv;
            bookRankNumTv = (TextView) rootView.findViewById(id);
            if (bookRankNumTv == null) {
                break missingId;
            }

            id = R.id.bookShadeIv;
            bookShadeIv = (ImageView) rootView.findViewById(id);
            if (bookShadeIv == null) {
                break missingId;
            }

            // If rootView is not a RelativeLayout, this cast throws ClassCastException even though
            // every child was found.
            return new ItemBooklistG3Binding((RelativeLayout) rootView, bookCoverIv, bookNameTv,
                    bookRankNumTv, bookShadeIv);
        }
        // The name comes back as "package:id/entry", so the message shows exactly which ID the
        // layout is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
