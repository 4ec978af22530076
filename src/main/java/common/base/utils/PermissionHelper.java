/*
 * A singleton that holds one pending Callback between requesting permissions and the Activity
 * forwarding the system's answer. requestPermissions answers at once when every permission is
 * held; otherwise it stores the callback and requests under REQUEST_CODE.
 * onRequestPermissionsResult then fires that callback once and clears it. A second request made
 * before the first is answered replaces the stored callback, so only the latest one is called.
 */
package common.base.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for runtime permissions and tells the Callback the answer. The Activity that asked passes
 * its onRequestPermissionsResult here.
 */
public class PermissionHelper {

    public static final int REQUEST_CODE = 1001;

    private static PermissionHelper instance;

    private Callback callback;

    public interface Callback {
        void onSuccess();

        void onFailure();
    }

    public static synchronized PermissionHelper getInstance() {
        if (instance == null) {
            instance = new PermissionHelper();
        }
        return instance;
    }

    /**
     * Calls back onSuccess at once when every permission is held; otherwise asks for them.
     */
    public void requestPermissions(Activity activity, String[] permissions, Callback cb) {
        if (allGranted(activity, permissions)) {
            // Drops any older pending callback, so a late result for that earlier request is
            // ignored.
            callback = null;
            cb.onSuccess();
            return;
        }
        callback = cb;
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        Callback cb = callback;
        // Cleared before calling out, so a callback that starts a new request keeps the callback
        // that request stores.
        callback = null;
        // An empty result array, which the system gives when the request is cancelled, counts as
        // denied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            cb.onSuccess();
        } else {
            cb.onFailure();
        }
    }

    private boolean allGranted(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
