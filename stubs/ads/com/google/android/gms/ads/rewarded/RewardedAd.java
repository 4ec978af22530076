// Stand-in for the Google Mobile Ads RewardedAd: every load succeeds; a show opens, rewards and closes, all on the main thread.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        // The answer comes after whatever the caller queues in this turn, as a network answer would.
        main.post(() -> main.post(() -> {
            loaded = true;
            callback.onRewardedAdLoaded();
        }));
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        // A loaded ad is shown once.
        loaded = false;
        main.post(callback::onRewardedAdOpened);
        main.post(() -> callback.onUserEarnedReward(new RewardItem()));
        main.post(callback::onRewardedAdClosed);
    }
}
