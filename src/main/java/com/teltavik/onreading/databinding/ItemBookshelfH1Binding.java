/*
 * Turns the item_bookshelf_h1 layout into typed references to nine child views under a
 * RelativeLayout root. These are two images, four text views and two RelativeLayouts, with
 * updateProTv inside the set. Unlike the other bookshelf bindings, bookCoverIv here is a plain
 * ImageView. Both inflate overloads inflate the layout, optionally attach it, and pass the root to
 * bind. bind looks up each ID in a fixed order and builds the binding only when every view is
 * present. Otherwise it throws, naming the first missing one.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

public final class ItemBookshelfH1Binding implements ViewBinding {
    /**
     * This is the RelativeLayout given to bind and returned by getRoot. The fields reference its
     * descendants.
     */
    private final RelativeLayout rootView;

    public final ImageView bookCoverIv;

    public final TextView bookNameTv;

    public final TextView bookTagTv;

    public final TextView checkDeleteTv;

    public final RelativeLayout lay;

    public final TextView readProLayTv;

    public final ImageView updateDotIv;

    public final RelativeLayout updateProLay;

    public final TextView updateProTv;

    /**
     * Reached only from bind after all nine lookups succeed, so every field is non-null.
     */
    private ItemBookshelfH1Binding(RelativeLayout rootView, ImageView bookCoverIv,
                                   TextView bookNameTv, TextView bookTagTv, TextView checkDeleteTv, RelativeLayout lay,
                                   TextView readProLayTv, ImageView updateDotIv, RelativeLayout updateProLay,
                                   TextView updateProTv) {
        this.rootView = rootView;
        this.bookCoverIv = bookCoverIv;
        this.bookNameTv = bookNameTv;
        this.bookTagTv = bookTagTv;
        this.checkDeleteTv = checkDeleteTv;
        this.lay = lay;
        this.readProLayTv = readProLayTv;
        this.updateDotIv = updateDotIv;
        this.updateProLay = updateProLay;
        this.updateProTv = updateProTv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemBookshelfH1Binding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned view has no parent
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    public static ItemBookshelfH1Binding inflate(LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        // Attach stays false here, and parent only supplies LayoutParams. When attachToParent is
        // true, the addView call needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_bookshelf_h1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBookshelfH1Binding bind(View rootView) {
        // Looks up every required child view; the first one missing is reported by its resource name.
        ImageView bookCoverIv;

        TextView bookNameTv;

        TextView bookTagTv;

        TextView checkDeleteTv;

        RelativeLayout lay;

        TextView readProLayTv;

        ImageView updateDotIv;

        RelativeLayout updateProLay;

        TextView updateProTv;

        int id;
        // The first null lookup breaks out with id still set to it. For example, if updateDotIv is
        // missing, the updateProLay and updateProTv lookups are skipped.
        missingId:
        {
            id = R.id.bookCoverIv;
            // Cast to ImageView, so any ImageView subclass with this ID is accepted. A view of
            // another type throws ClassCastException here.
            bookCoverIv = (ImageView) rootView.findViewById(id);
            if (bookCoverIv == null) {
                break missingId;
            }

            id = R.id.bookNameTv;
            bookNameTv = (TextView) rootView.findViewById(id);
            if (bookNameTv == null) {
                break missingId;
            }

            id = R.id.bookTagTv;
            bookTagTv = (TextView) rootView.findViewById(id);
            if (bookTagTv == null) {
                break missingId;
            }

            id = R.id.checkDeleteTv;
            checkDeleteTv = (TextView) rootView.findViewById(id);
            if (checkDeleteTv == null) {
                break missingId;
            }

            id = R.id.lay;
            lay = (RelativeLayout) rootView.findViewById(id);
            if (lay == null) {
                break missingId;
            }

            id = R.id.readProLayTv;
            readProLayTv = (TextView) rootView.findViewById(id);
            if (readProLayTv == null) {
                break missingId;
            }

            id = R.id.updateDotIv;
            updateDotIv = (ImageView) rootView.findViewById(id);
            if (updateDotIv == null) {
                break missingId;
            }

            id = R.id.updateProLay;
            updateProLay = (RelativeLayout) rootView.findViewById(id);
            if (updateProLay == null) {
                break missingId;
            }

            id = R.id.updateProTv;
            updateProTv = (TextView) rootView.findViewById(id);
            if (updateProTv == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ItemBookshelfH1Binding((RelativeLayout) rootView, bookCoverIv, bookNameTv,
                    bookTagTv, checkDeleteTv, lay, readProLayTv, updateDotIv, updateProLay, updateProTv);
        }
        // The failing id is turned into its full resource name, so the message shows which of the
        // nine IDs the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
