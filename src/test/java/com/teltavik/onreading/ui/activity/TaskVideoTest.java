package com.teltavik.onreading.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.teltavik.onreading.R;
import com.teltavik.onreading.Screens;
import com.teltavik.onreading.http.NetPath;

import common.base.util.SpHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The task screen's video task: the rewarded video loads, is watched to its reward, and the server then lets the user claim the coins. */
@RunWith(RobolectricTestRunner.class)
public class TaskVideoTest {

    private static final String VIDEO_TASK = "Watch a video";

    @Before
    public void login() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Screens.login();
    }

    @After
    public void quiet() {
        Screens.quiet();
    }

    /** The video task's status on the server: 0 to do, 1 to claim, 2 claimed. */
    private static int videoTaskStatus() {
        for (JsonElement t : JsonParser.parseString(Screens.post(NetPath.DAILY_MISSION)).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("task")) {
            if (t.getAsJsonObject().get("task_id").getAsInt() == 1) return t.getAsJsonObject().get("status").getAsInt();
        }
        throw new AssertionError("no video task");
    }

    /** The button of the video task's row, once the row shows the given button text. */
    private static TextView videoTaskButton(TaskActivity screen, int buttonText) {
        TextView[] button = new TextView[1];
        String wanted = screen.getString(buttonText);
        Screens.waitFor("the video task showing " + wanted, () -> {
            ViewGroup list = screen.findViewById(R.id.task_rv);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                TextView title = row.findViewById(R.id.itemTitleTv);
                TextView btn = row.findViewById(R.id.itemBtnTv);
                if (title != null && VIDEO_TASK.contentEquals(title.getText()) && wanted.contentEquals(btn.getText())) {
                    button[0] = btn;
                    return true;
                }
            }
            return false;
        });
        return button[0];
    }

    @Test
    public void watchingTheTaskVideoEarnsTheTaskReward() {
        assertEquals(0, videoTaskStatus());
        TaskActivity screen = Robolectric.buildActivity(TaskActivity.class).setup().get();
        TextView watch = videoTaskButton(screen, R.string.txt0061);
        // The video has loaded when the adapter marks the task ready (2).
        Screens.waitFor("the video to load", () -> screen.taskAdapter.status == 2);

        watch.performClick();
        // The reward starts the five-minute cooldown and is reported to the server.
        Screens.waitFor("the reward", () -> SpHelper.getInstance().getLong("adIsFinish", 0L) > System.currentTimeMillis());
        Screens.waitFor("the server to record the video", () -> videoTaskStatus() == 1);

        // Back on the task screen the user claims the video task's coins.
        TaskActivity again = Robolectric.buildActivity(TaskActivity.class).setup().get();
        videoTaskButton(again, R.string.txt0027).performClick();
        Screens.waitFor("the claim", () -> videoTaskStatus() == 2);
    }
}
