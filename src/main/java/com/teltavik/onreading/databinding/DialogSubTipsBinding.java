/*
 * Holds typed references into the dialog_sub_tips tree: a RelativeLayout root with privacyBtn and
 * termsAndConditionBtn as RelativeLayouts, skipBtn and two tip text views, the Button toSubBtn and
 * the LinearLayout topLay. bind checks seven ids in a fixed order and constructs the binding only
 * when all resolve. Both inflate overloads end in bind.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

public final class DialogSubTipsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as RelativeLayout, not Button, so only View and ViewGroup methods are available on it
     * without a cast.
     */
    @NonNull
    public final RelativeLayout privacyBtn;

    @NonNull
    public final TextView skipBtn;

    @NonNull
    public final RelativeLayout termsAndConditionBtn;

    @NonNull
    public final TextView tips1Tv;

    @NonNull
    public final TextView tips2Tv;

    /**
     * Button extends TextView, so text setters work on toSubBtn just as on the other text fields.
     */
    @NonNull
    public final Button toSubBtn;

    @NonNull
    public final LinearLayout topLay;

    /**
     * Private; bind is the only caller and passes seven non-null views.
     */
    private DialogSubTipsBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout privacyBtn, @NonNull TextView skipBtn,
            @NonNull RelativeLayout termsAndConditionBtn, @NonNull TextView tips1Tv,
            @NonNull TextView tips2Tv, @NonNull Button toSubBtn, @NonNull LinearLayout topLay) {
        this.rootView = rootView;
        this.privacyBtn = privacyBtn;
        this.skipBtn = skipBtn;
        this.termsAndConditionBtn = termsAndConditionBtn;
        this.tips1Tv = tips1Tv;
        this.tips2Tv = tips2Tv;
        this.toSubBtn = toSubBtn;
        this.topLay = topLay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflated root takes no layout parameters from a parent and is
     * not attached.
     */
    @NonNull
    public static DialogSubTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated unattached so that root is the layout root, then attached by addView.
     * attachToParent true needs a non-null parent.
     */
    @NonNull
    public static DialogSubTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sub_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSubTipsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.privacyBtn;
            RelativeLayout privacyBtn = rootView.findViewById(id);
            if (privacyBtn == null) {
                break missingId;
            }

            id = R.id.skipBtn;
            TextView skipBtn = rootView.findViewById(id);
            if (skipBtn == null) {
                break missingId;
            }

            id = R.id.termsAndConditionBtn;
            RelativeLayout termsAndConditionBtn = rootView.findViewById(id);
            if (termsAndConditionBtn == null) {
                break missingId;
            }

            id = R.id.tips1Tv;
            TextView tips1Tv = rootView.findViewById(id);
            if (tips1Tv == null) {
                break missingId;
            }

            id = R.id.tips2Tv;
            TextView tips2Tv = rootView.findViewById(id);
            if (tips2Tv == null) {
                break missingId;
            }

            id = R.id.toSubBtn;
            // A non-Button view under toSubBtn throws a ClassCastException at this assignment, not
            // the missing-view error.
            Button toSubBtn = rootView.findViewById(id);
            if (toSubBtn == null) {
                break missingId;
            }

            id = R.id.topLay;
            LinearLayout topLay = rootView.findViewById(id);
            if (topLay == null) {
                break missingId;
            }

            return new DialogSubTipsBinding((RelativeLayout) rootView, privacyBtn, skipBtn,
                    termsAndConditionBtn, tips1Tv, tips2Tv, toSubBtn, topLay);
        }
        // Example: if only topLay is missing, all six earlier lookups pass and id names topLay.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
