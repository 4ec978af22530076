// Stand-in for the Google Mobile Ads AdListener (events of a native ad load).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdOpened() {
    }
}
