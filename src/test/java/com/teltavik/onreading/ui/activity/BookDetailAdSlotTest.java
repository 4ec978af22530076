package com.teltavik.onreading.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.teltavik.onreading.R;
import com.teltavik.onreading.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Book detail's native ad slot: every ad unit the server's order tries reports no fill, so the slot stays hidden and empty. */
@RunWith(RobolectricTestRunner.class)
public class BookDetailAdSlotTest {

    @Before
    public void login() {
        Screens.login();
    }

    @After
    public void quiet() {
        Screens.quiet();
    }

    @Test
    public void noFillLeavesTheAdSlotHidden() {
        // The server's order for slot 302 is 1: the Google loader, which tries its three ad units in turn.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class)
                .putExtra("book_id", 1);
        ActivityController<BookDetailActivity> controller =
                Robolectric.buildActivity(BookDetailActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();

        FrameLayout slot = controller.get().findViewById(R.id.ad_root_lay);
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(0, slot.getChildCount());
        // The last unit (1) logged its no-fill error before the slot was hidden.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("1No fill.")));
        controller.destroy();
    }
}
