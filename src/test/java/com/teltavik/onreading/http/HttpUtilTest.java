package com.teltavik.onreading.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.teltavik.onreading.Screens;
import com.teltavik.onreading.bean.BookDetailBean;
import com.teltavik.onreading.bean.BookShelfBean;
import com.teltavik.onreading.bean.userinfo.UserBean;
import com.teltavik.onreading.db.CollectionUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;



/**
 * Posts through HttpUtil to the book-server stand-in and parses the answers with the app's beans.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {

    @Before
    public void startServer() {
        Screens.server();
    }

    /** Posts and runs the main looper until xUtils delivers the answer. */
    private static String post(String url, String... keyValues) throws InterruptedException {
        String[] answer = new String[1];
        Throwable[] error = new Throwable[1];
        HttpUtil.PostSign(url, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                answer[0] = result;
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                error[0] = ex;
            }
        }, keyValues);
        long end = System.currentTimeMillis() + 10000;
        while (answer[0] == null && error[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (error[0] != null) throw new AssertionError(error[0]);
        assertNotNull("no answer from " + url, answer[0]);
        return answer[0];
    }

    @Test
    public void addToShelfThenListIt() throws Exception {
        UserBean login = new Gson().fromJson(post(NetPath.REFRESH_TOKEN, "google_ad_id", "", "google_device_token", "t"), UserBean.class);
        assertEquals(0, login.error);
        assertTrue(login.data.user.id > 0);
        assertEquals(1, login.data.other.switch_pay_google_inapp);

        assertEquals(0, new Gson().fromJson(post(NetPath.ADD_BOOKSHELF, "book_id", "2"), BookShelfBean.class).error);
        BookShelfBean shelf = new Gson().fromJson(post(NetPath.GET_BOOKSHELF, "versioncode", "1", "book_chapter", ""), BookShelfBean.class);
        assertEquals(0, shelf.error);
        assertEquals(1, shelf.data.bookshelfNum);
        assertEquals(2, shelf.data.book.get(0).id);
        assertEquals("Ashes of the Ninth Kingdom", shelf.data.book.get(0).title);
        assertNotNull(shelf.data.book.get(0).chapter);

        // The app's own path: ApiUtils adds the book from its detail page and mirrors it locally.
        BookDetailBean detail = new Gson().fromJson(post(NetPath.BOOKDETAIL, "book_id", "4"), BookDetailBean.class);
        assertEquals(0, detail.data.book_info.is_add);
        ApiUtils.getInstance().addBookShelf(RuntimeEnvironment.getApplication(), detail.data.book_info);
        long end = System.currentTimeMillis() + 10000;
        while (!CollectionUtils.isCollection(4) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(CollectionUtils.isCollection(4));
        shelf = new Gson().fromJson(post(NetPath.GET_BOOKSHELF, "versioncode", "1", "book_chapter", CollectionUtils.getBooksUpdateInfo()), BookShelfBean.class);
        assertEquals(2, shelf.data.bookshelfNum);
        assertEquals(4, shelf.data.book.get(0).id);
        assertEquals(1, shelf.data.book.get(0).is_add);
    }
}
