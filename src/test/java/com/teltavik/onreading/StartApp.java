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
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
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
        String file = System.getProperty("user.dir") + "/target/start.png";
        Screens.screenshot(screen, file);
        System.out.println("Landed on " + screen.getClass().getSimpleName() + "; screenshot " + file);
        System.out.println(Screens.allText(screen));
    }
}
