// Stand-in for the Facebook mediation adapter's FacebookExtras (request extras; the stand-in ignores them).
package com.google.ads.mediation.facebook;

import android.os.Bundle;

public class FacebookExtras {
    public FacebookExtras setNativeBanner(boolean nativeBanner) {
        return this;
    }

    public Bundle build() {
        return new Bundle();
    }
}
