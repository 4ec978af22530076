// Stand-in for the AppLovin mediation adapter's AppLovinExtras (request extras; the stand-in ignores them).
package com.applovin.mediation;

import android.os.Bundle;

public class AppLovinExtras {
    public static class Builder {
        public Builder setMuteAudio(boolean muteAudio) {
            return this;
        }

        public Bundle build() {
            return new Bundle();
        }
    }
}
