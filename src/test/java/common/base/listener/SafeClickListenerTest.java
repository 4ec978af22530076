package common.base.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import common.base.click.ClickUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafeClickListenerTest {

    private int clicks;

    @Test
    public void secondClickTooSoonIsDropped() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                clicks++;
            }
        });

        view.performClick();
        view.performClick();
        assertEquals(1, clicks);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SafeClickListener.MIN_CLICK_DELAY_TIME));
        view.performClick();
        assertEquals(2, clicks);
    }

    @Test
    public void eachListenerKeepsItsOwnTime() {
        View first = new View(RuntimeEnvironment.getApplication());
        View second = new View(RuntimeEnvironment.getApplication());
        SafeClickListener counting = new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                clicks++;
            }
        };
        first.setOnClickListener(counting);
        second.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                clicks++;
            }
        });
        first.performClick();
        second.performClick();
        assertEquals(2, clicks);
    }

    @Test
    public void clickCheckRefusesAQuickSecondClick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SafeClickListener.MIN_CLICK_DELAY_TIME));
        assertTrue(ClickUtils.isValidClick());
        assertFalse(ClickUtils.canClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SafeClickListener.MIN_CLICK_DELAY_TIME));
        assertTrue(ClickUtils.canClick());
    }
}
