// Stand-in for the AdColony SDK's AdColonyAppOptions (privacy and test settings; nothing is sent anywhere).
package com.adcolony.sdk;

public class AdColonyAppOptions {
    public void setPrivacyFrameworkRequired(String framework, boolean required) {
    }

    public void setPrivacyConsentString(String framework, String consent) {
    }

    public void setTestModeEnabled(boolean enabled) {
    }
}
