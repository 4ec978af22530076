package com.teltavik.onreading.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.teltavik.onreading.R;

import common.base.util.SpHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import bookserver.BookServer;

/** The unlock dialog's video: the rewarded ad loads on open, and watching it to the reward closes the dialog as unlocked. */
@RunWith(RobolectricTestRunner.class)
public class AdDialogVideoUnlockTest {

    private static BookServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BookServer();
        server.start(0);
        System.setProperty("onreading.host", "http://127.0.0.1:" + server.port() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void watchingTheVideoUnlocks() {
        SpHelper.getInstance().putString("config_info", "{\"ads_load_order\":[\"101_1\"]}");
        // The read-time countdown has ten minutes left, so only the video can unlock now.
        SpHelper.getInstance().putLong("read_time_unlock", System.currentTimeMillis() + 10 * 60 * 1000L);
        ActivityController<AdDialogActivity> controller = Robolectric.buildActivity(AdDialogActivity.class).setup();
        AdDialogActivity dialog = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isFinishing());

        dialog.findViewById(R.id.dialog_btn_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.isFinishing());
        assertEquals(22222, shadowOf(dialog).getResultCode());
        controller.destroy();
    }
}
