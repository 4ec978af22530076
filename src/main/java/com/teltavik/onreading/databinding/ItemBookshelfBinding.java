/*
 * Turns the item_bookshelf layout into typed references to four child views under a RelativeLayout
 * root: a chapter-status text view, a cover, a name text view and a shade image. inflate inflates
 * the layout, optionally attaches it, and hands the root to bind. bind either builds the binding
 * with every field set or throws a NullPointerException naming the first ID it could not find.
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

public final class ItemBookshelfBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView bookChapterStatusTv;

    public final RoundedImageView bookCoverIv;

    public final TextView bookNameTv;

    public final ImageView bookShadeIv;

    /**
     * Private, so every instance comes from bind after all four views are found.
     */
    private ItemBookshelfBinding(RelativeLayout rootView, TextView bookChapterStatusTv,
                                 RoundedImageView bookCoverIv, TextView bookNameTv, ImageView bookShadeIv) {
        this.rootView = rootView;
        this.bookChapterStatusTv = bookChapterStatusTv;
        this.bookCoverIv = bookCoverIv;
        this.bookNameTv = bookNameTv;
        this.bookShadeIv = bookShadeIv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemBookshelfBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent LayoutParams and stays detached.
        return inflate(inflater, null, false);
    }

    public static ItemBookshelfBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        // The view is never attached by the inflater. The addView below attaches it when asked,
        // and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_bookshelf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBookshelfBinding bind(View rootView) {
        // Looks up every required child view; the first one missing is reported by its resource name.
        TextView bookChapterStatusTv;

        RoundedImageView bookCoverIv;

        TextView bookNameTv;

        ImageView bookShadeIv;

        int id;
        // A null lookup breaks to the throw with id left on it. With both bookCoverIv and
        // bookShadeIv absent, only bookCoverIv is reported, because it is checked first.
        missingId:
        {
            id = R.id.bookChapterStatusTv;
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

            // Throws ClassCastException if rootView is not a RelativeLayout, even when every child
            // was found.
            return new ItemBookshelfBinding((RelativeLayout) rootView, bookChapterStatusTv, bookCoverIv,
                    bookNameTv, bookShadeIv);
        }
        // The message ends with the "package:id/name" form of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
