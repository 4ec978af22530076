/*
 * Shows which provider was used last, then on a button tap gets an account id from Google or
 * Facebook and posts it to that provider's signed endpoint. A reply with error 0 wipes the local
 * database, stores the sign, user, config and notice objects and the provider name in SpHelper,
 * sends two refresh broadcasts and returns to the main screen. Any failure only shows a toast and
 * changes nothing. Skip goes straight to the main screen.
 */
package com.teltavik.onreading.ui.activity;

import android.content.Intent;
import android.view.View;

import com.demo.ads.R;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;
import com.teltavik.onreading.base.BaseActivity;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.bean.userinfo.UserBean;
import com.teltavik.onreading.databinding.ActivityLoginBinding;
import com.teltavik.onreading.db.DbOpterUtil;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;

import java.util.Collections;

import common.base.listener.SafeClickListener;
import common.base.util.SpHelper;
import common.base.util.ToastUtil;
import signin.FacebookSignIn;

/**
 * Login screen: Google or Facebook sign-in, posted to the server, which answers the user as the
 * start-up login does; skip goes on to the main screen with the device account.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    @Override
    public void initBind() {
    }

    @Override
    public void configViews() {
        // A null or unknown value hides both labels, because each comparison calls equals on the
        // constant.
        String last = SpHelper.getInstance().getString("last_login");
        mBinding.lastLoginByGoogle.setVisibility("google".equals(last) ? View.VISIBLE : View.GONE);
        mBinding.lastLoginByFacebook.setVisibility("facebook".equals(last) ? View.VISIBLE : View.GONE);
        mBinding.googleBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                // Only the silent sign-in is attempted, and any failure ends in the generic error
                // toast without a Google sign-in screen being shown.
                GoogleSignIn.getClient(LoginActivity.this, GoogleSignInOptions.DEFAULT_SIGN_IN).silentSignIn()
                        .addOnCompleteListener(task -> {
                            if (task.isSuccessful()) {
                                GoogleSignInAccount account = task.getResult();
                                // The arguments after the provider name alternate key and value
                                // and are handed unchanged to PostSign, here google_id, email and
                                // nickname.
                                login(NetPath.LOGIN_GOOGLE, "google", "google_id", account.getId(),
                                        "email", account.getEmail(), "nickname", account.getDisplayName());
                            } else {
                                ToastUtil.showRes(R.string.system_error_text);
                            }
                        });
            }
        });
        mBinding.facebookBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                FacebookSignIn.logIn(LoginActivity.this, Collections.singletonList("public_profile"), new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult result) {
                        // Facebook sends only the user id taken from the access token, and a
                        // cancelled login does nothing.
                        login(NetPath.LOGIN_FACEBOOK, "facebook", "facebook_id", result.getAccessToken().getUserId());
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException error) {
                        ToastUtil.showRes(R.string.system_error_text);
                    }
                });
            }
        });
        mBinding.skipBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                openMain();
            }
        });
    }

    /**
     * url picks the endpoint, way is the name saved as last_login, and keyValues become the
     * request's key-value pairs.
     */
    private void login(String url, String way, String... keyValues) {
        HttpUtil.PostSign(url, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                UserBean response = new Gson().fromJson(s, UserBean.class);
                // A non-zero error shows the server's msg and returns before anything is cleared
                // or stored, so the previous session's data stays.
                if (response.error != 0) {
                    ToastUtil.show(response.msg);
                    return;
                }
                // Another account's books and chapters must not stay on this device.
                DbOpterUtil.clearDb();
                // Everything is saved before the two broadcasts go out, so receivers that reload
                // user or bookshelf data find the new account.
                SpHelper.getInstance().putString("sign", response.data.sign);
                SpHelper.getInstance().putObject("user_info", response.data.user);
                SpHelper.getInstance().putObject("config_info", response.data.other);
                SpHelper.getInstance().putObject("notice_info", response.data.notice);
                SpHelper.getInstance().putLong("reader_show_Ad", response.data.other.gold_exchange_time);
                SpHelper.getInstance().putString("last_login", way);
                sendBroadcast(new Intent(CCC.TAG_REFRESH_USER_DATA_ACTION));
                sendBroadcast(new Intent(CCC.TAG_BOOKSHELF_FILTER_ACTION));
                openMain();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showRes(R.string.system_error_text);
            }
        }, keyValues);
    }

    // The main screen left open under Settings comes back rather than a second one on top.
    private void openMain() {
        // CLEAR_TOP removes activities above an existing MainActivity, and SINGLE_TOP hands it
        // this intent instead of creating a new one. finish() then takes the login screen off the
        // back stack.
        startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}
