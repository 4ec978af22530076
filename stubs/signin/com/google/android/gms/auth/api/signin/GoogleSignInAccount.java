// Stand-in for Google Sign-In's account (play-services-auth): id, name and e-mail of the local account.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    private final String id, displayName, email;

    GoogleSignInAccount(String id, String displayName, String email) {
        this.id = id;
        this.displayName = displayName;
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }
}
