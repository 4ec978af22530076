// Stand-in for the AdMob mediation adapter of AdColony (named only as the key of its extras).
package com.jirbo.adcolony;

public class AdColonyAdapter {
}
