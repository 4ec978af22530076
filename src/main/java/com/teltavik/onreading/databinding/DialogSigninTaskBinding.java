/*
 * Gives typed access to the dialog_signin_task tree: a RelativeLayout root containing a close
 * image, the dayLayChoose RecyclerView, a nested RelativeLayout dialogLay, a LinearLayout lay and
 * the signinDayTv text view. bind checks those five ids in order and builds the object only when
 * all exist. inflate creates the tree first and delegates to bind.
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

public final class DialogSigninTaskBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final RecyclerView dayLayChoose;

    /**
     * Found by id, so it is a view separate from rootView unless the root itself carries the
     * dialogLay id, since findViewById also tests the view it is called on.
     */
    @NonNull
    public final RelativeLayout dialogLay;

    @NonNull
    public final LinearLayout lay;

    @NonNull
    public final TextView signinDayTv;

    /**
     * Private; bind is the only caller.
     */
    private DialogSigninTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
            @NonNull RecyclerView dayLayChoose, @NonNull RelativeLayout dialogLay,
            @NonNull LinearLayout lay, @NonNull TextView signinDayTv) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.dayLayChoose = dayLayChoose;
        this.dialogLay = dialogLay;
        this.lay = lay;
        this.signinDayTv = signinDayTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSigninTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * root is the inflated layout's own root because attaching is not done during inflation.
     * addView then attaches it when asked, which requires a non-null parent.
     */
    @NonNull
    public static DialogSigninTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_signin_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSigninTaskBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.close_btn;
            ImageView closeBtn = rootView.findViewById(id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.dayLayChoose;
            // findViewById returns a generic type, so a view of another class under this id throws
            // a ClassCastException at this assignment rather than being reported as missing.
            RecyclerView dayLayChoose = rootView.findViewById(id);
            if (dayLayChoose == null) {
                break missingId;
            }

            id = R.id.dialogLay;
            RelativeLayout dialogLay = rootView.findViewById(id);
            if (dialogLay == null) {
                break missingId;
            }

            id = R.id.lay;
            LinearLayout lay = rootView.findViewById(id);
            if (lay == null) {
                break missingId;
            }

            id = R.id.signinDayTv;
            TextView signinDayTv = rootView.findViewById(id);
            if (signinDayTv == null) {
                break missingId;
            }

            return new DialogSigninTaskBinding((RelativeLayout) rootView, closeBtn, dayLayChoose,
                    dialogLay, lay, signinDayTv);
        }
        // Example: a tree lacking only signinDayTv passes four lookups and reaches here with id
        // equal to R.id.signinDayTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
