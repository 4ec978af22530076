package com.teltavik.onreading.util;

import common.base.util.SpHelper;

import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;

/**
 * Reports reading time that has not reached the server yet. The reader keeps its place and the
 * seconds read since its last report in SpHelper under KEY_BOOK_ID, KEY_CHAPTER_ID and
 * KEY_UNPOSTED_TIME; this posts them to POST_READER_INFO as book_id, chapter_id and time.
 */
public class ReadTimeTracker {

    public static final String KEY_BOOK_ID = "reader_book_id";
    public static final String KEY_CHAPTER_ID = "reader_chapter_id";
    public static final String KEY_UNPOSTED_TIME = "reader_unposted_time";

    /**
     * The stored seconds are cleared once the server has taken them.
     */
    public static void postReadTime() {
        try {
            int seconds = SpHelper.getInstance().getInt(KEY_UNPOSTED_TIME, 0);
            HttpUtil.PostSign(NetPath.POST_READER_INFO, new HttpCallBack<String>() {
                @Override
                public void onSuccess(String result) {
                    int now = SpHelper.getInstance().getInt(KEY_UNPOSTED_TIME, 0);
                    SpHelper.getInstance().putInt(KEY_UNPOSTED_TIME, Math.max(now - seconds, 0));
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                }
            }, "book_id", String.valueOf(SpHelper.getInstance().getInt(KEY_BOOK_ID, 0)),
                    "chapter_id", String.valueOf(SpHelper.getInstance().getInt(KEY_CHAPTER_ID, 0)),
                    "time", String.valueOf(seconds));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
