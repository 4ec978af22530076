/*
 * Turns the item_booklist layout into typed references to twelve named child views under a
 * LinearLayout root. Either inflate overload inflates the layout, attaches it to the parent if
 * asked, and passes the root to bind. bind looks up the IDs in a fixed order, starting with
 * bookAddTv, and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first ID that was missing. The private
 * constructor means each instance holds non-null references, and getRoot returns the view the
 * lookups were made on.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.app.views.RoundedImageView;
import com.teltavik.onreading.R;

public final class ItemBooklistBinding implements ViewBinding {
    /**
     * This is the root view given to bind, kept as a LinearLayout. bind casts the incoming View to
     * that type.
     */
    private final LinearLayout rootView;

    public final TextView bookAddTv;

    public final TextView bookContentTv;

    public final RoundedImageView bookCoverIv;

    public final RelativeLayout bookInfoLay;

    public final TextView bookNameTv;

    public final TextView bookReadTv;

    public final RelativeLayout bookRootLay;

    public final ImageView bookShadeIv;

    public final TextView bookStarTv;

    public final TableLayout bookStatusLay;

    public final View bottomLine;

    public final View itemGapView;

    /**
     * Reached only from bind, after all twelve lookups have returned non-null views.
     */
    private ItemBooklistBinding(LinearLayout rootView, TextView bookAddTv, TextView bookContentTv,
                                RoundedImageView bookCoverIv, RelativeLayout bookInfoLay, TextView bookNameTv,
                                TextView bookReadTv, RelativeLayout bookRootLay, ImageView bookShadeIv,
                                TextView bookStarTv, TableLayout bookStatusLay, View bottomLine, View itemGapView) {
        this.rootView = rootView;
        this.bookAddTv = bookAddTv;
        this.bookContentTv = bookContentTv;
        this.bookCoverIv = bookCoverIv;
        this.bookInfoLay = bookInfoLay;
        this.bookNameTv = bookNameTv;
        this.bookReadTv = bookReadTv;
        this.bookRootLay = bookRootLay;
        this.bookShadeIv = bookShadeIv;
        this.bookStarTv = bookStarTv;
        this.bookStatusLay = bookStatusLay;
        this.bottomLine = bottomLine;
        this.itemGapView = itemGapView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemBooklistBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the result has no LayoutParams from a
        // parent and must be added to a container by the caller.
        return inflate(inflater, null, false);
    }

    public static ItemBooklistBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so LayoutParams still come from parent. Attaching, if asked,
        // is a separate addView on parent, which must then not be null.
        View root = inflater.inflate(R.layout.item_booklist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBooklistBinding bind(View rootView) {
        // Looks up every required child view; the first one missing is reported by its resource name.
        TextView bookAddTv;

        TextView bookContentTv;

        RoundedImageView bookCoverIv;

        RelativeLayout bookInfoLay;

        TextView bookNameTv;

        TextView bookReadTv;

        RelativeLayout bookRootLay;

        ImageView bookShadeIv;

        TextView bookStarTv;

        TableLayout bookStatusLay;

        View bottomLine;

        View itemGapView;

        int id;
        // Each failed lookup breaks out of this label to the throw. Because the lookups run in
        // declaration order, if both bookNameTv and bookStarTv are missing, only bookNameTv is
        // reported.
        missingId:
        {
            id = R.id.bookAddTv;
            // Casting before the null test means a view with this ID that is not a TextView fails
            // with ClassCastException.
            bookAddTv = (TextView) rootView.findViewById(id);
            if (bookAddTv == null) {
                break missingId;
            }

            id = R.id.bookContentTv;
            bookContentTv = (TextView) rootView.findViewById(id);
            if (bookContentTv == null) {
                break missingId;
            }

            id = R.id.bookCoverIv;
            bookCoverIv = (RoundedImageView) rootView.findViewById(id);
            if (bookCoverIv == null) {
                break missingId;
            }

            id = R.id.bookInfoLay;
            bookInfoLay = (RelativeLayout) rootView.findViewById(id);
            if (bookInfoLay == null) {
                break missingId;
            }

            id = R.id.bookNameTv;
            bookNameTv = (TextView) rootView.findViewById(id);
            if (bookNameTv == null) {
                break missingId;
            }

            id = R.id.bookReadTv;
            bookReadTv = (TextView) rootView.findViewById(id);
            if (bookReadTv == null) {
                break missingId;
            }

            id = R.id.bookRootLay;
            bookRootLay = (RelativeLayout) rootView.findViewById(id);
            if (bookRootLay == null) {
                break missingId;
            }

            id = R.id.bookShadeIv;
            bookShadeIv = (ImageView) rootView.findViewById(id);
            if (bookShadeIv == null) {
                break missingId;
            }

            id = R.id.bookStarTv;
            bookStarTv = (TextView) rootView.findViewById(id);
            if (bookStarTv == null) {
                break missingId;
            }

            id = R.id.bookStatusLay;
            bookStatusLay = (TableLayout) rootView.findViewById(id);
            if (bookStatusLay == null) {
                break missingId;
            }

            id = R.id.bottomLine;
            // No cast here: bottomLine and itemGapView are kept as plain View, so any view type
            // with the ID is accepted.
            bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }

            // The resource ID is item_gap_view in snake case, while the field is itemGapView.
            // Renaming the ID in the layout means changing this line too.
            id = R.id.item_gap_view;
            itemGapView = rootView.findViewById(id);
            if (itemGapView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind is given a view whose class is not a
            // LinearLayout.
            return new ItemBooklistBinding((LinearLayout) rootView, bookAddTv, bookContentTv,
                    bookCoverIv, bookInfoLay, bookNameTv, bookReadTv, bookRootLay, bookShadeIv, bookStarTv,
                    bookStatusLay, bottomLine, itemGapView);
        }
        // id still holds the ID whose lookup broke out of the block, so the message names that
        // view by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
