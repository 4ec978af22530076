// Stand-in for the AdColony mediation adapter's AdColonyBundleBuilder (request extras; the stand-in ignores them).
package com.jirbo.adcolony;

import android.os.Bundle;

public class AdColonyBundleBuilder {
    public static void setShowPrePopup(boolean show) {
    }

    public static void setShowPostPopup(boolean show) {
    }

    public static Bundle build() {
        return new Bundle();
    }
}
