/*
 * Sends two kinds of signed POST through HttpUtil. addBookShelf adds a book to the server shelf
 * and, when the reply has error 0, saves it through CollectionUtils, broadcasts the bookshelf
 * action and shows a success toast. postAd reports an ad event and ignores the reply. The single
 * instance is created lazily and holds no state.
 */
package com.teltavik.onreading.http;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.teltavik.onreading.R;
import com.teltavik.onreading.base.BaseBean;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.bean.book.BookInfoBean;
import com.teltavik.onreading.db.CollectionUtils;

import common.base.util.ToastUtil;

/**
 * Shelf additions and ad reports shared by several screens.
 */
public class ApiUtils {

    private static ApiUtils instance;

    public static ApiUtils getInstance() {
        if (instance == null) instance = new ApiUtils();
        return instance;
    }

    /**
     * On success the book is mirrored locally and the shelf is told to reload.
     */
    public void addBookShelf(Context context, BookInfoBean book) {
        HttpUtil.PostSign(NetPath.ADD_BOOKSHELF, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // A reply that Gson can't parse into BaseBean throws here and is only logged,
                    // so neither toast appears.
                    BaseBean bean = new Gson().fromJson(result, BaseBean.class);
                    if (bean.error == 0) {
                        CollectionUtils.addBook(book);
                        context.sendBroadcast(new Intent(CCC.TAG_BOOKSHELF_FILTER_ACTION));
                        ToastUtil.showRes(R.string.book_add_success);
                    } else {
                        ToastUtil.showRes(R.string.book_add_fail);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network failure shows the same fail toast as a non-zero error code.
                ToastUtil.showRes(R.string.book_add_fail);
            }
        }, "book_id", String.valueOf(book.id));
    }

    /**
     * status: 1 load start, 2 loaded, 3 shown, 4 rewarded.
     */
    public void postAd(int position, int adService, int status) {
        // Overload for callers without a book: the book id sent is 0.
        postAd(0, position, adService, status);
    }

    public void postAd(int bookId, int position, int adService, int status) {
        // Success and failure are both ignored, so a lost report is not retried.
        HttpUtil.PostSign(NetPath.postAd, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        }, "book_id", String.valueOf(bookId), "position", String.valueOf(position),
                "adService", String.valueOf(adService), "status", String.valueOf(status));
    }
}
