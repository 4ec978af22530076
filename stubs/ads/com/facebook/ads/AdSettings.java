// Stand-in for the Facebook Audience Network AdSettings (test-mode settings; nothing happens).
package com.facebook.ads;

public class AdSettings {
    public static void setTestMode(boolean testMode) {
    }

    public static void addTestDevice(String deviceIdHash) {
    }

    public static void clearTestDevices() {
    }
}
