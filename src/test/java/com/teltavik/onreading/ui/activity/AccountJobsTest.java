/*
 * Runs the app's account features under Robolectric against the local book server: comments,
 * tipping, daily sign-in, task rewards, coin exchange, the profile tab, settings, help and
 * feedback. Before each test Screens.server(), a stored gender preference and Screens.login() run
 * in that order, so each test starts as a new user with no coins, as the balance checks expect.
 * Tests that need coins call buy100Coins first. Screens are reached by clicking and following the
 * started activity, and after each action both the server's reply and the app's stored values are
 * checked. Reflection reaches into the server's user map where a test needs a sign-in streak set
 * directly.
 */
package com.teltavik.onreading.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teltavik.onreading.R;
import com.teltavik.onreading.Screens;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.bean.userinfo.UserBean;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.newpay.pay.SubActivity;
import com.teltavik.onreading.util.ActivityLauncher;

import common.base.util.SpHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import bookserver.BookServer;

/** The account jobs: comments, tips, tasks, the profile tab and the screens it opens, each against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * The Robolectric application, used to build intents, reach the package manager and read the
     * applied locale.
     */
    private Application app;

    @Before
    public void login() {
        // The server is fetched first, ahead of the login that posts to it.
        Screens.server();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // user_gender is stored before Screens.login runs, so the value is already in place when
        // the login and later screens run.
        SpHelper.getInstance().putString("user_gender", "male");
        Screens.login();
    }

    @After
    public void quiet() {
        Screens.quiet();
    }

    /**
     * The balance the server holds, read from the user in the refresh-token reply; the app's own
     * copy is CCC.user(), checked separately.
     */
    private static double serverCoins() {
        return new Gson().fromJson(Screens.post(NetPath.REFRESH_TOKEN, "google_ad_id", "", "google_device_token", ""), UserBean.class).data.user.coupon_float;
    }

    /** A top-up of 100 coins as the Play purchase report credits it. */
    private static void buy100Coins() {
        // The nanosecond clock in the token means no two calls send the same purchase token.
        Screens.post(NetPath.PAY_GOOGLE_NEW, "productId", "coins_100", "purchaseToken", "token-" + System.nanoTime());
        // Logging in again refreshes the app's stored user, so screens opened next show the 100
        // coins, as aTipLowersTheCoins checks.
        Screens.login();
    }

    private static MainActivity profileTab() {
        // setup() brings the main activity to resume; selectTab(2) switches to the profile, and
        // idling the main looper runs the work that switch posts.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Returns a declared field, private or not, made accessible; a missing name throws
     * NoSuchFieldException and fails the test.
     */
    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Lets a SafeClickListener take another click. */
    private static void later() {
        // One second of main looper time is idled; every test that taps the same button a second
        // time calls this first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void waitForText(android.app.Activity screen, String text) {
        // The wait's label quotes the text, so a timeout names what was missing.
        Screens.waitFor("\"" + text + "\"", () -> Screens.allText(screen).contains(text));
    }

    private static void type(EditText field, String text) {
        field.setText(text);
        // Idling the main looper after setText runs any work posted in response, such as a counter
        // update, before the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---------------------------------------------------------------- comments

    @Test
    public void aPostedCommentIsListed() {
        // The detail screen is opened from the main activity that profileTab builds.
        ActivityLauncher.openBookDetail(profileTab(), 4);
        BookDetailActivity detail = Screens.follow(BookDetailActivity.class);
        // komentar_more gets its click listener once the book has loaded, so waiting for the
        // listener waits for the book.
        Screens.waitFor("the book", () -> detail.findViewById(R.id.komentar_more).hasOnClickListeners());
        detail.findViewById(R.id.komentar_more).performClick();
        KomentarListActivity list = Screens.follow(KomentarListActivity.class);
        // An existing comment on book 4 showing means the list has loaded.
        waitForText(list, "Best space story I have read this year.");

        list.findViewById(R.id.post_btn).performClick();
        KomentarActivity form = Screens.follow(KomentarActivity.class);
        // Submitting the empty form shows the empty-content toast and leaves the form open.
        form.findViewById(R.id.suibmitBtn).performClick();
        assertEquals(form.getString(R.string.activity_komentar_popup_content_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        View stars = form.findViewById(R.id.star_ivs_bar);
        // A touch at x = 1, half-way down the star bar, picks the first star, which becomes the
        // score of 1 checked at the end.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, stars.getHeight() / 2f, 0));
        // The surrounding spaces are trimmed before posting, as the listed text and the server's
        // copy both show.
        type(form.findViewById(R.id.komentar_content_et), "  The salvage scenes feel real.  ");
        later();
        form.findViewById(R.id.suibmitBtn).performClick();
        Screens.waitFor("the comment to be posted", form::isFinishing);

        later();
        detail.findViewById(R.id.komentar_more).performClick();
        KomentarListActivity again = Screens.follow(KomentarListActivity.class);
        waitForText(again, "The salvage scenes feel real.");
        // The first comment of page 1 in the server's reply is the newest, the one just posted.
        JsonObject newest = JsonParser.parseString(Screens.post(NetPath.KOMENTAR_LIST, "page", "1", "book_id", "4", "chapter_order_tip", "0"))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("comment").get(0).getAsJsonObject();
        assertEquals("The salvage scenes feel real.", newest.get("content").getAsString());
        assertEquals(1, newest.get("score").getAsInt());
    }

    // ---------------------------------------------------------------- tips

    @Test
    public void aTipLowersTheCoins() {
        // Gives the user the 100 coins the tip panel is expected to show.
        buy100Coins();
        // The reader's gift button opens the ranking of its book.
        RewardListActivity rank = Robolectric.buildActivity(RewardListActivity.class,
                new Intent(app, RewardListActivity.class).putExtra("book_id", 2)).setup().get();
        // up_rank_tv opens the tip panel; post then sends the tip, which the balance checks below
        // put at 10 coins.
        rank.findViewById(R.id.up_rank_tv).performClick();
        View panel = rank.findViewById(R.id.reward_lay);
        Screens.waitFor("the tip panel", () -> panel.getVisibility() == View.VISIBLE);
        assertEquals("100", ((TextView) rank.findViewById(R.id.mine_coins)).getText().toString());

        rank.findViewById(R.id.post).performClick();
        Screens.waitFor("the tip", () -> panel.getVisibility() == View.GONE);
        // 100 minus the 10 tipped leaves 90, both on the server and in the app's stored user.
        assertEquals(90.0, serverCoins(), 0);
        assertEquals(90.0, CCC.user().coupon_float, 0);
        // The ranking lists the tipper as "Reader" followed by the user id, next to the 10 tipped.
        String me = "Reader " + CCC.user().id;
        waitForText(rank, me);
        assertTrue(Screens.allText(rank).contains("10"));
    }

    // ---------------------------------------------------------------- tasks

    @Test
    public void theMainScreenOffersTheDaysSignIn() {
        // Opening the profile tab for a user who has not signed in today brings up the sign-in
        // dialog.
        profileTab();
        Screens.waitFor("the sign-in dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView days = dialog.findViewById(R.id.sign_in_list);
        // Seven children means the dialog's week of days has been bound.
        Screens.waitFor("the seven days", () -> days.getChildCount() == 7);
        // Day 1 pays 5; the title names the next day's 10.
        assertEquals("Sign in today: 1 more day in a row brings 10 coins", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // Tapping day 1 signs in and closes the dialog; a further dialog then shows "+5 " with a
        // trailing space.
        days.getChildAt(0).findViewById(R.id.item_bg_lay).performClick();
        Screens.waitFor("the sign-in", () -> !dialog.isShowing());
        assertEquals(5.0, serverCoins(), 0);
        assertEquals(5.0, CCC.user().coupon_float, 0);
        assertEquals("+5 ", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.coupons_tips)).getText().toString());
    }

    @Test
    public void theSeventhDaysSignInNamesTheNextRunsFirstDay() throws Exception {
        // Signed in on the six days up to yesterday, as the stand-in keeps it.
        Object me = ((Map<?, ?>) field(BookServer.class, "users").get(Screens.server())).get(CCC.user().id);
        // A streak of 6 with yesterday as the last sign-in makes today the seventh day, so the
        // title names the 5 coins of the next run's first day.
        field(me.getClass(), "streak").setInt(me, 6);
        field(me.getClass(), "signDay").set(me, LocalDate.now().minusDays(1).toString());
        profileTab();
        Screens.waitFor("the sign-in dialog", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Sign in today: 1 more day in a row brings 5 coins", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void signingInTwiceInADayIsRefused() {
        TaskActivity tasks = Robolectric.buildActivity(TaskActivity.class).setup().get();
        RecyclerView grid = tasks.findViewById(R.id.day_lay_choose);
        // The grid is ready once all seven days are bound.
        Screens.waitFor("the sign-in grid", () -> grid.getChildCount() == 7);
        grid.getChildAt(0).findViewById(R.id.item_bg_lay).performClick();
        // String.valueOf turns a missing toast into "null", so the comparison stays false instead
        // of throwing.
        Screens.waitFor("the sign-in", () -> "+5".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("5", ((TextView) tasks.findViewById(R.id.my_coins_tv)).getText().toString());
        assertEquals("Days signed in this seven-day cycle: 1, coins earned: 5", ((TextView) tasks.findViewById(R.id.signin_day_tv)).getText().toString());
        later();
        // The signed day takes no second tap, and the main screen offers no sign-in that day.
        for (int i = 0; i < 7; i++) assertFalse(grid.getChildAt(i).findViewById(R.id.item_bg_lay).hasOnClickListeners());
        // CCC.isSignIn reports the day as done once the sign-in succeeds.
        assertTrue(CCC.isSignIn());
        // Reporting 120 seconds of reading gives the shelf widget its 2 minutes.
        Screens.post(NetPath.POST_READER_INFO, "book_id", "1", "chapter_id", "101", "time", "120");
        MainActivity main = profileTab();
        // A fixed 1.5-second wait gives the main screen time for its task check; a null latest
        // dialog afterwards shows no sign-in dialog was offered.
        long until = System.currentTimeMillis() + 1500;
        Screens.waitFor("the main screen's task check", () -> System.currentTimeMillis() > until);
        assertEquals(null, ShadowDialog.getLatestDialog());
        // Signed in, the shelf's widget shows the minutes read today.
        main.selectTab(0);
        Screens.waitFor("the minutes read", () -> "2".contentEquals(((TextView) main.findViewById(R.id.bs_btn_tv)).getText()));
        assertEquals("Minutes read today", ((TextView) main.findViewById(R.id.bs_tips_tv)).getText().toString());
        // The balance still at 5 shows the second tap paid nothing.
        assertEquals(5.0, serverCoins(), 0);
    }

    @Test
    public void claimingAFinishedTaskCreditsCoins() {
        // Sharing a book finishes task 7 (what the share screen reports after a share).
        Screens.post(NetPath.SHARE_TASK_FINISH, "book_id", "1", "site", "1", "type", "1");
        // The task screen is reached through the profile's mission row.
        MainActivity main = profileTab();
        main.findViewById(R.id.item_mission_lay).performClick();
        TaskActivity tasks = Screens.follow(TaskActivity.class);
        ViewGroup rows = tasks.findViewById(R.id.task_rv);
        // txt0027 is the claim label; the wait needs the row to exist and to show it, since the
        // list fills asynchronously.
        String claim = tasks.getString(R.string.txt0027);
        Screens.waitFor("the share task to be claimable", () -> row(rows, "Share a novel") != null
                && claim.contentEquals(((TextView) row(rows, "Share a novel").findViewById(R.id.itemBtnTv)).getText()));
        row(rows, "Share a novel").findViewById(R.id.itemBtnTv).performClick();
        // After the claim the same row's button reads txt0028.
        Screens.waitFor("the claim", () -> tasks.getString(R.string.txt0028)
                .contentEquals(((TextView) row(rows, "Share a novel").findViewById(R.id.itemBtnTv)).getText()));
        // The share task pays 10 coins, on the server and on the task screen alike.
        assertEquals(10.0, serverCoins(), 0);
        assertEquals("10", ((TextView) tasks.findViewById(R.id.my_coins_tv)).getText().toString());
    }

    /**
     * Finds a task row by its title text, skipping rows with no itemTitleTv and returning null
     * when none matches, which the waits above treat as not ready.
     */
    private static View row(ViewGroup rows, String title) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView t = rows.getChildAt(i).findViewById(R.id.itemTitleTv);
            if (t != null && title.contentEquals(t.getText())) return rows.getChildAt(i);
        }
        return null;
    }

    @Test
    public void aWeeklyReadingMilestoneIsClaimedOnTheMoreScreen() {
        // Thirty minutes read this week, as the reader reports them.
        Screens.post(NetPath.POST_READER_INFO, "book_id", "1", "chapter_id", "101", "time", "1800");
        // The 1800 seconds reported above are the 30 minutes time_tv must show.
        TaskActivity tasks = Robolectric.buildActivity(TaskActivity.class).setup().get();
        TextView button = tasks.findViewById(R.id.read_time_task_include).findViewById(R.id.itemBtnTv);
        Screens.waitFor("the milestone", () -> tasks.getString(R.string.reward).contentEquals(button.getText()));
        assertEquals("30", ((TextView) tasks.findViewById(R.id.time_tv)).getText().toString());

        tasks.findViewById(R.id.time_more_btn_tv).performClick();
        TaskMoreActivity more = Screens.follow(TaskMoreActivity.class);
        RecyclerView list = more.findViewById(R.id.recyclerview);
        // Three milestones are listed; the first row is tapped and pays 5, then the wait looks for
        // take_rewards on the row at index 2.
        Screens.waitFor("the milestones", () -> list.getChildCount() == 3);
        ((TextView) list.getChildAt(0).findViewById(R.id.itemBtnTv)).performClick();
        Screens.waitFor("the claim", () -> "+5".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(5.0, serverCoins(), 0);
        Screens.waitFor("the claimed row", () -> more.getString(R.string.take_rewards)
                .contentEquals(((TextView) list.getChildAt(2).findViewById(R.id.itemBtnTv)).getText()));
    }

    @Test
    public void coinsBuyAdFreeTime() {
        buy100Coins();
        TaskActivity tasks = Robolectric.buildActivity(TaskActivity.class).setup().get();
        waitForText(tasks, "Use 100 coins for 60 minutes without ads");
        tasks.findViewById(R.id.use_coins_tv).performClick();
        // reader_show_Ad holds the end of the ad-free time in seconds, hence the multiplication by
        // 1000 below; 0 means none bought.
        Screens.waitFor("the exchange", () -> SpHelper.getInstance().getLong("reader_show_Ad", 0L) > 0);
        long until = SpHelper.getInstance().getLong("reader_show_Ad", 0L);
        // At least 59 minutes ahead, against the 60 bought, leaves room for the time the exchange
        // took.
        assertTrue(until * 1000 > System.currentTimeMillis() + 59 * 60 * 1000L);
        assertTrue(CCC.isVipTime());
        // 100 coins spent from 100 leaves 0.
        assertEquals(0.0, serverCoins(), 0);
        assertEquals("0", ((TextView) tasks.findViewById(R.id.my_coins_tv)).getText().toString());
    }

    // ---------------------------------------------------------------- profile and its screens

    @Test
    public void theProfileShowsTheUserAndOpensItsEntries() {
        MainActivity main = profileTab();
        // The profile shows the user id and, with no subscription, the not_sub text.
        assertEquals(String.valueOf(CCC.user().id), ((TextView) main.findViewById(R.id.user_id_tv)).getText().toString());
        assertEquals(main.getString(R.string.not_sub), ((TextView) main.findViewById(R.id.mine_sub_tips1_tv)).getText().toString());
        // A sign-in still to do lights the task dot.
        Screens.waitFor("the task dot", () -> CCC.TASK_REWARD > 0);
        // getCreatedFromResId names the drawable resource the dot was given.
        assertEquals(R.drawable.ic_mission_yes, shadowOf(((android.widget.ImageView) main.findViewById(R.id.item_mission_dot_iv)).getDrawable()).getCreatedFromResId());

        // Each entry is clicked and then followed, which shows the screen it opens was started.
        main.findViewById(R.id.mine_to_sub_btn).performClick();
        Screens.follow(SubActivity.class);
        main.findViewById(R.id.item_billing_lay).performClick();
        Screens.follow(BillingDetailsActivity.class);

        // Customer service opens the Facebook page named in the config, here in the browser.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "a.browser";
        browser.activityInfo.name = "a.browser.Main";
        // A browser entry registered for the site's view intent gives the app a handler, so the
        // link goes out as a plain ACTION_VIEW intent.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com")), browser);
        main.findViewById(R.id.item_kefu_lay).performClick();
        Intent page = Screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The address, query included, comes from the server's config.
        assertEquals("https://www.facebook.com/BookServerPage/?modal=admin_todo_tour", page.getDataString());
    }

    @Test
    public void settingsKeepAutoBuyCheckUpdatesAndLogOut() {
        buy100Coins();
        profileTab().findViewById(R.id.item_set_lay).performClick();
        SettingsActivity settings = Screens.follow(SettingsActivity.class);

        // Auto-buy on: the next locked chapter opens by itself and takes its coins.
        settings.findViewById(R.id.auto_buy_cb).performClick();
        // Each check asks the server for chapter 104 of book 1, which reads as free once auto-buy
        // has bought it.
        Screens.waitFor("auto-buy", () -> {
            JsonObject chapter = JsonParser.parseString(Screens.post(NetPath.BOOK_DETAIL_DATA, "book_id", "1", "chapter_id", "104"))
                    .getAsJsonObject().getAsJsonObject("data");
            return chapter.get("is_free").getAsInt() == 1;
        });
        // The auto-bought chapter took 10 of the 100 coins.
        assertEquals(90.0, serverCoins(), 0);

        settings.findViewById(R.id.set_item5_lay).performClick();
        // The update check answers with the is_lastest_version toast.
        Screens.waitFor("the update check", () -> settings.getString(R.string.is_lastest_version).equals(ShadowToast.getTextOfLatestToast()));

        settings.findViewById(R.id.set_item3_lay).performClick();
        // This row's toast shows at once, with no wait.
        assertEquals(settings.getString(R.string.my_auth_code_already_reflesh), ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.set_item2_lay).performClick();
        Intent gender = Screens.nextStarted();
        assertEquals(PreferenceActivity.class.getName(), gender.getComponent().getClassName());
        // The gender screen is started with from set to "set".
        assertEquals("set", gender.getStringExtra("from"));

        settings.findViewById(R.id.set_btn).performClick();
        // Logout goes through a confirm dialog; after it the stored user id is 0 and the login
        // screen is started.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        assertEquals(0, CCC.user().id);
        Screens.follow(LoginActivity.class);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theChosenLanguageIsAppliedToTheApp() {
        profileTab().findViewById(R.id.item_set_lay).performClick();
        SettingsActivity settings = Screens.follow(SettingsActivity.class);
        // The row is hidden in this version; its click still opens the language screen.
        settings.findViewById(R.id.set_item4_lay).performClick();
        SetLanguageActivity languages = Screens.follow(SetLanguageActivity.class);
        // th_lay picks Thai; confirming stores "thai" and applies the th locale to the
        // application's configuration.
        languages.findViewById(R.id.th_lay).performClick();
        languages.findViewById(R.id.confirm_btn).performClick();
        assertEquals("thai", SpHelper.getInstance().getString("app_language", ""));
        assertEquals("th", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void helpShowsTheFaqAndOpensItsLinksInTheWebView() throws Exception {
        profileTab().findViewById(R.id.item_help_lay).performClick();
        HelpActivity help = Screens.follow(HelpActivity.class);
        waitForText(help, "How do I get coins?");
        ExpandableListView faq = help.findViewById(R.id.expandable_list_view);
        // Groups 0 and 2 are expanded, and idling lays out their children so the answer text can
        // be found.
        faq.expandGroup(0);
        faq.expandGroup(2);
        shadowOf(Looper.getMainLooper()).idle();
        waitForText(help, "Coins never expire.");

        Screens.click(help, "Privacy policy");
        WebViewActivity web = Screens.follow(WebViewActivity.class);
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.web_view_layout)).getChildAt(0);
        String url = shadowOf(page).getLastLoadedUrl();
        // The privacy page address is built from the server's port and the user's id and token,
        // followed by language, gender and site.
        assertEquals("http://127.0.0.1:" + Screens.server().port() + "/page/privacy?user_id=" + CCC.user().id + "&token=" + CCC.user().token
                + "&language=english&gender=1&site=1", url);
        // A page's invite (id, link, title, text) goes to the share screen under those names.
        Object bridge = shadowOf(page).getJavascriptInterface("appWebView");
        // One second of main looper time passes before the bridge call, as later() does before a
        // second click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The bridge method is looked up by reflection because the interface object's class is not
        // known here; its link, title and text arrive as the url, title and content extras.
        bridge.getClass().getMethod("facebookInvite", String.class, String.class, String.class, String.class)
                .invoke(bridge, "1", "https://invite.example/1", "Read with me", "Free coins for both of us");
        Intent invite = Screens.nextStarted();
        assertEquals(ShareActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals("Read with me", invite.getStringExtra("title"));
        assertEquals("Free coins for both of us", invite.getStringExtra("content"));
        assertEquals("https://invite.example/1", invite.getStringExtra("url"));
        // The help site's own pages open in place, where the bridge is; any other site opens in the browser.
        WebViewClient client = shadowOf(page).getWebViewClient();
        // false means the WebView loads the page itself; true means the app took the link and
        // started a browser intent, read next.
        assertFalse(client.shouldOverrideUrlLoading(page, "http://127.0.0.1:" + Screens.server().port() + "/page/faq"));
        assertTrue(client.shouldOverrideUrlLoading(page, "https://elsewhere.example/win"));
        Intent browser = Screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://elsewhere.example/win", browser.getDataString());
    }

    @Test
    public void feedbackTakesAtMost500Characters() {
        profileTab().findViewById(R.id.item_feedback_lay).performClick();
        FeedBackActivity feedback = Screens.follow(FeedBackActivity.class);
        EditText text = feedback.findViewById(R.id.feed_back_et);
        // A 520-character run of 'a' is typed; the field keeps the first 500 and the counter shows
        // 500/500.
        type(text, new String(new char[520]).replace('\0', 'a'));
        assertEquals(500, text.getText().length());
        assertEquals("500/500", ((TextView) feedback.findViewById(R.id.text_count)).getText().toString());
        EditText postbox = feedback.findViewById(R.id.postbox_et);
        type(postbox, "reader@example.com");
        assertEquals("reader@example.com", postbox.getText().toString());
    }

    @Test
    public void feedbackIsSentWithTheEmail() {
        profileTab().findViewById(R.id.item_feedback_lay).performClick();
        FeedBackActivity feedback = Screens.follow(FeedBackActivity.class);
        type(feedback.findViewById(R.id.feed_back_et), "The reader skips a page.");
        feedback.findViewById(R.id.confirm_btn).performClick();
        // Without an email the send is refused with the feedback_email_empty toast.
        assertEquals(feedback.getString(R.string.feedback_email_empty), ShadowToast.getTextOfLatestToast());

        type(feedback.findViewById(R.id.postbox_et), "reader@example.com");
        later();
        feedback.findViewById(R.id.confirm_btn).performClick();
        Screens.waitFor("the feedback to be sent", feedback::isFinishing);
        assertEquals(feedback.getString(R.string.feedback_submit_success), ShadowToast.getTextOfLatestToast());
        // The server keeps feedback per user id; exactly one entry must hold the typed content and
        // email.
        List<Map<String, Object>> sent = Screens.server().feedback(CCC.user().id);
        assertEquals(1, sent.size());
        assertEquals("The reader skips a page.", sent.get(0).get("content"));
        assertEquals("reader@example.com", sent.get(0).get("email"));
    }
}
