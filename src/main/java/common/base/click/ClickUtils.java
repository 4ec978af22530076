package common.base.click;

import android.os.SystemClock;

import common.base.listener.SafeClickListener;

/**
 * App-wide click check: a click is valid when the last valid one is at least
 * {@link SafeClickListener#MIN_CLICK_DELAY_TIME} ms ago.
 */
public class ClickUtils {

    private static long lastClickTime = -SafeClickListener.MIN_CLICK_DELAY_TIME;

    public static boolean isValidClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= SafeClickListener.MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    public static boolean canClick() {
        return isValidClick();
    }
}
