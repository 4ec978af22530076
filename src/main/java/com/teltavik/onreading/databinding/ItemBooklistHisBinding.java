/*
 * Turns the item_booklist_his layout into typed references under a RelativeLayout root: three text
 * views, a RelativeLayout, and a nested LayoutBookCoverBinding for the included cover layout.
 * inflate inflates the layout, optionally attaches it, and passes the root to bind. bind finds
 * each ID in order, wraps the cover view in its own binding, and either returns a full instance or
 * throws, naming the first ID it could not find.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

public final class ItemBooklistHisBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * A binding object, not a View. Its views are reached through the fields of
     * LayoutBookCoverBinding.
     */
    public final LayoutBookCoverBinding bookCoverLay;

    public final TextView bookNameTv;

    public final RelativeLayout lay;

    public final TextView readProLayTv;

    public final TextView updateProTv;

    /**
     * Private, so instances come only from bind once all five lookups have succeeded.
     */
    private ItemBooklistHisBinding(RelativeLayout rootView, LayoutBookCoverBinding bookCoverLay,
                                   TextView bookNameTv, RelativeLayout lay, TextView readProLayTv, TextView updateProTv) {
        this.rootView = rootView;
        this.bookCoverLay = bookCoverLay;
        this.bookNameTv = bookNameTv;
        this.lay = lay;
        this.readProLayTv = readProLayTv;
        this.updateProTv = updateProTv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemBooklistHisBinding inflate(LayoutInflater inflater) {
        // With no parent, the returned view has no parent LayoutParams and is not attached.
        return inflate(inflater, null, false);
    }

    public static ItemBooklistHisBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach. Attaching happens through addView, which needs parent to
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_booklist_his, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBooklistHisBinding bind(View rootView) {
        // Looks up every required child view; the first one missing is reported by its resource name.
        LayoutBookCoverBinding bookCoverLay;

        TextView bookNameTv;

        RelativeLayout lay;

        TextView readProLayTv;

        TextView updateProTv;

        int id;
        missingId:
        {
            id = R.id.bookCoverLay;
            // The cover is fetched as a plain View, because only the nested binding casts its
            // contents. A null result still breaks out before the nested bind is called.
            View bookCoverLayView = rootView.findViewById(id);
            if (bookCoverLayView == null) {
                break missingId;
            }
            // The found view becomes the root for LayoutBookCoverBinding.bind, so that binding
            // handles the included layout's own children.
            bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLayView);

            id = R.id.bookNameTv;
            bookNameTv = (TextView) rootView.findViewById(id);
            if (bookNameTv == null) {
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

            id = R.id.updateProTv;
            updateProTv = (TextView) rootView.findViewById(id);
            if (updateProTv == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout.
            return new ItemBooklistHisBinding((RelativeLayout) rootView, bookCoverLay, bookNameTv, lay,
                    readProLayTv, updateProTv);
        }
        // id still holds the failed lookup, for example R.id.lay, and its full resource name goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
