// Stand-in for the AdMob mediation adapter of Facebook Audience Network (named only as the key of its extras).
package com.google.ads.mediation.facebook;

public class FacebookAdapter {
}
