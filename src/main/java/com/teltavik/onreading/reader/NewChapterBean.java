package com.teltavik.onreading.reader;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teltavik.onreading.bean.Komentar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One loaded chapter as the reader list shows it, read from the chapter object of
 * BOOK_DETAIL_DATA / CONTENT_NEXT. ReaderAdapter finds beans with indexOf, so equals stays identity.
 */
public class NewChapterBean {
    public int curId;
    public String name;
    public int haveZan;
    public int zan;
    public List<Komentar> komentars;
    // 0 not requested, 1 loading, 2 shown (nativeAd kept), 3 failed: see ReaderAdapter.setAdLayout.
    public int adLoadStatus;
    public Object nativeAd;
    // 0 when this is the book's last chapter.
    public int nextId;
    // The chapter before, 0 for the first.
    public int lastId;
    // The price in coins while the chapter is locked for this user, else 0 (and content is empty).
    public int needCoupon;
    private String content;

    NewChapterBean(JSONObject data) {
        curId = data.optInt("id");
        name = data.optString("chapter_title");
        content = data.optString("content");
        nextId = data.optInt("next_id");
        lastId = data.optInt("last_id");
        needCoupon = data.optInt("need_coupon");
        haveZan = data.optInt("have_zan");
        zan = data.optInt("zan");
        JSONArray comments = data.optJSONArray("comment");
        komentars = comments == null ? new ArrayList<>()
                : new Gson().fromJson(comments.toString(), new TypeToken<List<Komentar>>() {}.getType());
    }

    public String getContent() {
        return content;
    }
}
