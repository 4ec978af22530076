// Stand-in for the Vungle mediation adapter's VungleExtrasBuilder (request extras; the stand-in ignores them).
package com.vungle.mediation;

import android.os.Bundle;

public class VungleExtrasBuilder {
    public VungleExtrasBuilder(String[] placements) {
    }

    public VungleExtrasBuilder setAdOrientation(int orientation) {
        return this;
    }

    public VungleExtrasBuilder setSoundEnabled(boolean enabled) {
        return this;
    }

    public VungleExtrasBuilder setUserId(String userId) {
        return this;
    }

    public Bundle build() {
        return new Bundle();
    }
}
