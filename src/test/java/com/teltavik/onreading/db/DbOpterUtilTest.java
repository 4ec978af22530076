/*
 * Exercises the LitePal-backed chapter store (DbOpterUtil) and bookshelf (CollectionUtils): saving
 * and finding chapters per book, updating one field, keeping one shelf row per book, and clearing
 * every table. Each test initialises LitePal first and builds its rows with chapters() and book().
 */
package com.teltavik.onreading.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;


import com.teltavik.onreading.bean.book.BookInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain Application replaces the app's own, so the app's startup code does not run around these
 * database calls.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DbOpterUtilTest {

    @Before
    public void setUp() {
        // LitePal needs a context before any DbOpterUtil or CollectionUtils call.
        LitePal.initialize(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds unsaved ChapterInfo rows with the given ids, each titled "Chapter <id>". For example,
     * chapters(1, 2) gives "Chapter 1" and "Chapter 2".
     */
    private static List<ChapterInfo> chapters(int... ids) {
        List<ChapterInfo> list = new ArrayList<>();
        for (int id : ids) {
            ChapterInfo c = new ChapterInfo();
            c.setChapterId(id);
            c.setChapter_title("Chapter " + id);
            list.add(c);
        }
        return list;
    }

    private static BookInfoBean book(int id, int chapterId) {
        BookInfoBean b = new BookInfoBean();
        b.id = id;
        // ChapterBean is an inner class, so it is created through the outer BookInfoBean. Its id
        // is the chapter the shelf keeps for the book.
        b.chapter = b.new ChapterBean();
        b.chapter.id = chapterId;
        return b;
    }

    @Test
    public void savedChaptersAreFoundByBookInQueryOrder() throws Exception {
        DbOpterUtil.saveChapterList(7, chapters(1, 2, 3, 4));
        // Book 8 also has a chapter 1, so every lookup below must filter by book: getLastChapterId
        // returns 4 for book 7 and 1 for book 8.
        DbOpterUtil.saveChapterList(8, chapters(1));

        assertEquals(4, DbOpterUtil.getChapterList(7).size());
        assertEquals(4, DbOpterUtil.getLastChapterId(7));
        assertEquals(1, DbOpterUtil.getLastChapterId(8));
        // getFrontList(7, 4) is expected to return the 3 chapters before chapter 4, with chapter 3
        // first.
        List<ChapterInfo> front = DbOpterUtil.getFrontList(7, 4);
        assertEquals(3, front.get(0).getChapterId());
        assertEquals("Chapter 3", front.get(0).getChapter_title());
        assertEquals(3, front.size());
        assertEquals(2, DbOpterUtil.getNextChapter(7, 1, 2).size());
    }

    @Test
    public void updateAllWritesOnlyFieldsThatDifferFromDefaults() throws Exception {
        DbOpterUtil.saveChapterList(7, chapters(1));
        // Only is_free is changed, and the title check below shows the other columns survive the
        // update.
        DbOpterUtil.updateFree(7, 1, 1);
        ChapterInfo row = DbOpterUtil.getChapterList(7).get(0);
        assertEquals(1, row.getIs_free());
        assertEquals("Chapter 1", row.getChapter_title());

        // Setting is_free back to 0, the default value, must also reach the stored row.
        DbOpterUtil.updateFree(7, 1, 0);
        assertEquals(0, DbOpterUtil.getChapterList(7).get(0).getIs_free());
    }

    @Test
    public void addBookKeepsOneRowPerBookAndDeleteRemovesOnlyIt() {
        CollectionUtils.addBook(book(5, 10));
        // A second add of book 5 must replace its row rather than add one. So two books remain,
        // and book 5 keeps chapter 11.
        CollectionUtils.addBook(book(5, 11));
        CollectionUtils.addBook(book(6, 1));

        assertEquals(2, CollectionUtils.getBooks().size());
        assertEquals(11, CollectionUtils.getBook(5).getChapterId());
        CollectionUtils.deleteBook(5);
        assertFalse(CollectionUtils.isCollection(5));
        assertTrue(CollectionUtils.isCollection(6));
    }

    @Test
    public void clearDbEmptiesEveryTable() throws Exception {
        DbOpterUtil.saveChapterList(7, chapters(1, 2));
        CollectionUtils.addBook(book(7, 1));
        ChapterInfoModel model = new ChapterInfoModel();
        // A ChapterInfoModel row fills a third table, so clearDb is checked across the chapter
        // list, the chapter contents and the shelf.
        model.setDataJson(7, 1, 0, 2, "t", "body", 0, 0, 0, 0, "", false);
        model.save();

        DbOpterUtil.clearDb();

        assertEquals(0, DbOpterUtil.getChapterList(7).size());
        assertEquals(0, DbOpterUtil.getChapterInfos(7, 1).size());
        assertEquals(0, CollectionUtils.getBooks().size());
    }
}
