/*
 * Builds a two-button confirmation dialog whose title and message are picked by a numeric type in
 * the constructor and applied in onCreate. Confirm, cancel and a tap on the root layout each hide
 * the dialog and then report the choice through DialogListener. With a null listener, these taps
 * only hide the dialog. Taps on the title and message text are consumed, so they never count as a
 * root-layout cancel.
 */
package com.teltavik.onreading.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import common.base.listener.SafeClickListener;

import com.teltavik.onreading.R;
import com.teltavik.onreading.databinding.DialogAppExitBinding;

@SuppressLint("AppCompatCustomView")
public class AppDialog extends Dialog {
    Context context;
    private DialogListener listener;
    private String[] messages;

    public AppDialog(Context context, int type, DialogListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.listener = listener;
        // Type 0 is the exit prompt: its message is the question string followed by the app name
        // and a question mark. Types 1 and 2 take both strings straight from resources.
        if (type == 0) {
            messages = new String[]{context.getString(R.string.confirm_exit), context.getString(R.string.are_you_sure_exit) + context.getString(R.string.app_name) + "?"};
        } else if (type == 1) {
            messages = new String[]{context.getString(R.string.delt_account_confirm), context.getString(R.string.delete_dialog_msg)};
        } else if (type == 2) {
            messages = new String[]{context.getString(R.string.confirm_exit), context.getString(R.string.purchase_dialog_msg)};
        } else {
            dismiss();
        }
    }

    @SuppressLint({"CutPasteId", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogAppExitBinding binding = DialogAppExitBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());

        binding.rootLay.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View view) {
                // hide rather than dismiss keeps the created views, so a later show reuses them
                // without running onCreate again.
                hide();
                if (listener != null) {
                    listener.cancel();
                }
            }
        });

        // For any other type messages is null, so the lookup throws. The catch logs it, and the
        // title and content keep the layout's own text.
        try {
            binding.dialogTitleTv.setText(messages[0]);
            binding.dialogContentTv.setText(messages[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returning true consumes every touch on the text, so it does not fall through to rootLay
        // and trigger its cancel.
        binding.dialogTitleTv.setOnTouchListener((v, event) -> true);
        binding.dialogContentTv.setOnTouchListener((v, event) -> true);

        binding.confirmBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View view) {
                hide();
                if (listener != null) {
                    listener.confirm();
                }
            }
        });

        binding.cancelBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View view) {
                hide();
                if (listener != null) {
                    listener.cancel();
                }
            }
        });
    }

    public interface DialogListener {
        void confirm();

        void cancel();
    }

    @Override
    public void show() {
        super.show();
    }
}
