/*
 * Gathers app-wide constants and static helpers backed by SpHelper storage: cache paths, broadcast
 * actions built on the package name, flags shared between screens, the stored config and user, a
 * device id, a doubly hashed sign and a per-day reading-time counter.
 */
package com.teltavik.onreading.base;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import common.core.util.ContextHolder;
import core.base.utils.FormatUtils;
import common.core.util.DeviceUtils;
import common.base.util.SpHelper;

import com.teltavik.onreading.bean.userinfo.ConfigInfo;
import com.teltavik.onreading.bean.userinfo.UserInfo;
import com.teltavik.onreading.util.ContentDecryptor;
import com.teltavik.onreading.util.LanguageHelper;

import org.xutils.common.util.MD5;

public class CCC {

	/**
	 * Computed once at class load, so ContextHolder must already hold a context by then.
	 */
	public static String PATH_DATA = rootPath();
	public static String PATH_TXT = PATH_DATA + "/book/";
	private static String packageStr = "com.teltavik.onreading";
	public static final String TAG_EXITAPP_FILTER_ACTION = packageStr + ".intent.action.exitapp";
	public static final String TAG_BOOKSHELF_FILTER_ACTION = packageStr + ".intent.action.bookshelf";
	public static final String TAG_REFRESH_FILTER_ACTION = packageStr + ".intent.action.refresh";
	public static final String READ_BOOK_CLOSE = packageStr + ".readlib.ReadActivity_close";
	public static final String REFRESH_COUPON_INFO = packageStr + ".readlib.ReadActivity_Pay";
	public static final String WEB_PAY_RESULT = packageStr + ".intent.action.web_pay";
	public static final String PAY_RESULT = packageStr + ".readlib.PAY_RESULT";
	public static final String SUB_RESULT = packageStr + ".readlib.SUB_RESULT";
	public static final String TAG_REFRESH_USER_DATA_ACTION = packageStr + ".intent.action.refresh.user.data";
	/**
	 * When either flag is true, MineFragment's subscribe button re-initialises that billing helper
	 * before opening the subscription screen.
	 */
	public static boolean PAY_STATUS_FAIL = false;
	public static boolean SUB_STATUS_FAIL = false;
	/**
	 * A value above 0 makes MineFragment show the rewarded mission icon.
	 */
	public static int TASK_REWARD;
	public static float hwRatio = 1.38f;
	public static boolean IS_OPEN_APP_FIRST_SHOW_BOOKSTORE = false;

	/**
	 * Returns null when reading the stored config throws.
	 */
	public static ConfigInfo config() {
		try {
			return SpHelper.getInstance().getObject("config_info", ConfigInfo.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Below API 23 the IMEI is tried first; an empty or failed result, or any newer API, falls
	 * back to the Android ID, and null is returned if both fail.
	 */
	public static String getDeviceID() {
		String deviceID = null;
		try {
			if (Build.VERSION.SDK_INT < 23) {
				deviceID = DeviceUtils.getImei();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			if (TextUtils.isEmpty(deviceID)) {
				deviceID = DeviceUtils.getAndroidId();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return deviceID;
	}

	public static String getSign() {
		String s = ContentDecryptor.getKey();
		// The outer MD5 is taken over the string produced by the inner one.
		return MD5.md5(MD5.md5(s));
	}


	/**
	 * Only English checks the stored gender, where an unset value counts as female; the Thai
	 * branch is empty, so Thai and every other language return false.
	 */
	public static boolean isFemale() {
		if (LanguageHelper.isEnglish()) {
			return TextUtils.equals(SpHelper.getInstance().getString("user_gender", "female"), "female");
		} else if (LanguageHelper.isThai()) {
		}
		return false;
	}

	public static boolean isSignIn() {
		// True if the local per-user flag is set or the server's is_sign time, in seconds and
		// scaled by 1000 to milliseconds, falls on today's yyyy-MM-dd date.
		boolean b = SpHelper.getInstance().getBoolean("isSignIn_" + user().id, false);
		String timeStr1 = FormatUtils.format(user().is_sign * 1000L, "yyyy-MM-dd");
		String timeStr2 = FormatUtils.format(System.currentTimeMillis(), "yyyy-MM-dd");
		b = b || TextUtils.equals(timeStr1, timeStr2);
		return b;
	}

	public static boolean isVipTime() {
		// reader_show_Ad holds an end time in seconds, so the current time is divided by 1000
		// before comparing.
		return user().isSubVip() == 1 || SpHelper.getInstance().getLong("reader_show_Ad", 0L) > System.currentTimeMillis() / 1000;
	}

	public static boolean readTimeIsOver() {
		String readTimeKeyStr = readTimeKey();
		int total_time = SpHelper.getInstance().getInt(readTimeKeyStr, 0);
		ConfigInfo configInfo = config();
		// The limit is unit_minute × 60, e.g. 30 gives 1800; a missing config or a limit of 0 or
		// less never counts as over.
		return configInfo != null && configInfo.unit_minute > 0 && total_time > configInfo.unit_minute * 60;
	}

	public static String readTimeKey() {
		String str = FormatUtils.format(System.currentTimeMillis(), "yyyy-MM-dd");
		// Keying by today's date makes each day's counter start from 0 without an explicit reset.
		String readTimeKeyStr = str + "_read_time";
		return readTimeKeyStr;
	}

	public static void resetReadTime() {
		String readTimeKeyStr = readTimeKey();
		SpHelper.getInstance().putInt(readTimeKeyStr, 0);
		SpHelper.getInstance().putLong("read_time_unlock", 0L);
	}

	/**
	 * 阅读数据的存储路径
	 */
	private static String rootPath() {
		String cacheUrl = "";
		try {
			// External cache when storage is mounted, internal otherwise; on an exception cacheUrl
			// stays empty and the result is "/cache".
			cacheUrl = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? ContextHolder.getContext().getExternalCacheDir().getPath() : ContextHolder.getContext().getCacheDir().getPath();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cacheUrl + "/cache";
	}

	public static void saveReadTime(int val) {
		String readTimeKeyStr = readTimeKey();
		int total_time = SpHelper.getInstance().getInt(readTimeKeyStr, 0);
		total_time += val;
		SpHelper.getInstance().putInt(readTimeKeyStr, total_time);
	}

	/**
	 * Never returns null: a missing or unreadable stored user, or one with id 0, is replaced by a
	 * new UserInfo.
	 */
	public static UserInfo user() {
		UserInfo userInfo = null;
		try {
			userInfo = SpHelper.getInstance().getObject("user_info", UserInfo.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (userInfo == null) {
			userInfo = new UserInfo();
		} else {
			if (userInfo.id == 0) {
				userInfo = new UserInfo();
			}
		}
		return userInfo;
	}
}
