// Stand-in for Google Sign-In's client (play-services-auth): the account is this device's local one.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Always succeeds at once, unlike Google's silentSignIn, which can fail.
        return Tasks.forResult(new GoogleSignInAccount("g" + device, "Reader", "reader@localhost"));
    }
}
