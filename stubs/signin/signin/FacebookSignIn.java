// Stand-in for the Facebook login, which needs Facebook's app and servers: signs in a local account and
// answers through Facebook's own callback and result types.
package signin;

import android.app.Activity;
import android.provider.Settings;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public final class FacebookSignIn {

    private FacebookSignIn() {
    }

    public static void logIn(Activity activity, List<String> permissions, FacebookCallback<LoginResult> callback) {
        String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        AccessToken token = new AccessToken("local-" + device, activity.getPackageName(), "f" + device, permissions,
                Collections.emptyList(), Collections.emptyList(), AccessTokenSource.CLIENT_TOKEN,
                null, new Date(), null);
        activity.runOnUiThread(() -> callback.onSuccess(new LoginResult(token, new HashSet<>(permissions), Collections.emptySet())));
    }
}
