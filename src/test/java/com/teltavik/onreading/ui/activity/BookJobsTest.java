package com.teltavik.onreading.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.teltavik.onreading.Screens;
import com.teltavik.onreading.http.NetPath;

import common.base.util.SpHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookJobsTest {

    @Before
    public void start() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Screens.server();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        SpHelper.getInstance().putString("user_gender", "male");
    }

    @Test
    public void explore() throws Exception {
        long t0 = System.currentTimeMillis();
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = Screens.follow(MainActivity.class);
        System.out.println("XX main after " + (System.currentTimeMillis() - t0));
        System.out.println("XXUSER " + new com.google.gson.Gson().toJson(com.teltavik.onreading.base.CCC.user()) + " dev " + com.teltavik.onreading.base.CCC.getDeviceID());
        System.out.println(Screens.post(NetPath.ADD_BOOKSHELF, "book_id", "1"));
        System.out.println(Screens.post(NetPath.ADD_BOOKSHELF, "book_id", "3"));
        Screens.waitFor("x", () -> false == true || System.currentTimeMillis() - t0 > 25000);
        System.out.println("XXTEXT\n" + Screens.allText(main));
        main.sendBroadcast(new android.content.Intent(com.teltavik.onreading.base.CCC.TAG_BOOKSHELF_FILTER_ACTION));
        Screens.waitFor("x", () -> System.currentTimeMillis() - t0 > 28000);
        System.out.println("XXSHELF " + Screens.post(NetPath.GET_BOOKSHELF, "versioncode", "1", "book_chapter", ""));
        System.out.println("XXTEXT2\n" + Screens.allText(main));
        Screens.screenshot(main, "/tmp/expl/main.png");
    }
}
