// Stand-in for the Google Mobile Ads AdapterStatus (the start-up state of one mediation adapter).
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    State getInitializationState();

    enum State {
        READY
    }
}
