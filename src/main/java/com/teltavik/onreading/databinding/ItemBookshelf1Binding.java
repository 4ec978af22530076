/*
 * Turns the item_bookshelf_1 layout into typed references to five child views under a
 * RelativeLayout root: a cover, a shade image and three text views. It has a checkDeleteTv field,
 * which ItemBookshelfBinding lacks. Either inflate overload inflates the layout, optionally
 * attaches it, and passes the root to bind. bind returns an instance only if all five IDs are
 * found. Otherwise it throws, naming the first missing one.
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

public final class ItemBookshelf1Binding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView bookChapterStatusTv;

    public final RoundedImageView bookCoverIv;

    public final TextView bookNameTv;

    public final ImageView bookShadeIv;

    public final TextView checkDeleteTv;

    /**
     * Only bind calls this, after every lookup has returned a view, so no field is null.
     */
    private ItemBookshelf1Binding(RelativeLayout rootView, TextView bookChapterStatusTv,
                                  RoundedImageView bookCoverIv, TextView bookNameTv, ImageView bookShadeIv,
                                  TextView checkDeleteTv) {
        this.rootView = rootView;
        this.bookChapterStatusTv = bookChapterStatusTv;
        this.bookCoverIv = bookCoverIv;
        this.bookNameTv = bookNameTv;
        this.bookShadeIv = bookShadeIv;
        this.checkDeleteTv = checkDeleteTv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemBookshelf1Binding inflate(LayoutInflater inflater) {
        // The null parent means no LayoutParams are built for the root and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ItemBookshelf1Binding inflate(LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below, which runs only when attachToParent is true and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_bookshelf_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBookshelf1Binding bind(View rootView) {
        // Looks up every required child view; the first one missing is reported by its resource name.
        TextView bookChapterStatusTv;

        RoundedImageView bookCoverIv;

        TextView bookNameTv;

        ImageView bookShadeIv;

        TextView checkDeleteTv;

        int id;
        // The lookups run from bookChapterStatusTv to checkDeleteTv, and the first null one breaks
        // here. For example, if the layout has no checkDeleteTv, the message names that ID after
        // the other four were found.
        missingId:
        {
            id = R.id.bookChapterStatusTv;
            // Because of the cast, a view with this ID that is not a TextView throws
            // ClassCastException before the null check.
            bookChapterStatusTv = (TextView) rootView.findViewById(id);
            if (bookChapterStatusTv == null) {
                break missingId;
            }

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

            id = R.id.bookShadeIv;
            bookShadeIv = (ImageView) rootView.findViewById(id);
            if (bookShadeIv == null) {
                break missingId;
            }

            id = R.id.checkDeleteTv;
            checkDeleteTv = (TextView) rootView.findViewById(id);
            if (checkDeleteTv == null) {
                break missingId;
            }

            // The RelativeLayout cast throws ClassCastException for a root of any other type.
            return new ItemBookshelf1Binding((RelativeLayout) rootView, bookChapterStatusTv,
                    bookCoverIv, bookNameTv, bookShadeIv, checkDeleteTv);
        }
        // Converts the failing id into its full resource name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
