package common.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.teltavik.onreading.bean.userinfo.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;

import common.core.util.ContextHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpHelperTest {

    @Before
    public void setUp() {
        ContextHolder.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void objectRoundTripThroughJson() {
        UserInfo user = new UserInfo();
        user.id = 1001;
        user.token = "tok";
        user.coupon_float = 12.5;
        user.subvip_time = 1700000000L;
        SpHelper.getInstance().putObject("user_info", user);

        UserInfo back = SpHelper.getInstance().getObject("user_info", UserInfo.class);
        assertEquals(1001, back.id);
        assertEquals("tok", back.token);
        assertEquals(12.5, back.coupon_float, 0.0);
        assertEquals(1700000000L, back.subvip_time);
        assertTrue(SpHelper.getInstance().getString("user_info").contains("\"id\":1001"));
    }

    @Test
    public void missingKeysGiveTheirDefaults() {
        assertNull(SpHelper.getInstance().getObject("config_info", UserInfo.class));
        assertNull(SpHelper.getInstance().getStringSet("searchHis"));
        assertEquals("", SpHelper.getInstance().getString("fcm_token"));
        assertEquals("female", SpHelper.getInstance().getString("user_gender", "female"));
        assertEquals(0L, SpHelper.getInstance().getLong("reader_show_Ad", 0L));
        assertTrue(SpHelper.getInstance().getBoolean("isFirst1", true));
    }

    @Test
    public void valuesAreKeptAndRemoved() {
        SpHelper sp = SpHelper.getInstance();
        sp.putLong("reader_show_Ad", 1800000000L);
        sp.putInt("read_time", 42);
        sp.putBoolean("isFirst1", false);
        sp.putStringSet("searchHis", new HashSet<>(Arrays.asList("a", "b")));
        sp.putString("user_gender", "male");

        assertEquals(1800000000L, sp.getLong("reader_show_Ad", 0L));
        assertEquals(42, sp.getInt("read_time", 0));
        assertFalse(sp.getBoolean("isFirst1", true));
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), sp.getStringSet("searchHis"));
        assertEquals("male", sp.getStringOrDefault("user_gender", "female"));

        assertTrue(sp.contains("user_gender"));
        sp.remove("user_gender");
        assertFalse(sp.contains("user_gender"));
    }
}
