/*
 * Wraps the dialog_pay layout tree in typed, final references: a RelativeLayout root plus a close
 * image, a LinearLayout, a RecyclerView and the toKefu text view. Both inflate paths end in bind,
 * which looks up every child by id before building the object. As a result, each public field is
 * non-null once an instance exists.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

public final class DialogPayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView cancelBtn;

    @NonNull
    public final LinearLayout dialogAngleBg;

    @NonNull
    public final RecyclerView payRecyclerview;

    @NonNull
    public final TextView toKefu;

    /**
     * Private, so bind is the only way to get an instance, and only after all four lookups
     * succeed.
     */
    private DialogPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelBtn,
            @NonNull LinearLayout dialogAngleBg, @NonNull RecyclerView payRecyclerview,
            @NonNull TextView toKefu) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.dialogAngleBg = dialogAngleBg;
        this.payRecyclerview = payRecyclerview;
        this.toKefu = toKefu;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent for layout parameters but never attaches during inflation, so root is the
     * layout's own root view rather than parent, which is what bind needs. Attaching is done
     * afterwards by addView. Passing attachToParent true with a null parent fails at addView.
     */
    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPayBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.cancel_btn;
            ImageView cancelBtn = rootView.findViewById(id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.dialog_angle_bg;
            LinearLayout dialogAngleBg = rootView.findViewById(id);
            if (dialogAngleBg == null) {
                break missingId;
            }

            id = R.id.pay_recyclerview;
            RecyclerView payRecyclerview = rootView.findViewById(id);
            if (payRecyclerview == null) {
                break missingId;
            }

            id = R.id.to_kefu;
            TextView toKefu = rootView.findViewById(id);
            if (toKefu == null) {
                break missingId;
            }

            return new DialogPayBinding((RelativeLayout) rootView, cancelBtn, dialogAngleBg,
                    payRecyclerview, toKefu);
        }
        // Example: if cancel_btn is present but dialog_angle_bg is absent, id still holds
        // R.id.dialog_angle_bg. The message therefore names that entry in getResourceName's
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
