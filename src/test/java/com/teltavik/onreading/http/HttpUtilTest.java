package com.teltavik.onreading.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.teltavik.onreading.bean.BookShelfBean;
import com.teltavik.onreading.bean.userinfo.UserBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;

import bookserver.BookServer;

/**
 * Posts through HttpUtil to the book-server stand-in and parses the answers with the app's beans.
 * NetPath reads onreading.host once, when it loads, so the property is set before the first test
 * touches it; a JVM that already set it keeps its port.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {

    private static BookServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        String host = System.getProperty("onreading.host");
        server = new BookServer();
        server.start(host == null ? 0 : URI.create(host).getPort());
        System.setProperty("onreading.host", "http://127.0.0.1:" + server.port() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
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
    }
}
