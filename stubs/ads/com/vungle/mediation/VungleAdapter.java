// Stand-in for the AdMob mediation adapter of Vungle (named only as the key of its extras).
package com.vungle.mediation;

public class VungleAdapter {
}
