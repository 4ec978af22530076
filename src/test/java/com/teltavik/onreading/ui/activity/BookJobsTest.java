/*
 * Drives the main screen and the book screens reached from it under Robolectric, checking what
 * they show against what the server returns through Screens.post. Each test seeds server or local
 * state first (shelf adds, saved chapters, cached chapter lists), then builds MainActivity and
 * follows each activity a click starts with Screens.follow. The private helpers share the five
 * title constants: see waits for lines of text in order, shown and titles read a view's texts,
 * serverShelf reads the server's shelf ids, and detailFromStore walks from the store tab to a
 * book's detail. The h2000dp qualifier gives a tall screen, so lists lay out more rows at once.
 */
package com.teltavik.onreading.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.gson.Gson;
import com.teltavik.onreading.R;
import com.teltavik.onreading.Screens;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.bean.BookDetailBean;
import com.teltavik.onreading.bean.BookShelfBean;
import com.teltavik.onreading.bean.book.BookListBean;
import com.teltavik.onreading.db.ChapterInfo;
import com.teltavik.onreading.db.Collection;
import com.teltavik.onreading.db.DbOpterUtil;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.reader.ReaderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** The book jobs from the main screen against the book-server stand-in: shelf, history, store, lists, search, detail, chapters. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BookJobsTest {

    /**
     * The five book titles the tests look for; TITLES lets titles() keep only these from a view's
     * texts, dropping authors, chapters and labels.
     */
    private static final String LIGHTHOUSE = "The Lighthouse Keeper's Daughter", ASHES = "Ashes of the Ninth Kingdom",
            MIDNIGHT = "Midnight at Willow Lane", CIRCUIT = "Circuit of Stars", ORCHARD = "The Silent Orchard";
    private static final List<String> TITLES = Arrays.asList(LIGHTHOUSE, ASHES, MIDNIGHT, CIRCUIT, ORCHARD);

    @Before
    public void login() {
        Screens.login();
        // Granted before each test, so any screen that checks this permission finds it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void quiet() {
        Screens.quiet();
    }

    private static MainActivity main() {
        // setup() runs create, start and resume; every call builds a new MainActivity.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void see(Activity a, String... texts) {
        // The texts are joined with newlines, so they must appear as consecutive lines in this
        // order: see(a, "A", "B") waits until allText contains "A\nB".
        Screens.waitFor(Arrays.toString(texts), () -> Screens.allText(a).contains(String.join("\n", texts)));
    }

    private static List<String> shown(Activity a, int id) {
        // The texts under the view with this id, in the order Screens.texts returns them.
        return Screens.texts(a.findViewById(id));
    }

    private static List<String> titles(View root) {
        return Screens.texts(root).stream().filter(TITLES::contains).collect(Collectors.toList());
    }

    private static List<Integer> serverShelf() {
        // Reads the shelf from the server itself, so shelf changes are checked on the server side
        // and not only on screen; ids come in the server's order.
        BookShelfBean shelf = new Gson().fromJson(Screens.post(NetPath.GET_BOOKSHELF, "versioncode", "1", "book_chapter", ""), BookShelfBean.class);
        return shelf.data.book.stream().map(b -> b.id).collect(Collectors.toList());
    }

    private static BookDetailActivity detailFromStore(MainActivity main, String title) {
        // Tab index 1 of home_tab is the store; its editor's picks heading shows it has loaded
        // before the book is tapped inside bs_rv_1_1.
        Screens.click(main, main.getResources().getStringArray(R.array.home_tab)[1]);
        see(main, main.getString(R.string.today_editor_s_picks));
        Screens.click(main.findViewById(R.id.bs_rv_1_1), title);
        BookDetailActivity detail = Screens.follow(BookDetailActivity.class);
        // The book's own name, as the picks below it may list the same title before the book loads.
        Screens.waitFor(title, () -> title.equals(((TextView) detail.findViewById(R.id.book_name_1_tv)).getText().toString()));
        return detail;
    }

    /** The server's shelf with updated books marked, the recommendations, and a reload on the shelf broadcast. */
    @Test
    public void shelfShowsTheServersBooksAndMarksUpdatedOnes() {
        // Books 1 and 2 are on the server's shelf before MainActivity is built, so its first load
        // sees them.
        Screens.post(NetPath.ADD_BOOKSHELF, "book_id", "1");
        Screens.post(NetPath.ADD_BOOKSHELF, "book_id", "2");
        // This device last saw book 1 up to its third chapter; the server has five.
        Collection seen = new Collection();
        seen.setBookId(1);
        seen.setLastChapterId(103);
        // A local record of book 1 read to chapter 103, which the shelf compares with the server's
        // latest chapter.
        seen.save();
        MainActivity main = main();
        see(main, String.format(main.getString(R.string.number_of_books_bs), 2));
        // Book 2 has no local record and shows its latest chapter; book 1, seen only to chapter
        // 103 of five, shows the have_update mark in place of a chapter.
        assertEquals(Arrays.asList(ASHES, "Chapter 5 Embers", LIGHTHOUSE, main.getString(R.string.have_update)), shown(main, R.id.bookshelf_rv));
        assertTrue(shown(main, R.id.tuijian2_rv).containsAll(Arrays.asList(CIRCUIT, LIGHTHOUSE, ASHES, MIDNIGHT, ORCHARD)));
        assertTrue(shown(main, R.id.tuijian1_rv).contains("Fantasy"));
        assertTrue(shown(main, R.id.flipper_lay).contains(MIDNIGHT));

        // Book 4 is added on the server only; the shelf broadcast makes the screen reload, so the
        // count goes from 2 to 3 and Circuit appears.
        Screens.post(NetPath.ADD_BOOKSHELF, "book_id", "4");
        main.sendBroadcast(new Intent(CCC.TAG_BOOKSHELF_FILTER_ACTION));
        see(main, String.format(main.getString(R.string.number_of_books_bs), 3), CIRCUIT);
    }

    /** A shelf book opens the reader at the chapter the server saved for it. */
    @Test
    public void shelfBookContinuesAtTheSavedChapter() {
        Screens.post(NetPath.ADD_BOOKSHELF, "book_id", "1");
        // Records on the server that book 1 was read up to chapter 102, the chapter the reader
        // must open at.
        Screens.post(NetPath.BOOK_DETAIL_DATA, "book_id", "1", "chapter_id", "102");
        MainActivity main = main();
        see(main, LIGHTHOUSE);
        Screens.click(main.findViewById(R.id.bookshelf_rv), LIGHTHOUSE);
        ReaderActivity reader = Screens.follow(ReaderActivity.class);
        assertEquals(102, reader.getIntent().getIntExtra("chapterId", 0));
        see(reader, "Chapter 2 The Stranger");
    }

    /** Books removed in the delete dialog leave the shelf and the server's shelf. */
    @Test
    public void removedBooksLeaveTheServersShelf() {
        // Three books, so removing two leaves exactly one to check.
        for (String id : new String[]{"1", "2", "3"}) Screens.post(NetPath.ADD_BOOKSHELF, "book_id", id);
        MainActivity main = main();
        see(main, String.format(main.getString(R.string.number_of_books_bs), 3));
        // A long press on a book opens the delete dialog and leaves the book closed.
        View book = ((ViewGroup) main.findViewById(R.id.bookshelf_rv)).getChildAt(0);
        // A long press by hand: DOWN, then one second of looper time, past the long-press timeout,
        // then UP at the same point.
        long down = SystemClock.uptimeMillis();
        book.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        book.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // No activity was started, so the long press did not also open the book.
        assertNull(Screens.nextStarted());
        ShadowDialog.getLatestDialog().dismiss();
        // A book picked and then cancelled is not removed with the next pick.
        View root = openDeleteDialog(main);
        Screens.click(root, LIGHTHOUSE);
        Screens.click(root, main.getString(R.string.bookshelf_cancel));
        // One second of looper time passes before the dialog is opened again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root = openDeleteDialog(main);
        Screens.click(root, ASHES);
        Screens.click(root, MIDNIGHT);
        // The selection counter reads 2 for the two books picked, with Lighthouse's cancelled pick
        // not carried over.
        assertTrue(Screens.texts(root).contains(String.format(main.getString(R.string.none_data_msg2), 2)));
        Screens.click(root, main.getString(R.string.bookshelf_delete));
        see(main, String.format(main.getString(R.string.number_of_books_bs), 1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The one book left is Lighthouse, listed with its latest chapter.
        assertEquals(Arrays.asList(LIGHTHOUSE, "Chapter 5 The Signal"), shown(main, R.id.bookshelf_rv));
        assertEquals(Arrays.asList(1), serverShelf());
    }

    private static View openDeleteDialog(MainActivity main) {
        main.findViewById(R.id.delete_btn).performClick();
        // The dialog's decor view is the root the clicks and text reads search.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Waiting until Ashes is listed means the book rows have loaded before any is clicked.
        Screens.waitFor("the books to remove", () -> Screens.texts(root).contains(ASHES));
        return root;
    }

    /** Book detail from the store shows the book, its comments preview and picks; add puts it on the shelf. */
    @Test
    public void bookDetailShowsTheBookAndAddsItToTheShelf() {
        MainActivity main = main();
        BookDetailActivity detail = detailFromStore(main, LIGHTHOUSE);
        see(detail, "Mara Quill");
        String text = Screens.allText(detail);
        // The continue label joins the Lanjut string and the book's latest chapter with " · ".
        assertTrue(text, text.contains(detail.getString(R.string.Lanjut) + " · Chapter 5 The Signal"));
        assertTrue(text, text.contains("On a storm-worn island"));
        assertTrue(text, text.contains("Beautiful opening, I could hear the sea."));
        // The detail is fetched straight from the server, so the gift count and the reader's
        // chapter id are compared with server values rather than fixed numbers.
        BookDetailBean stored = new Gson().fromJson(Screens.post(NetPath.BOOKDETAIL, "book_id", "1"), BookDetailBean.class);
        assertEquals(stored.data.getGift(), ((TextView) detail.findViewById(R.id.tv_received)).getText().toString());
        // Five picks are expected under guess you like.
        Screens.waitFor("guess you like", () -> shown(detail, R.id.hot_book_rv).size() == 5);

        // The left button adds the book; the test waits for the server's shelf first, then for the
        // main screen's shelf to show one book.
        detail.findViewById(R.id.bookdetail_left_btn).performClick();
        Screens.waitFor("the server's shelf", () -> serverShelf().contains(1));
        see(main, String.format(main.getString(R.string.number_of_books_bs), 1), LIGHTHOUSE);

        detail.findViewById(R.id.share_btn_iv).performClick();
        // Sharing passes the book's id, 1, to ShareActivity.
        assertEquals(1, Screens.follow(ShareActivity.class).getIntent().getIntExtra("bookId", 0));
        detail.findViewById(R.id.bookdetail_right_btn).performClick();
        // Reading starts at the chapter the server's detail names.
        assertEquals(stored.data.book_info.chapter.id, Screens.follow(ReaderActivity.class).getIntent().getIntExtra("chapterId", 0));
        // The picks came as a short page, the last, so a refresh shows the first page again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Screens.quiet lets the refresh finish before the rows are counted again.
        detail.findViewById(R.id.recommend_refresh_btn).performClick();
        Screens.quiet();
        assertEquals(5, shown(detail, R.id.hot_book_rv).size());
    }

    /** The history lists the books read, newest first, and clears on the server too. */
    @Test
    public void historyListsReadBooksAndClears() {
        // Book 2 is read before book 3, so Midnight (book 3) is the newest entry and must be
        // listed above Ashes.
        Screens.post(NetPath.BOOK_DETAIL_DATA, "book_id", "2", "chapter_id", "201");
        Screens.post(NetPath.BOOK_DETAIL_DATA, "book_id", "3", "chapter_id", "301");
        MainActivity main = main();
        main.findViewById(R.id.read_his_btn).performClick();
        BookListHistoryActivity history = Screens.follow(BookListHistoryActivity.class);
        see(history, MIDNIGHT);
        List<String> listed = shown(history, R.id.book_list_rv);
        assertTrue(listed.toString(), listed.indexOf(MIDNIGHT) < listed.indexOf(ASHES));
        // Clearing empties the screen and also the server's first history page, checked next.
        Screens.click(history, history.getString(R.string.browser_history_clear));
        Screens.waitFor("an empty history", () -> !Screens.allText(history).contains(ASHES));
        assertEquals(0, new Gson().fromJson(Screens.post(NetPath.READ_HISTORY, "page", "1"), BookListBean.class).data.book.size());
    }

    /** The chapter list shows every chapter's title and opens the reader at the one tapped. */
    @Test
    public void chapterListShowsTitlesAndOpensAChapter() throws Exception {
        // Book 999 gets a cached list of one empty chapter, to show that caching another book's
        // chapters leaves it alone.
        DbOpterUtil.saveChapterList(999, new ArrayList<>(Arrays.asList(new ChapterInfo())));
        BookDetailActivity detail = detailFromStore(main(), CIRCUIT);
        detail.findViewById(R.id.lay_chapters).performClick();
        ChapterActivity chapters = Screens.follow(ChapterActivity.class);
        see(chapters, "Chapter 5 Home Orbit");
        // Caching this book's chapters keeps those of other books.
        assertEquals(1, DbOpterUtil.getChapterList(999).size());
        ViewGroup list = chapters.findViewById(R.id.recycler_view);
        // All five rows exist and each title has a non-zero width, so every title is laid out, not
        // just created.
        assertEquals(5, list.getChildCount());
        for (int i = 0; i < 5; i++) {
            assertTrue(list.getChildAt(i).findViewById(R.id.chapter_name_tv).getWidth() > 0);
        }
        Screens.click(chapters, "Chapter 3 Dead Reckoning");
        ReaderActivity reader = Screens.follow(ReaderActivity.class);
        see(reader, "Chapter 3 Dead Reckoning");
        // Reversed, the list keeps that order when the closing reader has it load again.
        chapters.findViewById(R.id.chapter_sort_btn_tv).performClick();
        // The close broadcast carries the chapter the reader opened, which makes the list load
        // again.
        chapters.sendBroadcast(new Intent(CCC.READ_BOOK_CLOSE).putExtra("currChapterId", reader.getIntent().getIntExtra("chapterId", 0)));
        Screens.quiet();
        // Still reversed after that reload, the list starts with chapter 5.
        assertEquals("Chapter 5 Home Orbit", shown(chapters, R.id.recycler_view).get(0));
    }

    /** The store's banner, sections and their lists. */
    @Test
    public void storeSectionsOpenTheirListsAndBooks() {
        MainActivity main = main();
        Screens.click(main, main.getResources().getStringArray(R.array.home_tab)[1]);
        see(main, "Completed");
        ViewGroup sections = main.findViewById(R.id.bs_rv_5);
        View completed = null;
        // Finds the section whose texts include Completed; if several did, the last match would be
        // kept.
        for (int i = 0; i < sections.getChildCount(); i++) {
            if (Screens.texts(sections.getChildAt(i)).contains("Completed")) completed = sections.getChildAt(i);
        }
        // Only Circuit and Orchard fall in the Completed section, in that order.
        assertEquals(Arrays.asList(CIRCUIT, ORCHARD), titles(completed.findViewById(R.id.bs_other_rv)));
        // Its more link opens a list for that section only, so it names Completed and lacks
        // Lighthouse.
        completed.findViewById(R.id.bs_other_more_tv).performClick();
        BookListActivity list = Screens.follow(BookListActivity.class);
        see(list, ORCHARD);
        assertTrue(Screens.allText(list).contains("Completed"));
        assertFalse(Screens.allText(list).contains(LIGHTHOUSE));

        ConvenientBanner<?> banner = main.findViewById(R.id.convenientBanner);
        // The banner's first page opens Circuit's detail.
        banner.getViewPager().getChildAt(0).performClick();
        BookDetailActivity detail = Screens.follow(BookDetailActivity.class);
        see(detail, CIRCUIT);
    }

    /** Hot tags, the search results for a word (title or author), an empty keyword and a word with no books. */
    @Test
    public void searchFindsOnlyBooksWhoseTitleOrAuthorHaveTheWord() {
        MainActivity main = main();
        main.findViewById(R.id.search_btn).performClick();
        SearchActivity search = Screens.follow(SearchActivity.class);
        see(search, "Fantasy");
        // The hot tags list holds Fantasy but not Romance.
        assertFalse(shown(search, R.id.lay1_rv1).contains("Romance"));
        EditText field = search.findViewById(R.id.search_et);
        // Submitting the still empty field through its editor action shows the data_is_empty toast
        // rather than searching.
        field.onEditorAction(field.getImeOptions());
        assertEquals(search.getString(R.string.data_is_empty), ShadowToast.getTextOfLatestToast());

        field.setText("ar");
        Screens.click(search, search.getString(R.string.search));
        Screens.waitFor("results", () -> search.findViewById(R.id.lay_searchresult_rv).getVisibility() == View.VISIBLE);
        // "ar" is matched against title or author; these three match, in this order.
        assertEquals(Arrays.asList(LIGHTHOUSE, CIRCUIT, ORCHARD), titles(search.findViewById(R.id.lay_searchresult_rv)));

        field.setText("zebra");
        // One second of looper time passes before the next search.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.click(search, search.getString(R.string.search));
        Screens.waitFor("no results", () -> titles(search.findViewById(R.id.lay_searchresult_rv)).isEmpty());

        // Reopened, the screen lists the last six words, newest first.
        for (String word : Arrays.asList("moon", "star", "kingdom", "lane", "orchard")) {
            field.setText(word);
            field.onEditorAction(field.getImeOptions());
            Screens.quiet();
        }
        // Seven words were searched: ar, zebra and these five. A fresh screen lists the newest
        // six, so ar, the oldest, has dropped off.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(Arrays.asList("orchard", "lane", "kingdom", "star", "moon", "zebra"), shown(again, R.id.lay2_rv));
    }

    /** The rankings by type, the genres opening their books, and the new-user list adding to the shelf. */
    @Test
    public void rankingsGenresAndListsShowTheirBooks() {
        MainActivity main = main();
        Screens.click(main, main.getResources().getStringArray(R.array.home_tab)[1]);
        see(main, main.getString(R.string.see_all_ranking));
        Screens.click(main, main.getString(R.string.see_all_ranking));
        BookRankActivity rank = Screens.follow(BookRankActivity.class);
        see(rank, CIRCUIT);
        // The first rankings tab lists all five books in this order.
        assertEquals(Arrays.asList(CIRCUIT, ASHES, LIGHTHOUSE, MIDNIGHT, ORCHARD), titles(rank.tabFragment1.getView()));
        rank.findViewById(R.id.rb_tab_3).performClick();
        // The third radio button selects page index 2 of the pager.
        assertEquals(2, ((ViewPager) rank.findViewById(R.id.tab_viewpager)).getCurrentItem());
        // Rank type 3 orders by score, under the name the store gives it.
        assertEquals("Top Rated", ((TextView) rank.findViewById(R.id.rb_tab_3)).getText().toString());
        // By score, Lighthouse moves ahead of Ashes compared with the first tab.
        assertEquals(Arrays.asList(CIRCUIT, LIGHTHOUSE, ASHES, MIDNIGHT, ORCHARD), titles(rank.tabFragment3.getView()));
        // From the store's "Top Rated" block the rankings open on its tab, and the first tap on "Hot" goes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Choosing the store's Top Rated block before see all makes the rankings open on page 2.
        Screens.click(main, "Top Rated");
        Screens.click(main, main.getString(R.string.see_all_ranking));
        ViewPager topRated = Screens.follow(BookRankActivity.class).findViewById(R.id.tab_viewpager);
        assertEquals(2, topRated.getCurrentItem());
        ((View) topRated.getParent()).findViewById(R.id.rb_tab_1).performClick();
        // A single tap on the first tab takes the pager back to page 0.
        assertEquals(0, topRated.getCurrentItem());

        main.findViewById(R.id.bs_tags_more_tv).performClick();
        BookTagActivity tags = Screens.follow(BookTagActivity.class);
        see(tags, "Mystery");
        Screens.click(tags, "Mystery");
        BookListActivity mystery = Screens.follow(BookListActivity.class);
        see(mystery, ORCHARD);
        String listed = Screens.allText(mystery);
        // The Mystery list holds Lighthouse and Orchard but not Circuit or Ashes.
        assertTrue(listed, listed.contains(LIGHTHOUSE) && !listed.contains(CIRCUIT) && !listed.contains(ASHES));

        BookRecomendActivity intro = Robolectric.buildActivity(BookRecomendActivity.class).setup().get();
        ViewGroup cards = intro.findViewById(R.id.recomend_book_rv);
        // The intro picks are read from the server, so the card count is compared with the
        // response rather than a fixed number.
        BookListBean picks = new Gson().fromJson(Screens.post(NetPath.INTRO), BookListBean.class);
        Screens.waitFor("the picks", () -> cards.getChildCount() == picks.data.book.size());
        // Adding the first card must put that card's book id on the server's shelf.
        cards.getChildAt(0).findViewById(R.id.book_add_btn).performClick();
        Screens.waitFor("the server's shelf", () -> serverShelf().contains(picks.data.book.get(0).id));
    }
}
