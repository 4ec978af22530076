/*
 * Exercises ShareActivity under Robolectric against the local server that Screens starts. Before
 * each test, a refresh-token post logs in, its sign, user and config go into SpHelper, and four
 * share-target packages are registered with the shadow package manager. Each test clicks a share
 * row through the activity's view binding and then checks what the shadow activity recorded as
 * started, plus the clipboard or the server's daily-mission data. Every text-based share is
 * expected to carry the same SHARED string.
 */
package com.teltavik.onreading.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.internal.NativeProtocol;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.teltavik.onreading.Screens;
import com.teltavik.onreading.bean.userinfo.UserBean;
import com.teltavik.onreading.http.NetPath;

import common.base.util.SpHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;


/**
 * Sharing a book through ShareActivity against the book-server stand-in, with the target apps
 * installed: the text share (what BaseActivity.downloadImg opens when the cover can't be had), the
 * cover-image share from the share list, and Facebook's share dialog whose success reports the task.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Expected share text: a line of prose, a newline, then the app link for book_id=2, which
     * matches the bookId extra of 2 that shareText sends. The WhatsApp, chooser, copy-link and
     * LINE paths all assert this exact string.
     */
    private static final String SHARED = "The last ember-smith of a fallen kingdom sets out to relight the forge that once kept the northern dark at bay."
            + "\napp://com.teltavik.onreading/bookdetail?book_id=2";

    private Application app;

    @Before
    public void login() {
        // Started before any request is posted; the cover test reads this server's port again to
        // fetch the cover directly.
        Screens.server();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET); // a normal permission, granted on install
        // The refresh-token answer is parsed as UserBean, and its three parts are saved in
        // SpHelper before any activity is built.
        UserBean r = new Gson().fromJson(Screens.post(NetPath.REFRESH_TOKEN, "google_ad_id", "", "google_device_token", "t"), UserBean.class);
        SpHelper.getInstance().putString("sign", r.data.sign);
        SpHelper.getInstance().putObject("user_info", r.data.user);
        SpHelper.getInstance().putObject("config_info", r.data.other);
        // Registered as installed so the app-specific share rows have a target; the sent intents
        // are later checked for com.whatsapp and jp.naver.line.android.
        for (String p : new String[]{"com.facebook.katana", "com.instagram.android", "com.whatsapp", "jp.naver.line.android"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = p;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
    }

    @After
    public void quiet() {
        Screens.quiet();
    }

    /** ShareActivity for book 2 as text, once the server's share info is in. */
    private ShareActivity shareText() {
        // setup() drives the activity to resumed, with extras naming the caller, book 2 and the
        // text share type.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, new Intent(app, ShareActivity.class)
                .putExtra("from", "BookDetailActivity").putExtra("bookId", 2).putExtra("share_type", "text")).setup().get();
        // url stays null until the server's share info arrives, so rows are only clicked after
        // this wait.
        Screens.waitFor("share info", () -> share.url != null);
        return share;
    }

    private String clipboard() {
        // getPrimaryClip returns null once the clip is cleared, so this call fails unless
        // something copied text since.
        return app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void textGoesToTheChosenApp() {
        ShareActivity share = shareText();
        share.binding.share1WhatsappLay.performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("text/plain", sent.getType());
        assertEquals("Ashes of the Ninth Kingdom", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(SHARED, sent.getStringExtra(Intent.EXTRA_TEXT));
        // Sharing to an app also copies the text to the clipboard and finishes the activity.
        assertEquals(SHARED, clipboard());
        assertTrue(share.isFinishing());

        // A fresh activity is built for each row because the previous one is finishing.
        share = shareText();
        share.binding.shareMoreLay.performClick();
        // The "more" row wraps the send intent in a chooser; the text is read from the inner
        // EXTRA_INTENT.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(SHARED, inner.getStringExtra(Intent.EXTRA_TEXT));

        // Cleared first so a clip left by the WhatsApp share cannot satisfy the copy-link check.
        app.getSystemService(ClipboardManager.class).clearPrimaryClip();
        share = shareText();
        share.binding.shareCopylinkLay.performClick();
        assertEquals(SHARED, clipboard());
        assertTrue(share.isFinishing());
    }

    @Test
    public void coverImageFromTheShareListGoesToTheChosenApp() throws Exception {
        BookListShareActivity list = Robolectric.buildActivity(BookListShareActivity.class).setup().get();
        Screens.waitFor("the share list", () -> Screens.allText(list).contains("Ashes of the Ninth Kingdom"));
        Screens.click(list, "Ashes of the Ninth Kingdom");
        ShareActivity share = Screens.follow(ShareActivity.class);
        // Opening a book from the share list asks for an image share, not text.
        assertEquals("img", share.getIntent().getStringExtra("share_type"));
        Screens.waitFor("share info", () -> share.url != null);

        share.binding.shareLineLay.performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("jp.naver.line.android", sent.getPackage());
        assertEquals("image/*", sent.getType());
        assertEquals(SHARED, sent.getStringExtra(Intent.EXTRA_TEXT));
        // The cover goes out through the app's FileProvider, readable by the app it is sent to.
        Uri cover = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // Only scheme and authority are compared, since the path part is not fixed by this test.
        assertEquals("content://com.teltavik.onreading.fileprovider", cover.getScheme() + "://" + cover.getAuthority());
        // Checks that the read-grant bit is set among the intent's flags.
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        byte[] served = new java.net.URL("http://127.0.0.1:" + Screens.server().port() + "/static/cover2.png").openStream().readAllBytes();
        // The bytes read back through the content URI must equal the cover file served at
        // /static/cover2.png.
        assertArrayEquals(served, app.getContentResolver().openInputStream(cover).readAllBytes());
    }

    @Test
    public void facebookShareSuccessReportsTheShareTask() {
        ShareActivity share = shareText();
        share.binding.shareFacebookLay.performClick();
        // Unlike the other rows, the Facebook row starts an activity for a result, with request
        // code 1.
        ShadowActivity.IntentForResult dialog = shadowOf(share).getNextStartedActivityForResult();
        assertEquals("com.facebook.FacebookActivity", dialog.intent.getComponent().getClassName());
        assertEquals(1, dialog.requestCode);
        // What Facebook's dialog activity returns when the post went through.
        Bundle posted = new Bundle();
        posted.putString("post_id", "1_2");
        // createProtocolResultIntent wraps the post_id bundle the way the dialog's result would,
        // and receiveResult delivers it to the activity.
        shadowOf(share).receiveResult(dialog.intent, Activity.RESULT_OK, NativeProtocol.createProtocolResultIntent(dialog.intent, posted, null));
        // The report to the server is asynchronous, so the test waits for the toast that carries
        // its answer.
        Screens.waitFor("the report's answer", () -> "Shared! Claim your reward in tasks.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(share.isFinishing());
        // Re-reads the daily missions from the server; the entry with task_id 7 must now have
        // status 1.
        for (JsonElement t : JsonParser.parseString(Screens.post(NetPath.DAILY_MISSION)).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("task")) {
            if (t.getAsJsonObject().get("task_id").getAsInt() == 7) assertEquals(1, t.getAsJsonObject().get("status").getAsInt());
        }
    }
}
