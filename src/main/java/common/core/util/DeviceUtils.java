/*
 * Reads device identifiers through ContextHolder's Context: the telephony device id and the
 * Settings.Secure ANDROID_ID.
 */
package common.core.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Device identifiers.
 */
public class DeviceUtils {

    /**
     * The IMEI (needs READ_PHONE_STATE); CCC asks for it below API 23 only.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei() {
        TelephonyManager tm = (TelephonyManager) ContextHolder.getContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Without READ_PHONE_STATE this throws SecurityException. The annotation only silences
        // lint and does not check the permission.
        return tm.getDeviceId();
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        return Settings.Secure.getString(ContextHolder.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }
}
