/*
 * Initialises on process start, in this order: the shared context holder, xUtils, Firebase, the
 * Facebook SDK with the app id from resources, LitePal and the crash handler.
 */
package com.teltavik.onreading;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.teltavik.onreading.util.CrashHandler;

import org.litepal.LitePal;
import org.xutils.x;

import common.core.util.ContextHolder;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextHolder.init(this);
        x.Ext.init(this);
        FirebaseApp.initializeApp(this);
        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id));
        FacebookSdk.sdkInitialize(this);
        LitePal.initialize(this);
        CrashHandler.getInstance().init(this);
    }
}
