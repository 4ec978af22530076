/*
 * Drives the reader screen end to end under Robolectric against a local book server. Each test
 * logs in a fresh user, opens a book's detail screen, taps its read button and follows the
 * ReaderActivity that click starts. It then checks what text the pages show, what the server
 * records, and which screen or dialog comes next. Expected titles, contents and coin prices are
 * read from the server's own data.json by book and chapter index, so the assertions track the
 * served data. Server state such as coins, purchases and the last chapter read is set with
 * Screens.post before the reader is built, so the reader finds it on open.
 */
package com.teltavik.onreading.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teltavik.onreading.R;
import com.teltavik.onreading.Screens;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.bean.BookShelfBean;
import com.teltavik.onreading.bean.book.BookInfoBean;
import com.teltavik.onreading.bean.book.BookListBean;
import com.teltavik.onreading.bean.userinfo.UserBean;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.ui.activity.AdDialogActivity;
import com.teltavik.onreading.ui.activity.BookDetailActivity;
import com.teltavik.onreading.ui.activity.UrgeActivity;
import com.teltavik.onreading.view.QuitReaderDialog;

import common.base.util.SpHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import bookserver.BookServer;

/** The reader against the book-server stand-in, opened as a user does: from book detail's read button. */
@RunWith(RobolectricTestRunner.class)
public class ReaderActivityTest {

    /**
     * The Robolectric application, used to build intents and to hold the granted storage
     * permission.
     */
    private Application app;

    @Before
    public void login() {
        // Screens gives each test a device of its own, so the server makes a new reader with no reading history.
        Screens.login();
        app = RuntimeEnvironment.getApplication();
        // Granted before any activity is built, so code that checks this permission sees it held
        // from the start.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void quiet() {
        // Runs after every test, failed ones included, so whatever Screens.quiet stops or resets
        // does not carry into the next test.
        Screens.quiet();
    }

