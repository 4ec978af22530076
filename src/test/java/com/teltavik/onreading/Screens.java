package com.teltavik.onreading;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.bumptech.glide.Glide;

import org.xutils.http.RequestParams;
import org.xutils.http.app.RequestTracker;
import org.xutils.http.request.UriRequest;
import org.xutils.http.request.UriRequestFactory;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import bookserver.BookServer;

/** Test helpers: the book-server stand-in, the main looper, the screens the app opens and what they show. */
public final class Screens {

    private static BookServer server;
    /** The app's xUtils requests that have not called back yet. */
    private static final Set<Requests> IN_FLIGHT = Collections.synchronizedSet(new HashSet<>());
    private static android.app.Application tracked;

    private Screens() {
    }

    /** xUtils makes one per request and calls it on the main thread: first onWaiting, last onFinished. */
    public static class Requests implements RequestTracker {
        @Override
        public void onWaiting(RequestParams params) {
            IN_FLIGHT.add(this);
        }

        @Override
        public void onFinished(UriRequest request) {
            IN_FLIGHT.remove(this);
        }

        @Override
        public void onStart(RequestParams params) {
        }

        @Override
        public void onRequestCreated(UriRequest request) {
        }

        @Override
        public void onCache(UriRequest request, Object result) {
        }

        @Override
        public void onSuccess(UriRequest request, Object result) {
        }

        @Override
        public void onCancelled(UriRequest request) {
        }

        @Override
        public void onError(UriRequest request, Throwable ex, boolean isCallbackError) {
        }
    }

    /**
     * Call last in a test that used server() (an @After): runs the main looper until every request of the
     * app has called back, and ends Glide's loads, so no late answer lands in the next test.
     */
    public static void quiet() {
        waitFor("the app's requests", IN_FLIGHT::isEmpty);
        Glide.tearDown();
        waitFor("the app's requests", IN_FLIGHT::isEmpty);
    }

    /**
     * Starts the stand-in once per sandbox and points NetPath at it; call it before the app touches NetPath.
     * Each test gets a device id of its own, so the server keeps a user of its own for it.
     * The app's requests from here on are counted for quiet().
     */
    public static BookServer server() {
        if (tracked != RuntimeEnvironment.getApplication()) {
            // A new test: forget what an earlier test that did not call quiet() left.
            tracked = RuntimeEnvironment.getApplication();
            IN_FLIGHT.clear();
            UriRequestFactory.registerDefaultTrackerClass(Requests.class);
        }
        android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        if (Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "test-" + UUID.randomUUID());
        }
        if (server == null) {
            try {
                server = new BookServer();
                server.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("onreading.host", "http://127.0.0.1:" + server.port() + "/");
        }
        return server;
    }

    /** Runs the main looper until the condition holds, letting the network threads answer in between. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Posts to the server through the app's own HttpUtil (as the stored user) and returns its answer. */
    public static String post(String url, String... keyValues) {
        String[] answer = new String[1];
        com.teltavik.onreading.http.HttpUtil.PostSign(url, new com.teltavik.onreading.http.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                answer[0] = result;
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                answer[0] = "error: " + ex;
            }
        }, keyValues);
        waitFor("the answer of " + url, () -> answer[0] != null);
        return answer[0];
    }

    /** Logs in as the splash screen does (app/login/user) and stores the session it answers. */
    public static void login() {
        server();
        // What the splash screen's first run stores before its login answers.
        common.base.util.SpHelper.getInstance().putObject("user_info", new com.teltavik.onreading.bean.userinfo.UserInfo());
        common.base.util.SpHelper.getInstance().putObject("config_info", new com.teltavik.onreading.bean.userinfo.ConfigInfo());
        com.teltavik.onreading.bean.userinfo.UserBean r = new com.google.gson.Gson().fromJson(post(com.teltavik.onreading.http.NetPath.REFRESH_TOKEN,
                "google_ad_id", "", "google_device_token", ""), com.teltavik.onreading.bean.userinfo.UserBean.class);
        common.base.util.SpHelper.getInstance().putString("sign", r.data.sign);
        common.base.util.SpHelper.getInstance().putObject("user_info", r.data.user);
        common.base.util.SpHelper.getInstance().putObject("config_info", r.data.other);
    }

    /** The next activity the app started (from any context), or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity of the class and sets it up from that intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Class<T> cls) {
        Intent[] found = new Intent[1];
        List<String> others = new ArrayList<>();
        try {
            waitFor("start of " + cls.getSimpleName(), () -> {
                Intent i;
                while ((i = nextStarted()) != null) {
                    if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                        found[0] = i;
                        return true;
                    }
                    others.add(String.valueOf(i.getComponent()));
                }
                return false;
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the app started " + others);
        }
        return Robolectric.buildActivity(cls, found[0]).setup().get();
    }

    /** The texts of the shown TextViews under the view, in tree order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static String allText(Activity activity) {
        return String.join("\n", texts(activity.getWindow().getDecorView()));
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Clicks the shown view whose text is the given one (or its nearest clickable parent). */
    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** Clicks under the given root, such as a dialog's window. */
    public static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows \"" + text + "\" in\n" + String.join("\n", texts(root)));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
