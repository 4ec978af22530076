/*
 * Shows Toast.LENGTH_SHORT toasts on ContextHolder's application Context. Every text and
 * resource-id variant ends up in show(CharSequence), and resource ids are resolved through
 * getText, so styled strings keep their spans.
 */
package common.base.util;

import android.widget.Toast;

import common.core.util.ContextHolder;

/**
 * Short toasts of a text or a string resource, on the application Context.
 */
public class ToastUtil {

    public static void show(CharSequence text) {
        Toast.makeText(ContextHolder.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        // An unknown resource id makes getText throw Resources.NotFoundException.
        show(ContextHolder.getContext().getText(resId));
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static void showTextRes(int resId) {
        show(resId);
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showToastRes(int resId) {
        show(resId);
    }

    public static void showTip(CharSequence text) {
        show(text);
    }
}
