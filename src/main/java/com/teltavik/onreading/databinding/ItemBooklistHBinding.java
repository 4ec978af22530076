/*
 * Turns the item_booklist_h layout into typed references to eight child views under a FrameLayout
 * root: a cover, an add image, a LinearLayout and five text views. Both inflate overloads inflate
 * the layout, optionally attach it, and pass the root to bind. bind looks up each ID in turn and
 * builds the binding only when every lookup returns a view. Otherwise it throws a
 * NullPointerException naming the first missing ID. getRoot returns the FrameLayout the lookups
 * ran on.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.app.views.RoundedImageView;
import com.teltavik.onreading.R;

public final class ItemBooklistHBinding implements ViewBinding {
    /**
     * This is the view given to bind, cast to FrameLayout. Its descendants are reached through the
     * public fields.
     */
    private final FrameLayout rootView;

    public final ImageView bookAddBtn;

    public final RoundedImageView bookCoverIv;

    public final TextView bookDescriptionTv;

    public final LinearLayout bookLay;

    public final TextView bookNumTv;

    public final TextView bookStarTv;

    public final TextView bookTitleTv;

    public final TextView bookToReadBtn;

    /**
     * Only bind calls this, and only after all eight views are found, so every field is non-null.
     */
    private ItemBooklistHBinding(FrameLayout rootView, ImageView bookAddBtn,
                                 RoundedImageView bookCoverIv, TextView bookDescriptionTv, LinearLayout bookLay,
                                 TextView bookNumTv, TextView bookStarTv, TextView bookTitleTv, TextView bookToReadBtn) {
        this.rootView = rootView;
        this.bookAddBtn = bookAddBtn;
        this.bookCoverIv = bookCoverIv;
        this.bookDescriptionTv = bookDescriptionTv;
        this.bookLay = bookLay;
        this.bookNumTv = bookNumTv;
        this.bookStarTv = bookStarTv;
        this.bookTitleTv = bookTitleTv;
        this.bookToReadBtn = bookToReadBtn;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemBooklistHBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, so the root keeps no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    public static ItemBooklistHBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        // Attach is false here. If attachToParent is true, parent must be non-null for the addView
        // below, and the view is added with the LayoutParams built from parent.
        View root = inflater.inflate(R.layout.item_booklist_h, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBooklistHBinding bind(View rootView) {
        // Looks up every required child view; the first one missing is reported by its resource name.
        ImageView bookAddBtn;

        RoundedImageView bookCoverIv;

        TextView bookDescriptionTv;

        LinearLayout bookLay;

        TextView bookNumTv;

        TextView bookStarTv;

        TextView bookTitleTv;

        TextView bookToReadBtn;

        int id;
        // Any null lookup breaks to the throw below and leaves id on that lookup. If bookStarTv is
        // absent, bookTitleTv and bookToReadBtn are never searched for.
        missingId:
        {
            id = R.id.bookAddBtn;
            // The cast runs before the null check, so a view with this ID of another type raises
            // ClassCastException.
            bookAddBtn = (ImageView) rootView.findViewById(id);
            if (bookAddBtn == null) {
                break missingId;
            }

            id = R.id.bookCoverIv;
            bookCoverIv = (RoundedImageView) rootView.findViewById(id);
            if (bookCoverIv == null) {
                break missingId;
            }

            id = R.id.bookDescriptionTv;
            bookDescriptionTv = (TextView) rootView.findViewById(id);
            if (bookDescriptionTv == null) {
                break missingId;
            }

            id = R.id.bookLay;
            bookLay = (LinearLayout) rootView.findViewById(id);
            if (bookLay == null) {
                break missingId;
            }

            id = R.id.bookNumTv;
            bookNumTv = (TextView) rootView.findViewById(id);
            if (bookNumTv == null) {
                break missingId;
            }

            id = R.id.bookStarTv;
            bookStarTv = (TextView) rootView.findViewById(id);
            if (bookStarTv == null) {
                break missingId;
            }

            id = R.id.bookTitleTv;
            bookTitleTv = (TextView) rootView.findViewById(id);
            if (bookTitleTv == null) {
                break missingId;
            }

            id = R.id.bookToReadBtn;
            bookToReadBtn = (TextView) rootView.findViewById(id);
            if (bookToReadBtn == null) {
                break missingId;
            }

            // The FrameLayout cast fails with ClassCastException for a root of any other type,
            // after all the child lookups have passed.
            return new ItemBooklistHBinding((FrameLayout) rootView, bookAddBtn, bookCoverIv,
                    bookDescriptionTv, bookLay, bookNumTv, bookStarTv, bookTitleTv, bookToReadBtn);
        }
        // Turns id into its "package:id/name" resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
