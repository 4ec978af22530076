/*
 * Binds the dialog_signin_task_result tree, whose RelativeLayout root doubles as the dialogLay
 * field, plus a dialogReceiveTv text view and a lay1 RelativeLayout. bind resolves only the two
 * children by id. inflate builds the tree and hands it to bind.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

public final class DialogSigninTaskResultBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Always the same object as rootView, since bind assigns the root itself rather than searching
     * for it.
     */
    @NonNull
    public final RelativeLayout dialogLay;

    @NonNull
    public final TextView dialogReceiveTv;

    @NonNull
    public final RelativeLayout lay1;

    private DialogSigninTaskResultBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout dialogLay, @NonNull TextView dialogReceiveTv,
            @NonNull RelativeLayout lay1) {
        this.rootView = rootView;
        this.dialogLay = dialogLay;
        this.dialogReceiveTv = dialogReceiveTv;
        this.lay1 = lay1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSigninTaskResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so that root is the layout root that bind casts. addView then attaches
     * it, and fails if parent is null while attachToParent is true.
     */
    @NonNull
    public static DialogSigninTaskResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_signin_task_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSigninTaskResultBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a RelativeLayout throws a
            // ClassCastException at once instead of reaching the missing-id report. This is also
            // why no id is recorded for dialogLay.
            RelativeLayout dialogLay = (RelativeLayout) rootView;

            id = R.id.dialogReceiveTv;
            TextView dialogReceiveTv = rootView.findViewById(id);
            if (dialogReceiveTv == null) {
                break missingId;
            }

            id = R.id.lay1;
            RelativeLayout lay1 = rootView.findViewById(id);
            if (lay1 == null) {
                break missingId;
            }

            return new DialogSigninTaskResultBinding((RelativeLayout) rootView, dialogLay,
                    dialogReceiveTv, lay1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
