/*
 * Holds the test-mode switch and the ad unit IDs used in test mode. When isTest is true, NAds and
 * OAd take the matching TEST_ constant instead of reading their string resources.
 */
package com.demo.ads;

public class AD {
    /*广告测试
    官方测试ID:
            横幅
    ca-app-pub-3940256099942544/6300978111
    插页
    ca-app-pub-3940256099942544/1033173712
    视频
    ca-app-pub-3940256099942544/5224354917
    插页视频
    ca-app-pub-3940256099942544/8691691433
    开屏
    ca-app-pub-3940256099942544/3419835294
    原生
    ca-app-pub-3940256099942544/2247696110
    原生视频
    ca-app-pub-3940256099942544/1044960115*/

    public static boolean isTest = false;

    public static final String TEST_GOOGLE_B_ADS_ID = "ca-app-pub-3940256099942544/6300978111";

    /**
     * In test mode NAds gives the N_V ID to its first two slots and the N_I ID to its last.
     */
    public static final String TEST_GOOGLE_N_V_ADS_ID = "ca-app-pub-3940256099942544/1044960115";
    public static final String TEST_GOOGLE_N_I_ADS_ID = "ca-app-pub-3940256099942544/2247696110";

    public static final String TEST_GOOGLE_I_I_ADS_ID = "ca-app-pub-3940256099942544/1033173712";
    public static final String TEST_GOOGLE_I_V_ADS_ID = "ca-app-pub-3940256099942544/8691691433";
    public static final String TEST_GOOGLE_V_ADS_ID = "ca-app-pub-3940256099942544/5224354917";
    public static final String TEST_GOOGLE_APPOPEN_ADS_ID = "ca-app-pub-3940256099942544/3419835294";

}
