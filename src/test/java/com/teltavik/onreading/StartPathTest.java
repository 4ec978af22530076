package com.teltavik.onreading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.ui.activity.MainActivity;
import com.teltavik.onreading.ui.activity.PreferenceActivity;
import com.teltavik.onreading.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The start path: splash, first-run preferences, the main screen with its tabs, login, a deep link. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    /** Runs the main looper ahead, so animations and delayed steps finish. */
    private static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void firstRunPicksPreferencesThenOpensMain() {
        Screens.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.buildActivity(SplashActivity.class).setup();
        PreferenceActivity pref = Screens.follow(PreferenceActivity.class);

        Screens.click(pref, "Female");
        pass(2000);
        Screens.waitFor("the tags", () -> Screens.allText(pref).contains("Romance"));
        Screens.click(pref, "Romance");
        Screens.click(pref, "Mystery");
        Screens.click(pref, pref.getString(R.string.btn_confirm));
        MainActivity main = Screens.follow(MainActivity.class);
        System.out.println(Screens.allText(main));

        assertTrue(CCC.isFemale());
        String stored = Screens.post(NetPath.getPreference);
        assertTrue(stored, stored.contains("\"id\":1,\"tag_name\":\"Romance\",\"status\":1"));
        assertTrue(stored, stored.contains("\"id\":3,\"tag_name\":\"Mystery\",\"status\":1"));
        assertTrue(stored, stored.contains("\"id\":2,\"tag_name\":\"Fantasy\",\"status\":0"));
    }
}
