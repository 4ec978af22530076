package core.base.utils;

import android.text.TextUtils;

import org.json.JSONObject;

import common.base.util.SpHelper;

/**
 * The signed-in user, read from the JSON stored under "user_info".
 */
public class UserUtils {

    /**
     * The user's "nickname"; "" when none is stored.
     */
    public static String getNickName() {
        String json = SpHelper.getInstance().getString("user_info");
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        try {
            return new JSONObject(json).optString("nickname");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
