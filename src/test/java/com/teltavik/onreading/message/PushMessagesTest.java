/*
 * Feeds push intents straight into AppFirebaseMessagingService.handleIntent and checks which
 * notification appears, where tapping it leads and what the app stores. appInForeground fakes the
 * process list, which separates the path where the service posts its own notification from the
 * path where the SDK posts one. push() sends one message and returns the single notification it
 * shows. tap() fires that notification's PendingIntent, and Screens.follow then picks up the
 * activities it starts. newToken() waits for the login answer that a new token triggers.
 */
package com.teltavik.onreading.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Process;

import com.teltavik.onreading.Screens;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.bean.userinfo.UserInfo;
import com.teltavik.onreading.ui.activity.BookDetailActivity;
import com.teltavik.onreading.ui.activity.MainActivity;
import com.teltavik.onreading.ui.activity.SplashActivity;

import common.base.util.SpHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/**
 * Push messages delivered to the app's messaging service the way the Firebase SDK hands them over
 * (its RECEIVE and NEW_TOKEN intents). In the foreground the service posts its own notification, which
 * opens MainActivity; in the background the SDK posts one that opens the launcher, SplashActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {

    private Application app;
    private AppFirebaseMessagingService service;
    private NotificationManager notifications;
    private static int messageId; // the SDK drops a message id it has seen, across tests too

    @Before
    public void start() {
        Screens.server();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // With a gender stored, a tap that lands on SplashActivity is expected to go on to
        // MainActivity, as on a later run.
        SpHelper.getInstance().putString("user_gender", "male");
        // An empty UserInfo gives CCC.user() an object to read before any login answer.
        SpHelper.getInstance().putObject("user_info", new UserInfo());
        service = Robolectric.buildService(AppFirebaseMessagingService.class).create().get();
        notifications = app.getSystemService(NotificationManager.class);
    }

    @After
    public void quiet() {
        Screens.quiet();
    }

    private void appInForeground(boolean foreground) {
        // Robolectric's ActivityManager reports only the processes set here: one entry for this
        // package and pid, marked as FOREGROUND or CACHED importance.
        ActivityManager.RunningAppProcessInfo me = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null);
        me.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(me));
    }

    /** Delivers a notification message with the data pairs and returns the one notification it shows. */
    private Notification push(String... data) {
        // Clearing first makes the count of exactly one refer to this message only.
        notifications.cancelAll();
        // Each call takes a new message id ("m1", "m2", ...), because a repeated id would be
        // dropped. The gcm.n.* extras carry the notification's flag, title and body.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "m" + (++messageId))
                .putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "OnReading").putExtra("gcm.n.body", "Something new");
        // The data arguments are read as key, value pairs. A trailing key without a value is
        // skipped; for example, push("a") adds no extra.
        for (int i = 0; i + 1 < data.length; i += 2) message.putExtra(data[i], data[i + 1]);
        service.handleIntent(message);
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("OnReading", shadowOf(shown.get(0)).getContentTitle().toString());
        return shown.get(0);
    }

    /** Taps the notification: returns the intent it opens, after firing it. */
    private static Intent tap(Notification n) throws Exception {
        // getSavedIntent returns the intent inside the PendingIntent, read before send() starts
        // it.
        Intent opened = shadowOf(n.contentIntent).getSavedIntent();
        n.contentIntent.send();
        return opened;
    }

    /** A new push token, as the SDK hands it over; the service posts it and stores the login that comes back. */
    private void newToken(String token) {
        // Removing the sign first means its return shows that the login answer for this token was
        // stored, not an older one.
        SpHelper.getInstance().remove("sign");
        service.handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token));
        Screens.waitFor("the login answer", () -> SpHelper.getInstance().contains("sign"));
    }

    @Test
    public void newTokenIsPostedAndTheAnswerStored() {
        newToken("token-1");
        assertEquals("token-1", SpHelper.getInstance().getString("fcm_token"));
        // The new token's login must produce a real server user with a positive id, and that
        // user's token is what gets saved as the sign.
        assertTrue(CCC.user().id > 0);
        assertEquals(CCC.user().token, SpHelper.getInstance().getString("sign"));
    }

    @Test
    public void foregroundPushesOpenMainActivityAndTheBook() throws Exception {
        appInForeground(true);
        newToken("token-2"); // the running app is logged in

        Intent open = tap(push("notify_type", "0"));
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // notify_type 0 opens MainActivity with the "status" extra set to "Message".
        assertEquals("Message", open.getStringExtra("status"));
        Screens.follow(MainActivity.class);

        open = tap(push("notify_type", "8", "subvip_time", "1900000000"));
        // notify_type 8 must store the sent subvip_time on the user right away and broadcast
        // TAG_REFRESH_USER_DATA_ACTION.
        assertEquals(1900000000L, CCC.user().subvip_time);
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> CCC.TAG_REFRESH_USER_DATA_ACTION.equals(i.getAction())));
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        Screens.follow(MainActivity.class);

        open = tap(push("notify_type", "7", "book_id", "3"));
        // notify_type 7 carries book_id as an int. MainActivity is expected to start
        // BookDetailActivity for that book next.
        assertEquals(3, open.getIntExtra("book_id", 0));
        Screens.follow(MainActivity.class);
        BookDetailActivity detail = Screens.follow(BookDetailActivity.class);
        assertEquals(3, detail.getIntent().getIntExtra("book_id", 0));
        Screens.waitFor("book 3 shown", () -> Screens.allText(detail).contains("Midnight at Willow Lane"));
    }

    @Test
    public void backgroundPushOpensSplashWhichOpensTheBook() throws Exception {
        appInForeground(false);

        Intent open = tap(push("notify_type", "7", "book_id", "2"));
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        // In the background, book_id reaches the splash as the string "2". Yet MainActivity,
        // started from the splash, is expected to carry it as the int 2.
        assertEquals("2", open.getStringExtra("book_id"));
        Screens.follow(SplashActivity.class);
        Intent main = Screens.follow(MainActivity.class).getIntent();
        assertEquals(2, main.getIntExtra("book_id", 0));
        BookDetailActivity detail = Screens.follow(BookDetailActivity.class);
        Screens.waitFor("book 2 shown", () -> Screens.allText(detail).contains("Ashes of the Ninth Kingdom"));

        // In the background, types 0 and 8 also go through the splash with notify_type kept, but
        // MainActivity then gets no "status" extra.
        for (String type : new String[]{"0", "8"}) {
            open = tap(push("notify_type", type, "subvip_time", "1900000000"));
            assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(type, open.getStringExtra("notify_type"));
            Screens.follow(SplashActivity.class);
            assertEquals(null, Screens.follow(MainActivity.class).getIntent().getStringExtra("status"));
        }
    }
}
