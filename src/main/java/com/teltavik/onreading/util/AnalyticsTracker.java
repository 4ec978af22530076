/*
 * A lazily created singleton turns each track call into one Log.i line: the event name, a space,
 * then its parameters as space-separated key=value pairs. For example, trackAdClick(context, 3)
 * logs "ad_click ad_slot=3".
 */
package com.teltavik.onreading.util;

import android.content.Context;
import android.util.Log;

/**
 * App events (opens, searches, ads, checkouts and purchases). There is no analytics service in the
 * app, so every event is written to the log under the tag "AnalyticsTracker".
 */
public class AnalyticsTracker {

    private static final String TAG = "AnalyticsTracker";

    private static AnalyticsTracker instance;

    public static AnalyticsTracker getInstance() {
        // The tracker has no fields, so whichever instance is returned logs in exactly the same
        // way.
        if (instance == null) instance = new AnalyticsTracker();
        return instance;
    }

    private void log(String event, String params) {
        Log.i(TAG, event + " " + params);
    }

    public void trackAppOpen(Context context) {
        // app_open has no parameters, so its line ends with the space after the event name.
        log("app_open", "");
    }

    public void trackSearch(Context context, String searchTerm) {
        log("search", "search_term=" + searchTerm);
    }

    public void trackAchievement(Context context, String achievementId) {
        log("unlock_achievement", "achievement_id=" + achievementId);
    }

    public void trackAdLoad(Context context, int adSlot) {
        log("ad_load", "ad_slot=" + adSlot);
    }

    public void trackAdClick(Context context, int adSlot) {
        log("ad_click", "ad_slot=" + adSlot);
    }

    public void trackAdImpression(Context context, int adSlot) {
        log("ad_impression", "ad_slot=" + adSlot);
    }

    public void trackAdReward(Context context, int adSlot) {
        log("ad_reward", "ad_slot=" + adSlot);
    }

    public void trackBeginCheckout(Context context, String method, String itemId, String currency, double value) {
        // value uses Java's default double formatting, so 4.99 logs as value=4.99 and 5 as
        // value=5.0. A null string argument appears as the text null.
        log("begin_checkout", "payment_type=" + method + " item_id=" + itemId + " currency=" + currency + " value=" + value);
    }

    public void trackPurchase(Context context, String transactionId, String currency, double value) {
        log("purchase", "transaction_id=" + transactionId + " currency=" + currency + " value=" + value);
    }
}
