// Stand-in for the Facebook Audience Network NativeAd: every load reports no fill on the main thread, so no asset is ever shown.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        // The answer comes after whatever the caller queues in this turn, as a network answer would.
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> main.post(() -> config.listener.onError(this,
                new AdError(AdError.NO_FILL_ERROR_CODE, "No fill"))));
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView,
                                           List<View> clickableViews) {
    }

    public void unregisterView() {
    }

    public void destroy() {
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    public static class LoadAdConfig {
        private NativeAdListener listener;

        public LoadAdConfig withMediaCacheFlag(MediaCacheFlag flag) {
            return this;
        }

        public LoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
