/*
 * Full-screen, transparent dialog shown when leaving the reader that offers confirm, add and
 * cancel. Each choice is reported through QuitReaderListener and then the dialog is dismissed. A
 * tap on the empty view or a back press counts as cancel. The window is set up in the constructor,
 * and onCreate binds the layout and hides the ad area.
 */
package com.teltavik.onreading.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import common.base.listener.SafeClickListener;
import common.base.util.DensityUtils;

import com.teltavik.onreading.R;
import com.teltavik.onreading.databinding.DialogQuitReaderBinding;

public class QuitReaderDialog extends Dialog {
    private Context context;

    public QuitReaderDialog(Context context, QuitReaderListener quitReaderListener) {
        super(context, R.style.DialogStyle3);
        this.context = context;
        // Every handler calls this listener without a null check. If it is null the call throws,
        // the catch logs it, and dismiss is skipped, so the dialog stays open.
        this.quitReaderListener = quitReaderListener;

        Window window = this.getWindow();
        // Must run before content is set, which onCreate does, so it stays in the constructor.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.addFlags(LayoutParams.FLAG_NOT_TOUCH_MODAL
                | LayoutParams.FLAG_FULLSCREEN
                | LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.MATCH_PARENT;
        lp.alpha = 1.0f;
        lp.dimAmount = 0.0f;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.getDecorView().setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        window.getDecorView().setMinimumHeight(DensityUtils.dp2px(60.0F));
        window.setAttributes(lp);
        // Not cancelable, so back presses and outside taps are handled only by the code in this
        // class.
        this.setCancelable(false);
    }

    private QuitReaderListener quitReaderListener;

    @SuppressLint({"CutPasteId", "WrongConstant"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogQuitReaderBinding binding = DialogQuitReaderBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());

        // The ad area starts hidden, and nothing in this class shows it again.
        binding.adRootLay.setVisibility(View.GONE);

        binding.confirmBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View view) {
                try {
                    // The listener runs before dismiss, so it acts while the dialog is still
                    // showing.
                    quitReaderListener.confirm();
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        binding.addBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View view) {
                try {
                    quitReaderListener.add();
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.cancelBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View view) {
                try {
                    quitReaderListener.cancel();
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // A tap on the empty view is handled exactly like cancel.
        binding.emptyView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View view) {
                try {
                    quitReaderListener.cancel();
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        this.setOnDismissListener(dialog -> {

        });
    }

    @Override
    public void onBackPressed() {
        // The dialog is not cancelable, so the base call does not close it. The listener's cancel
        // and the dismiss below do.
        super.onBackPressed();

        try {
            quitReaderListener.cancel();
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface QuitReaderListener {
        void confirm();

        void add();

        void cancel();
    }
}
