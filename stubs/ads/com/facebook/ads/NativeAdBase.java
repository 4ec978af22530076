// Stand-in for the Facebook Audience Network NativeAdBase (base of native ads, with its media cache setting).
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    public enum MediaCacheFlag {
        ALL
    }
}
