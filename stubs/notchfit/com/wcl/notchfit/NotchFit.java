// Stand-in for NotchFit (com.wcl.notchfit.NotchFit): reads the window's display cutout (WindowInsets.getDisplayCutout) and reports its top inset.
package com.wcl.notchfit;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.wcl.notchfit.args.NotchProperty;
import com.wcl.notchfit.args.NotchScreenType;
import com.wcl.notchfit.core.OnNotchCallBack;

public class NotchFit {
    /**
     * For CUSTOM the content is drawn into the cutout area; the callback then gets the cutout's top
     * inset (0 before Android P or without a cutout) once the window's insets are known.
     */
    public static void fit(Activity activity, NotchScreenType type, OnNotchCallBack callBack) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && type == NotchScreenType.CUSTOM) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(lp);
        }
        View decor = activity.getWindow().getDecorView();
        decor.post(() -> {
            int height = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowInsets insets = decor.getRootWindowInsets();
                DisplayCutout cutout = insets != null ? insets.getDisplayCutout() : null;
                if (cutout != null) {
                    height = cutout.getSafeInsetTop();
                }
            }
            callBack.onNotchReady(new NotchProperty(height));
        });
    }
}
