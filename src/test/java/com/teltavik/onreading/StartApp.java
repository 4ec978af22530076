package com.teltavik.onreading;

import android.app.Activity;
import android.content.Intent;

import com.teltavik.onreading.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): the book-server stand-in, then the launcher activity, following the screens
 * the app opens until it settles; prints the texts of the screen it lands on and saves a screenshot.
 * Run with: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * (add -DextraArgs=-Dstart.later=true for a first run and then a later one, which lands on the main screen).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("start.log")) org.robolectric.shadows.ShadowLog.stream = System.out;
        Screens.server();
        // The user allows the storage permission that the splash screen asks for.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity screen = settle(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // -Dstart.later=true: on the first run's preference screen the user picks a gender and skips the
        // tags, then the app is started again from the launcher.
        if (Boolean.getBoolean("start.later")) {
            Screens.click(screen, screen.getString(R.string.gender_b));
            Screens.click(screen, screen.getString(R.string.login_skip));
            settle(screen);
            screen = settle(Robolectric.buildActivity(SplashActivity.class).setup().get());
        }
        String file = System.getProperty("user.dir") + "/target/start.png";
        Screens.screenshot(screen, file);
        System.out.println("Landed on " + screen.getClass().getSimpleName() + "; screenshot " + file);
        System.out.println(Screens.allText(screen));
    }

    /** Follows the screens the app opens from this one until none opens for a while; returns the last. */
    private static Activity settle(Activity screen) throws Exception {
        long quiet = System.currentTimeMillis() + 4000;
        while (System.currentTimeMillis() < quiet) {
            Intent next = Screens.nextStarted();
            if (next != null && next.getComponent() != null) {
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                quiet = System.currentTimeMillis() + 4000;
            }
            Screens.waitFor("the network", () -> true);
            Thread.sleep(50);
        }
        return screen;
    }
}
