package common.base.util;

import common.core.util.ContextHolder;

/**
 * dp to pixel conversion and screen size, from the application Context's display metrics.
 */
public class DensityUtils {

    public static int dp(float dp) {
        return (int) (dp * ContextHolder.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dp(dp);
    }

    public static int dpToPx(float dp) {
        return dp(dp);
    }

    public static int getScreenWidth() {
        return ContextHolder.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * A text size for TextView.setTextSize(float), which takes sp: the value is already in sp.
     */
    public static float toTextSize(float size) {
        return size;
    }

    /**
     * A text size in sp for TextView.setTextSize(float).
     */
    public static float convertSize(int size) {
        return toTextSize(size);
    }
}
