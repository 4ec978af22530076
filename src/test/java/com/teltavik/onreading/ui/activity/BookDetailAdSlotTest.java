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

import common.base.util.SpHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Book detail's native ad slot: every ad service reports no fill, so the slot stays hidden and empty. */
@RunWith(RobolectricTestRunner.class)
public class BookDetailAdSlotTest {

    @Before
    public void startServer() {
        Screens.server();
    }

    @After
    public void quiet() {
        Screens.quiet();
    }

    @Test
    public void noFillLeavesTheAdSlotHidden() {
        // Slot 302 tries the Google loader, then the placeholder, then Facebook.
        SpHelper.getInstance().putString("config_info", "{\"ads_load_order\":[\"302_123\"]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class)
                .putExtra("book_id", 1);
        ActivityController<BookDetailActivity> controller =
                Robolectric.buildActivity(BookDetailActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();

        FrameLayout slot = controller.get().findViewById(R.id.ad_root_lay);
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(0, slot.getChildCount());
        // The last loader, Facebook's third slot (4), logged its no-fill error before the slot was hidden.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("41001No fill")));
        controller.destroy();
    }
}
