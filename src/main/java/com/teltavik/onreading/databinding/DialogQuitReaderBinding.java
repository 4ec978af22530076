/*
 * Wraps the dialog_quit_reader tree: a RelativeLayout root holding the FrameLayout adRootLay, the
 * LinearLayout addLay, addBtn and confirmBtn text views, a cancel image and emptyView. inflate
 * produces the tree and passes it to bind. bind resolves the six children in a fixed order and
 * fails on the first one it cannot find, so a constructed binding never carries a null field.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

public final class DialogQuitReaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout adRootLay;

    @NonNull
    public final TextView addBtn;

    @NonNull
    public final LinearLayout addLay;

    @NonNull
    public final ImageView cancelBtn;

    @NonNull
    public final TextView confirmBtn;

    /**
     * Typed as plain View, so any widget carrying the emptyView id is accepted. Callers get only
     * View methods on it without a cast.
     */
    @NonNull
    public final View emptyView;

    /**
     * Private; reached only from bind once all six children are found.
     */
    private DialogQuitReaderBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout adRootLay, @NonNull TextView addBtn, @NonNull LinearLayout addLay,
            @NonNull ImageView cancelBtn, @NonNull TextView confirmBtn, @NonNull View emptyView) {
        this.rootView = rootView;
        this.adRootLay = adRootLay;
        this.addBtn = addBtn;
        this.addLay = addLay;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogQuitReaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated unattached and added by hand so that root stays the layout root.
     * Attaching with a null parent fails inside addView.
     */
    @NonNull
    public static DialogQuitReaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_quit_reader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogQuitReaderBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.adRootLay;
            // findViewById also tests the root itself and returns the first match in the tree, so
            // a duplicated id binds whichever view comes first.
            FrameLayout adRootLay = rootView.findViewById(id);
            if (adRootLay == null) {
                break missingId;
            }

            id = R.id.addBtn;
            TextView addBtn = rootView.findViewById(id);
            if (addBtn == null) {
                break missingId;
            }

            id = R.id.addLay;
            LinearLayout addLay = rootView.findViewById(id);
            if (addLay == null) {
                break missingId;
            }

            id = R.id.cancel_btn;
            ImageView cancelBtn = rootView.findViewById(id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirmBtn;
            TextView confirmBtn = rootView.findViewById(id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.emptyView;
            View emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            return new DialogQuitReaderBinding((RelativeLayout) rootView, adRootLay, addBtn, addLay,
                    cancelBtn, confirmBtn, emptyView);
        }
        // Example: if addLay is absent, id is R.id.addLay here, and cancel_btn, confirmBtn and
        // emptyView were never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
