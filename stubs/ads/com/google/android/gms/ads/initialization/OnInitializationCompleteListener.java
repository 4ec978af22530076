// Stand-in for the Google Mobile Ads OnInitializationCompleteListener (end of MobileAds.initialize).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
