/*
 * Drives the app's start path under Robolectric against the local BookServer. Each test starts
 * with the server up and the storage permission granted, and ends with Screens.quiet() so no late
 * answer reaches the next test. The tests launch SplashActivity, follow the activities it starts
 * with Screens.follow, and click views by their shown text. They then check the screen text and
 * what the server or SpHelper holds. launchLaterRun stores a gender first, so the splash skips the
 * preference screen.
 */
package com.teltavik.onreading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.ui.activity.BookDetailActivity;
import com.teltavik.onreading.ui.activity.LoginActivity;
import com.teltavik.onreading.ui.activity.BookRecomendActivity;
import com.teltavik.onreading.ui.activity.MainActivity;
import com.teltavik.onreading.ui.activity.PreferenceActivity;
import com.teltavik.onreading.ui.activity.SettingsActivity;
import com.teltavik.onreading.ui.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import common.base.util.SpHelper;

/** The start path: splash, first-run preferences, the main screen and leaving it, login, a deep link. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @Before
    public void start() {
        // server() has to run before the app touches NetPath, so it comes first. It also gives
        // this test its own ANDROID_ID, and with it a server user of its own.
        Screens.server();
        // The user allows the storage permission that the splash screen asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void quiet() {
        Screens.quiet();
    }

    /** Runs the main looper ahead, so animations and delayed steps finish. */
    private static void pass(long millis) {
        // idleFor moves the main looper's clock ahead by the given time and runs the tasks that
        // come due. Unlike Screens.waitFor, it does not pause for the network threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A later run: the preferences were picked before, so the splash screen goes on to the main screen. */
    private static MainActivity launchLaterRun() {
        // A stored user_gender marks the preferences as already picked, so the test expects the
        // splash to start MainActivity rather than PreferenceActivity.
        SpHelper.getInstance().putString("user_gender", "male");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // follow drains the started intents until one names MainActivity. After 15 seconds it
        // fails and lists the activities that did start.
        return Screens.follow(MainActivity.class);
    }

    private static JsonObject data(String answer) {
        // Server answers wrap their payload in a "data" object. getAsJsonObject throws if the
        // answer is not a JSON object.
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data");
    }

    @Test
    public void firstRunPicksPreferencesThenRecommendsThenOpensMain() {
        // No gender is stored yet, so this is a first run and the splash is expected to open
        // PreferenceActivity.
        Robolectric.buildActivity(SplashActivity.class).setup();
        PreferenceActivity pref = Screens.follow(PreferenceActivity.class);

        Screens.click(pref, "Female");
        // Two seconds of delayed steps and animations run after the gender pick, and only then
        // does the test wait on the tag request.
        pass(2000);
        Screens.waitFor("the tags", () -> Screens.allText(pref).contains("Romance"));
        Screens.click(pref, "Romance");
        Screens.click(pref, "Mystery");
        Screens.click(pref, pref.getString(R.string.btn_confirm));
        BookRecomendActivity recommended = Screens.follow(BookRecomendActivity.class);
        RecyclerView books = recommended.findViewById(R.id.recomend_book_rv);
        // The recommendations arrive over the network, so the adapter count is polled rather than
        // read once.
        Screens.waitFor("the recommendations", () -> books.getAdapter().getItemCount() > 0);
        Screens.click(recommended, pref.getString(R.string.go_discover));
        Screens.follow(MainActivity.class);

        assertTrue(CCC.isFemale());
        // post signs the request with the stored sign, so it reads back the preferences of this
        // test's own user.
        String stored = Screens.post(NetPath.getPreference);
        // Romance (id 1) and Mystery (id 3) were tapped and must have status 1, while Fantasy (id
        // 2) was not tapped and must stay at 0.
        assertTrue(stored, stored.contains("\"id\":1,\"tag_name\":\"Romance\",\"status\":1"));
        assertTrue(stored, stored.contains("\"id\":3,\"tag_name\":\"Mystery\",\"status\":1"));
        assertTrue(stored, stored.contains("\"id\":2,\"tag_name\":\"Fantasy\",\"status\":0"));
    }

    @Test
    public void laterRunOpensMainAndBackAsksBeforeLeaving() {
        MainActivity main = launchLaterRun();
        // Back is expected to open a confirm dialog instead of leaving at once. Confirming that
        // dialog is what finishes the activity.
        main.onBackPressed();
        // The dialog draws in its own window, so the search starts at the dialog's decor view, not
        // at the activity's.
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.btn_confirm));
        assertTrue(main.isFinishing());
    }

    @Test
    public void loginWithGoogleStoresTheServersUser() {
        MainActivity main = launchLaterRun();
        Screens.click(main, main.getString(R.string.settings_tv));
        SettingsActivity settings = Screens.follow(SettingsActivity.class);
        Screens.click(settings, settings.getString(R.string.logout_text));
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), settings.getString(R.string.btn_confirm));
        // Logging out must remove the stored user_info. The app is then expected to start
        // LoginActivity.
        assertFalse(SpHelper.getInstance().contains("user_info"));

        LoginActivity login = Screens.follow(LoginActivity.class);
        Screens.click(login, login.getString(R.string.login_google));
        // The main screen still open under Settings comes back, not a second one.
        assertTrue((Screens.follow(MainActivity.class).getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // The test expects the app's Google id to be "g" plus ANDROID_ID. Posting that same id
        // again returns the user the app logged in as. For example, ANDROID_ID "test-abc" gives
        // google_id "gtest-abc".
        String device = Settings.Secure.getString(login.getContentResolver(), Settings.Secure.ANDROID_ID);
        JsonObject server = data(Screens.post(NetPath.LOGIN_GOOGLE, "google_id", "g" + device));
        assertEquals(server.get("sign").getAsString(), SpHelper.getInstance().getString("sign"));
        assertEquals(server.getAsJsonObject("user").get("id").getAsInt(), CCC.user().id);
        assertEquals(server.getAsJsonObject("user").get("token").getAsString(), CCC.user().token);
        // last_login records which method was used for the most recent login.
        assertEquals("google", SpHelper.getInstance().getString("last_login"));
    }

    @Test
    public void deepLinkOpensThatBooksDetail() {
        launchLaterRun();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("app://com.teltavik.onreading/bookdetail?book_id=3"));
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, 0);
        assertEquals(1, found.size());
        assertEquals(BookDetailActivity.class.getName(), found.get(0).activityInfo.name);

        // The activity is built straight from the link intent, so the book_id=3 query parameter is
        // what it reads.
        Activity detail = Robolectric.buildActivity(BookDetailActivity.class, link).setup().get();
        // The test waits on the synopsis text, which comes from the server, before it checks the
        // title.
        Screens.waitFor("the book's detail", () -> Screens.allText(detail).contains("A night-shift baker and a sleepless composer"));
        assertTrue(Screens.allText(detail).contains("Midnight at Willow Lane"));
    }
}
