/*
 * Static LitePal queries and writes for the chapter catalogue (ChapterInfo), cached chapter bodies
 * (ChapterInfoModel) and RecordModel rows, matched by bookId and usually chapterId. The range
 * queries compare chapter ids with < and >=, so "before" and "after" mean lower and higher ids.
 * Both chapter-list writers finish by pushing the newest stored chapter id into the book's
 * Collection row, and clearDb empties the ChapterInfo, ChapterInfoModel and Collection tables.
 */
package com.teltavik.onreading.db;

import java.util.List;

import org.litepal.crud.DataSupport;

public class DbOpterUtil {
    public static void clearDb() {
        // Each delete has its own try block, so a failure on one table is logged and the remaining
        // tables are still cleared.
        try {
            DataSupport.deleteAll(ChapterInfo.class, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            DataSupport.deleteAll(ChapterInfoModel.class, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            CollectionUtils.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<ChapterInfoModel> getChapterInfos(int bookId, int chapterId) {
        return DataSupport.where("bookId = ? and chapterId = ? ", String.valueOf(bookId), String.valueOf(chapterId)).find(ChapterInfoModel.class);
    }

    public static List<RecordModel> getRecordInfos(int bookId, int chapterId) {
        return DataSupport.where("bookId = ? and chapterId = ? ", String.valueOf(bookId), String.valueOf(chapterId)).find(RecordModel.class);
    }

    public static List<ChapterInfo> getChapterList(int bookId) {
        return DataSupport.where("bookId = ? ", String.valueOf(bookId)).find(ChapterInfo.class);
    }

    public static int getLastChapterId(int bookId) {
        List<ChapterInfo> chapterInfos = DataSupport.where("bookId = ? ", String.valueOf(bookId)).find(ChapterInfo.class);
        // Takes the last row in storage order, since there is no order clause. With 0
        // chapters it returns 0; with 3 rows it returns the third row's id.
        if (chapterInfos.size() > 0) {
            return chapterInfos.get(chapterInfos.size() - 1).getChapterId();
        }
        return 0;
    }

    public static List<ChapterInfo> getLastTenList(int bookId) {
        // Returns at most five chapters, highest chapterId first.
        return DataSupport.where("bookId = ?", String.valueOf(bookId)).order("chapterId desc").limit(5).find(ChapterInfo.class);
    }

    public static List<ChapterInfo> getFrontList(int bookId, int chapterId) {
        // Up to ten chapters below chapterId, nearest first: for chapterId 50 with ids 1 to 49
        // stored, this yields 49 down to 40.
        return DataSupport.where("bookId = ? and chapterId < ?", String.valueOf(bookId), String.valueOf(chapterId)).order("chapterId desc").limit(10).find(ChapterInfo.class);
    }

    public static List<ChapterInfo> getBehindList(int bookId, int chapterId) {
        // Includes chapterId itself and every later chapter in ascending order, with no limit.
        return DataSupport.where("bookId = ? and chapterId >= ?", String.valueOf(bookId), String.valueOf(chapterId)).order("chapterId asc").find(ChapterInfo.class);
    }

    public static List<ChapterInfo> getNextChapter(int bookId, int chapterId, int limit) {
        // Without an order clause, the rows come back in the database's default order rather than
        // sorted by chapterId.
        return DataSupport.where("bookId = ? and chapterId > ?", String.valueOf(bookId), String.valueOf(chapterId)).limit(limit).find(ChapterInfo.class);
    }

    public static List<ChapterInfo> getPreviousChapter(int bookId, int chapterId, int limit) {
        return DataSupport.where("bookId = ? and chapterId < ?", String.valueOf(bookId), String.valueOf(chapterId)).order("chapterId desc").limit(limit).find(ChapterInfo.class);
    }

    public static List<ChapterInfo> getFillInChapter(int bookId, int chapterId, int limit) {
        // Same query as getPreviousChapter: up to limit chapters below chapterId, nearest first.
        return DataSupport.where("bookId = ? and chapterId < ?", String.valueOf(bookId), String.valueOf(chapterId)).order("chapterId desc").limit(limit).find(ChapterInfo.class);
    }

    public static List<ChapterInfo> getFirstChapter(int bookId, int chapterId, int limit) {
        // Starts at chapterId inclusive and, like getNextChapter, has no order clause.
        return DataSupport.where("bookId = ? and chapterId >= ?", String.valueOf(bookId), String.valueOf(chapterId)).limit(limit).find(ChapterInfo.class);
    }

    // Appends to an existing chapter list, or saves a new one if the book has none yet
    public static void insertChapterList(int bookId, List<ChapterInfo> list) throws Exception {
        // Each incoming entry is copied into a fresh ChapterInfo carrying only bookId, chapterId,
        // title and is_free, so its other fields stay at defaults and the passed objects
        // themselves are not saved.
        if (getChapterList(bookId).size() > 0) {
            for (ChapterInfo chapterInfo : list) {
                ChapterInfo chapterInfo2 = new ChapterInfo();
                chapterInfo2.setBookId(bookId);
                chapterInfo2.setChapterId(chapterInfo.getChapterId());
                chapterInfo2.setChapter_title(chapterInfo.getChapter_title());
                chapterInfo2.setIs_free(chapterInfo.getIs_free());
                chapterInfo2.save();
            }
            // Runs after the inserts, so getLastChapterId sees the new rows.
            CollectionUtils.updateBookLastChapter(bookId, getLastChapterId(bookId));
            return;
        }
        saveChapterList(bookId, list);
    }

    public static void saveChapterList(int bookId, List<ChapterInfo> list) throws Exception {
        for (ChapterInfo chapterInfo : list) {
            // Sets bookId on the caller's objects in place before saveAll, overriding whatever
            // bookId setData read from JSON.
            chapterInfo.setBookId(bookId);
        }
        DataSupport.saveAll(list);
        CollectionUtils.updateBookLastChapter(bookId, getLastChapterId(bookId));
    }

    public static void updateContent(int bookId, int chapterId, String content) {
        // Only the content is non-default on this object, so updateAll changes the content alone
        // on matching rows; a null content leaves rows unchanged, and if no cached row matches,
        // nothing is written.
        ChapterInfoModel chapterInfoModel = new ChapterInfoModel();
        chapterInfoModel.setChapterContent(content);
        chapterInfoModel.updateAll("bookId = ? and chapterId = ? ", String.valueOf(bookId), String.valueOf(chapterId));
    }

    public static void updateFree(int bookId, int chapterId, int is_free) {
        ChapterInfo chapterInfo = new ChapterInfo();
        chapterInfo.setBookId(bookId);
        // An is_free of 0 is the int default, which LitePal's updateAll skips, so it is
        // marked with setToDefault to be written.
        chapterInfo.setIs_free(is_free);
        if (is_free == 0) {
            chapterInfo.setToDefault("is_free");
        }
        chapterInfo.updateAll("bookId = ? and chapterId = ? ", String.valueOf(bookId), String.valueOf(chapterId));
    }
}
