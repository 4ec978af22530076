// Stand-in for the AdMob mediation adapter of AppLovin (named only as the key of its extras).
package com.applovin.mediation;

public class ApplovinAdapter {
}
