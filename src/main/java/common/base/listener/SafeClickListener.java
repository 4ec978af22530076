package common.base.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that drops a second click on the same listener when it comes too soon after
 * the last one that went through.
 */
public abstract class SafeClickListener implements View.OnClickListener {

    public static final long MIN_CLICK_DELAY_TIME = 500;

    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            effectiveClick(v);
        }
    }

    protected abstract void effectiveClick(View v);
}
