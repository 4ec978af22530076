/*
 * Binds the dialog_pay_type layout: a RelativeLayout root with a close image, the toKefu text view
 * and five rows (payByAhdi, payByGoogle, payByPayerMax, payByUnipin, payByVtc), each exposed as a
 * LayoutPayTypeBinding rather than a bare view. bind finds each row's root by id and wraps it at
 * once, so the nested bindings are built in declaration order, interleaved with the top-level
 * checks. Both inflate overloads funnel into bind.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

public final class DialogPayTypeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView cancelBtn;

    /**
     * The five row fields share one binding type, so code that configures a row can be written
     * once and applied to any of them.
     */
    @NonNull
    public final LayoutPayTypeBinding payByAhdi;

    @NonNull
    public final LayoutPayTypeBinding payByGoogle;

    @NonNull
    public final LayoutPayTypeBinding payByPayerMax;

    @NonNull
    public final LayoutPayTypeBinding payByUnipin;

    @NonNull
    public final LayoutPayTypeBinding payByVtc;

    @NonNull
    public final TextView toKefu;

    /**
     * Private; only bind calls it, after every lookup has succeeded.
     */
    private DialogPayTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelBtn,
            @NonNull LayoutPayTypeBinding payByAhdi, @NonNull LayoutPayTypeBinding payByGoogle,
            @NonNull LayoutPayTypeBinding payByPayerMax, @NonNull LayoutPayTypeBinding payByUnipin,
            @NonNull LayoutPayTypeBinding payByVtc, @NonNull TextView toKefu) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.payByAhdi = payByAhdi;
        this.payByGoogle = payByGoogle;
        this.payByPayerMax = payByPayerMax;
        this.payByUnipin = payByUnipin;
        this.payByVtc = payByVtc;
        this.toKefu = toKefu;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach false and then calling addView keeps root as the inflated layout's
     * root instead of parent. With attachToParent true, parent must be non-null.
     */
    @NonNull
    public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_pay_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPayTypeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.cancel_btn;
            ImageView cancelBtn = rootView.findViewById(id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.pay_by_ahdi;
            // Looked up as a plain View, and its type is left to LayoutPayTypeBinding.bind.
            // Because each row is bound right after it is found, any failure raised by that nested
            // bind occurs before pay_by_google is even searched.
            View payByAhdi = rootView.findViewById(id);
            if (payByAhdi == null) {
                break missingId;
            }
            LayoutPayTypeBinding binding_payByAhdi = LayoutPayTypeBinding.bind(payByAhdi);

            id = R.id.pay_by_google;
            View payByGoogle = rootView.findViewById(id);
            if (payByGoogle == null) {
                break missingId;
            }
            LayoutPayTypeBinding binding_payByGoogle = LayoutPayTypeBinding.bind(payByGoogle);

            id = R.id.pay_by_payerMax;
            View payByPayerMax = rootView.findViewById(id);
            if (payByPayerMax == null) {
                break missingId;
            }
            LayoutPayTypeBinding binding_payByPayerMax = LayoutPayTypeBinding.bind(payByPayerMax);

            id = R.id.pay_by_unipin;
            View payByUnipin = rootView.findViewById(id);
            if (payByUnipin == null) {
                break missingId;
            }
            LayoutPayTypeBinding binding_payByUnipin = LayoutPayTypeBinding.bind(payByUnipin);

            id = R.id.pay_by_vtc;
            View payByVtc = rootView.findViewById(id);
            if (payByVtc == null) {
                break missingId;
            }
            LayoutPayTypeBinding binding_payByVtc = LayoutPayTypeBinding.bind(payByVtc);

            id = R.id.to_kefu;
            TextView toKefu = rootView.findViewById(id);
            if (toKefu == null) {
                break missingId;
            }

            // The root cast comes last: a tree whose root is not a RelativeLayout passes every
            // lookup and then fails here with a ClassCastException.
            return new DialogPayTypeBinding((RelativeLayout) rootView, cancelBtn, binding_payByAhdi,
                    binding_payByGoogle, binding_payByPayerMax, binding_payByUnipin,
                    binding_payByVtc, toKefu);
        }
        // Only the first missing id is reported; ids after it are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
