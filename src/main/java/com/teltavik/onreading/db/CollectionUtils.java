/*
 * Static helpers over the Collection table, where every query matches rows by bookId passed as a
 * string argument. addBook and addBooks upsert by first checking for an existing row, then either
 * saving a new one or calling updateAll. The chapter-list writers in DbOpterUtil call
 * updateBookLastChapter to keep lastChapterId current, and getBooksUpdateInfo reads those ids back
 * out as JSON.
 */
package com.teltavik.onreading.db;

import com.google.gson.Gson;

import com.teltavik.onreading.bean.UpdateBookBean;
import com.teltavik.onreading.bean.book.BookInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class CollectionUtils {
    public static List<Collection> getBooks() {
        return DataSupport.findAll(Collection.class);
    }

    public static void deleteBook(int bookId) {
        DataSupport.deleteAll(Collection.class, "bookId = ?", String.valueOf(bookId));
    }

    public static void deleteBooks(List<BookInfoBean> list) {
        for (BookInfoBean bookInfoBean : list) {
            // Deletes the rows for one bookId per entry; an empty list deletes nothing.
            DataSupport.deleteAll(Collection.class, "bookId = ?", String.valueOf(bookInfoBean.id));
        }
    }

    public static void deleteAll() {
        DataSupport.deleteAll(Collection.class);
    }

    public static void addBook(BookInfoBean bookInfoBean) {
        List<Collection> all = DataSupport.where("bookId = ?", bookInfoBean.id + "").find(Collection.class);
        Collection collection = new Collection();
        collection.setBookId(bookInfoBean.id);
        // Reading chapter.id throws if the bean carries no chapter.
        collection.setChapterId(bookInfoBean.chapter.id);
        // An existing row is changed through updateAll on bookId, so every row with that bookId
        // gets the new values; otherwise one new row is saved.
        if (all != null && all.size() != 0) {
            collection.updateAll("bookId = ?", String.valueOf(bookInfoBean.id));
        } else {
            collection.save();
        }
    }

    public static void addBooks(List<BookInfoBean> list) {
        for (BookInfoBean bookInfoBean : list) {
            Collection book = getBook(bookInfoBean.id);
            if (book == null) {
                Collection collection2 = new Collection();
                collection2.setBookId(bookInfoBean.id);
                collection2.setChapterId(bookInfoBean.chapter.id);
                collection2.save();
            } else {
                book.setBookId(bookInfoBean.id);
                book.setChapterId(bookInfoBean.chapter.id);
                book.updateAll("bookId = ?", String.valueOf(bookInfoBean.id));
            }
        }
    }

    public static Collection getBook(int bookId) {
        // findFirst gives null when no row matches, so callers must check for null.
        Collection collection = DataSupport.where("bookId = ?", String.valueOf(bookId)).findFirst(Collection.class);
        if (collection != null) {
            return collection;
        }
        return null;
    }

    public static boolean isCollection(int bookId) {
        List<Collection> find = DataSupport.where("bookId = ?", String.valueOf(bookId)).find(Collection.class);
        // True only when at least one row has this bookId.
        return (find == null || find.size() == 0) ? false : true;
    }

    // Serializes the collected books and their last known chapter ids
    public static String getBooksUpdateInfo() {
        try {
            List<Collection> books = DataSupport.findAll(Collection.class);
            List<UpdateBookBean> arrayList = new ArrayList<>();
            for (Collection collection : books) {
                arrayList.add(new UpdateBookBean(collection.getBookId(), collection.getLastChapterId()));
            }
            // An empty table gives an empty string rather than an empty JSON array; with two
            // collected books the output is a JSON array of two serialized UpdateBookBean objects.
            if (arrayList.size() > 0) {
                return new Gson().toJson(arrayList);
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void updateBookLastChapter(int bookId, int chapterId) {
        Collection book = getBook(bookId);
        // Does nothing for a book that is not collected, so chapter lists saved for such books
        // leave its lastChapterId unrecorded.
        if (book != null) {
            book.setLastChapterId(chapterId);
            book.updateAll("bookId = ?", String.valueOf(bookId));
        }
    }
}
