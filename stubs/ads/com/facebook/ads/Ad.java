// Stand-in for the Facebook Audience Network Ad (any ad, as passed to its listeners).
package com.facebook.ads;

public interface Ad {
}
