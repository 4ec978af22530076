// Stand-in for the AppLovin SDK entry point: getInstance and initializeSdk do nothing.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static final AppLovinSdk instance = new AppLovinSdk();

    public static AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        return instance;
    }

    public void initializeSdk() {
    }
}
