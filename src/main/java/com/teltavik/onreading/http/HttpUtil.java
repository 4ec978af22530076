package com.teltavik.onreading.http;

import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.bean.userinfo.UserInfo;
import com.teltavik.onreading.util.LanguageHelper;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import common.base.util.AppInfoUtil;

/**
 * Signed POST requests to the book server through xUtils, which calls back on the main thread.
 */
public class HttpUtil {

    /**
     * keyValues are alternating keys and values. The user id and token, device id, language,
     * version name and sign go with every request.
     */
    public static void PostSign(String url, HttpCallBack<String> callBack, String... keyValues) {
        RequestParams params = new RequestParams(url);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            params.addBodyParameter(keyValues[i], keyValues[i + 1]);
        }
        UserInfo user = CCC.user();
        params.addBodyParameter("user_id", String.valueOf(user.id));
        params.addBodyParameter("token", user.token);
        params.addBodyParameter("device_id", CCC.getDeviceID());
        params.addBodyParameter("language", LanguageHelper.getCurrentLanguageName());
        params.addBodyParameter("version", AppInfoUtil.getVersionName());
        params.addBodyParameter("sign", CCC.getSign());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                callBack.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
