package com.teltavik.onreading.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.teltavik.onreading.R;
import com.teltavik.onreading.Screens;

import common.base.util.SpHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The unlock dialog's video: the rewarded ad loads on open, and watching it to the reward closes the dialog as unlocked. */
@RunWith(RobolectricTestRunner.class)
public class AdDialogVideoUnlockTest {

    @Before
    public void login() {
        Screens.login();
    }

    @After
    public void quiet() {
        Screens.quiet();
    }

    @Test
    public void watchingTheVideoUnlocks() {
        // The read-time countdown has ten minutes left, so only the video can unlock now.
        SpHelper.getInstance().putLong("read_time_unlock", System.currentTimeMillis() + 10 * 60 * 1000L);
        ActivityController<AdDialogActivity> controller = Robolectric.buildActivity(AdDialogActivity.class).setup();
        AdDialogActivity dialog = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isFinishing());

        // The button that says so plays the video.
        Screens.click(dialog, dialog.getString(R.string.borrow_now));

        assertTrue(dialog.isFinishing());
        assertEquals(22222, shadowOf(dialog).getResultCode());
        controller.destroy();
    }
}
