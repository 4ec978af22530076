// Stand-in for the Vungle mediation adapter's VungleConsent (GDPR consent; nothing is sent anywhere).
package com.vungle.mediation;

import com.vungle.warren.Vungle;

public class VungleConsent {
    public static void updateConsentStatus(Vungle.Consent consent, String consentMessageVersion) {
    }
}