    /** A chapter of the server's data file. */
    private static JsonObject chapter(int bookIndex, int chapterIndex) {
        // Parses the whole data file on every call. Indexes are zero-based, so chapter(0, 1) is
        // the second chapter of the first book. An index past the end makes JsonArray.get throw
        // IndexOutOfBoundsException.
        JsonObject data = JsonParser.parseReader(new InputStreamReader(
                BookServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        return data.getAsJsonArray("books").get(bookIndex).getAsJsonObject()
                .getAsJsonArray("chapters").get(chapterIndex).getAsJsonObject();
    }

    private double serverCoins() {
        // Reads the balance the server holds, not the app's cached copy, by taking coupon_float
        // from the user in the refresh-token reply.
        return new Gson().fromJson(Screens.post(NetPath.REFRESH_TOKEN, "google_ad_id", "", "google_device_token", "t"), UserBean.class).data.user.coupon_float;
    }

    /** Book detail of the book, its read button, and the reader it opens, once that shows a chapter. */
    private ReaderActivity openFromDetail(int bookId, String bookTitle) {
        // setup() runs the activity through create, start and resume, so the detail screen begins
        // loading its book as soon as it is built.
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class,
                new Intent(app, BookDetailActivity.class).putExtra("book_id", bookId)).setup().get();
        // The book's own name, not a guess-you-like row, which may answer first.
        TextView name = detail.findViewById(R.id.book_name_0_tv);
        // Waiting on the title means the read button is pressed only after this book's detail data
        // is on screen.
        Screens.waitFor("book detail", () -> bookTitle.contentEquals(name.getText()));
        detail.findViewById(R.id.bookdetail_right_btn).performClick();
        // Screens.follow is given ReaderActivity and returns the activity the read button just
        // started.
        ReaderActivity reader = Screens.follow(ReaderActivity.class);
        RecyclerView pages = reader.findViewById(R.id.read_rc);
        // A child in read_rc means the first chapter's content has been bound, so callers can read
        // the text at once.
        Screens.waitFor("a chapter", () -> pages.getChildCount() > 0);
        return reader;
    }

    @Test
    public void readsTheFirstChapterAndScrollingLoadsTheNext() {
        // Book index 0 is book id 1, opened below; these are its first two chapters.
        JsonObject first = chapter(0, 0), second = chapter(0, 1);
        ReaderActivity reader = openFromDetail(1, "The Lighthouse Keeper's Daughter");
        String shown = Screens.allText(reader);
        assertTrue(shown, shown.contains(first.get("chapter_title").getAsString()));
        assertTrue(shown, shown.contains(first.get("content").getAsString()));
        // Only the opening chapter is loaded; the second must not appear until scrolling asks for
        // it.
        assertFalse(shown, shown.contains(second.get("content").getAsString()));

        RecyclerView pages = reader.findViewById(R.id.read_rc);
        // Each check of the condition scrolls another 400 pixels down, so the wait keeps scrolling
        // until the next chapter's text has been appended.
        Screens.waitFor("next chapter", () -> {
            pages.scrollBy(0, 400);
            return Screens.allText(reader).contains(second.get("content").getAsString());
        });
        assertTrue(Screens.allText(reader).contains(second.get("chapter_title").getAsString()));
    }

    /** Book 2's first locked chapter, jumped to from the reader's chapter list; returns the unlock label it shows. */
    private String openLockedChapter(ReaderActivity reader, JsonObject locked) {
        // Opens the chapter list from the reader menu; the wait below lets the list load before
        // its title is clicked.
        reader.findViewById(R.id.menu_chapter_btn).performClick();
        String title = locked.get("chapter_title").getAsString();
        Screens.waitFor("chapter list", () -> Screens.allText(reader).contains(title));
        Screens.click(reader, title);

        // The label is the use_coins string, a space, and the chapter's coupon in parentheses; a
        // coupon of 10 gives that string followed by " (10)".
        String unlock = reader.getString(R.string.use_coins) + " (" + locked.get("coupon").getAsInt() + ")";
        Screens.waitFor("unlock tips", () -> Screens.allText(reader).contains(unlock));
        // While the unlock tips show, the locked chapter's own text stays off screen.
        assertFalse(Screens.allText(reader).contains(locked.get("content").getAsString()));
        return unlock;
    }

    @Test
    public void aLockedChapterFromTheChapterListUnlocksWithCoins() {
        // The coins of a purchase the server has taken.
        Screens.post(NetPath.PAY_GOOGLE_NEW, "productId", "coins_100", "purchaseToken", "reader-" + System.nanoTime());
        // Read after the purchase, so the final check measures only the chapter's price.
        double before = serverCoins();
        // Book index 1 is book id 2; chapter index 3 is its fourth chapter, the locked one the
        // helper opens.
        JsonObject locked = chapter(1, 3);
        ReaderActivity reader = openFromDetail(2, "Ashes of the Ninth Kingdom");

        // Clicking the unlock label the helper returned spends coins on the chapter.
        Screens.click(reader, openLockedChapter(reader, locked));
        Screens.waitFor("unlocked text", () -> Screens.allText(reader).contains(locked.get("content").getAsString()));
        assertEquals(View.GONE, reader.findViewById(R.id.reader_tips_lay).getVisibility());
        // The server balance must fall by exactly the chapter's coupon; a delta of 0 demands an
        // exact match.
        assertEquals(before - locked.get("coupon").getAsInt(), serverCoins(), 0);
    }

    @Test
    public void aLockedChapterUnlocksForARewardedAd() {
        // No coins are bought in this test, so the unlock must come from the ad, and the balance
        // must end where it started.
        double before = serverCoins();
        JsonObject locked = chapter(1, 3);
        ReaderActivity reader = openFromDetail(2, "Ashes of the Ninth Kingdom");
        openLockedChapter(reader, locked);

        // The tips image opens a dialog; borrow_now is clicked inside the dialog's decor view
        // because the dialog has its own window, outside the activity's views.
        reader.findViewById(R.id.reader_tips_iv).performClick();
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), reader.getString(R.string.borrow_now));
        Screens.waitFor("text after the ad", () -> Screens.allText(reader).contains(locked.get("content").getAsString()));
        // Fetching the chapter again shows the server recorded the unlock: its reply carries
        // need_coupon 0.
        String again = Screens.post(NetPath.BOOK_DETAIL_DATA, "book_id", "2", "chapter_id", locked.get("id").getAsString());
        assertTrue(again, again.contains("\"need_coupon\":0"));
        assertEquals(before, serverCoins(), 0);
    }

    @Test
    public void theUnlockTipsBelongToTheChapterNowRead() {
        // Sets chapter 103 as the last one read, so the reader opens there; chapter 104,
        // chapter(0, 3), is the locked one whose tips should show.
        Screens.post(NetPath.POST_READER_INFO, "book_id", "1", "chapter_id", "103", "time", "0");
        ReaderActivity reader = openFromDetail(1, "The Lighthouse Keeper's Daughter");
        View tips = reader.findViewById(R.id.reader_tips_lay);
        RecyclerView pages = reader.findViewById(R.id.read_rc);
        // Chapter 103 is free, so the tips start hidden.
        assertEquals(View.GONE, tips.getVisibility());

        // Each check scrolls 400 pixels down until the locked chapter is the one being read and
        // the tips turn visible.
        Screens.waitFor("the locked chapter's tips", () -> {
            pages.scrollBy(0, 400);
            return tips.getVisibility() == View.VISIBLE;
        });
        String unlock = reader.getString(R.string.use_coins) + " (" + chapter(0, 3).get("coupon").getAsInt() + ")";
        assertEquals(unlock, ((TextView) reader.findViewById(R.id.reader_tips_btn_tv)).getText().toString());
        // Scrolling back up over the free chapter must hide them again, so the tips follow the
        // chapter in view, not the last one loaded.
        Screens.waitFor("tips gone over the free chapter", () -> {
            pages.scrollBy(0, -400);
            return tips.getVisibility() == View.GONE;
        });
    }

    @Test
    public void leavingOffersToAddTheBookToTheShelf() {
        // A fresh user reads book 3 here; the final wait looks for it on that user's shelf.
        ReaderActivity reader = openFromDetail(3, "Midnight at Willow Lane");

        // Back does not finish the reader; it shows a QuitReaderDialog instead.
        reader.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof QuitReaderDialog);
        assertTrue(dialog.isShowing());
        assertFalse(reader.isFinishing());

        // Add finishes the reader at once, while the shelf change reaches the server afterwards,
        // hence the wait rather than an immediate check.
        dialog.findViewById(R.id.addBtn).performClick();
        assertTrue(reader.isFinishing());
        Screens.waitFor("book 3 on the shelf", () -> new Gson().fromJson(Screens.post(NetPath.GET_BOOKSHELF, "versioncode", "1", "book_chapter", ""),
                BookShelfBean.class).data.book.stream().anyMatch(b -> b.id == 3));
    }

    @Test
    public void pastTodaysFreeReadingTimeTheReaderLocks() {
        // config unit_minute is 30: 31 minutes read today.
        SpHelper.getInstance().putInt(CCC.readTimeKey(), 31 * 60);
        // The book info goes straight into the intent, so the reader opens without the detail
        // screen.
        BookInfoBean book = new BookInfoBean();
        book.id = 4;
        book.title = "Circuit of Stars";
        ReaderActivity reader = Robolectric.buildActivity(ReaderActivity.class, new Intent(app, ReaderActivity.class)
                .putExtra("bookId", 4).putExtra("chapterId", 401).putExtra("bookInfo", book)).setup().get();

        // With today's reading time over the limit, the reader starts AdDialogActivity for a
        // result during setup.
        ShadowActivity.IntentForResult lock = shadowOf(reader).getNextStartedActivityForResult();
        assertEquals(AdDialogActivity.class.getName(), lock.intent.getComponent().getClassName());
        // read_time_unlock is stored as a time in milliseconds that must lie in the future.
        assertTrue(SpHelper.getInstance().getLong("read_time_unlock", 0L) > System.currentTimeMillis());
        // Delivering the lock screen's result with code 11111 makes the reader finish.
        shadowOf(reader).receiveResult(lock.intent, 11111, null);
        assertTrue(reader.isFinishing());
    }

    // The book cards, the previous chapter and the urge screen.

    @Test
    public void theReaderShowsTheServersBookCards() {
        ReaderActivity reader = openFromDetail(1, "The Lighthouse Keeper's Daughter");
        // The picks are fetched here only to learn which title the first card should show.
        BookListBean picks = new Gson().fromJson(Screens.post(NetPath.BOOK_READPICK, "book_id", "1"), BookListBean.class);
        // The first page always has a card, the first book picked.
        Screens.waitFor("a book card", () -> Screens.allText(reader).contains(picks.data.book.get(0).title));
    }

    @Test
    public void scrollingToTheTopLoadsThePreviousChapter() {
        // chapter(0, 1) is chapter 102, the one before the starting chapter 103.
        JsonObject previous = chapter(0, 1);
        Screens.post(NetPath.POST_READER_INFO, "book_id", "1", "chapter_id", "103", "time", "0");
        ReaderActivity reader = openFromDetail(1, "The Lighthouse Keeper's Daughter");
        assertTrue(Screens.allText(reader).contains(chapter(0, 2).get("content").getAsString()));
        // Chapter 103 sits at adapter position 0, so nothing above it is loaded yet.
        assertEquals(103, reader.adapter.getChapter(0).curId);

        RecyclerView pages = reader.findViewById(R.id.read_rc);
        // The check comes before the scroll, so no further scroll starts once the previous
        // chapter's text is showing.
        Screens.waitFor("previous chapter", () -> {
            if (Screens.allText(reader).contains(previous.get("content").getAsString())) return true;
            pages.smoothScrollBy(0, -400);
            return false;
        });
        // The chapter before 103 now stands above it (a fling that goes on may load more above).
        int at103 = 0;
        while (reader.adapter.getChapter(at103).curId != 103) at103++;
        // Searching for 103 rather than assuming position 1 keeps the check right when more than
        // one chapter has loaded above.
        assertEquals(102, reader.adapter.getChapter(at103 - 1).curId);
    }

    @Test
    public void theEndOfAnUnfinishedBookOpensUrge() {
        // The 100 coins bought here pay for chapter 305 in the next call.
        Screens.post(NetPath.PAY_GOOGLE_NEW, "productId", "coins_100", "purchaseToken", "reader-" + System.nanoTime());
        Screens.post(NetPath.MONEY_BUY_CHAPTER, "book_id", "3", "chapter_id", "305");
        // With 305 bought and set as the last chapter read, the reader opens on it.
        Screens.post(NetPath.POST_READER_INFO, "book_id", "3", "chapter_id", "305", "time", "0");
        ReaderActivity reader = openFromDetail(3, "Midnight at Willow Lane");
        // chapter(2, 4) is book 3's fifth chapter, id 305, the one shown on open.
        assertTrue(Screens.allText(reader).contains(chapter(2, 4).get("content").getAsString()));

        RecyclerView pages = reader.findViewById(R.id.read_rc);
        // A one-element array carries the started intent out of the lambda, whose captured locals
        // must be effectively final.
        Intent[] urge = new Intent[1];
        Screens.waitFor("urge", () -> {
            pages.scrollBy(0, 400);
            // Screens.nextStarted gives null until an activity is started; scrolling past the last
            // chapter starts UrgeActivity.
            return (urge[0] = Screens.nextStarted()) != null;
        });
        assertEquals(UrgeActivity.class.getName(), urge[0].getComponent().getClassName());
        assertEquals(3, urge[0].getIntExtra("book_id", 0));
    }
}
