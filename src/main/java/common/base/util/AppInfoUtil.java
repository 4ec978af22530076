/*
 * Reads the version name, version code and manifest channel meta-data from the PackageManager,
 * using ContextHolder's Context, so ContextHolder.init must have run first. Each getter catches
 * NameNotFoundException and returns a fallback instead: "" for text, 0 for the code.
 */
package common.base.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import common.core.util.ContextHolder;

/**
 * The app's version and distribution channel.
 */
public class AppInfoUtil {

    private static PackageInfo packageInfo() throws PackageManager.NameNotFoundException {
        Context context = ContextHolder.getContext();
        // Flags 0 fetches the basic package info, which already carries versionName and
        // versionCode.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    public static String getVersionName() {
        try {
            return packageInfo().versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int getVersionCode() {
        try {
            return packageInfo().versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The "channel" meta-data of the application in the manifest; "" when there is none.
     */
    public static String getChannel() {
        try {
            Context context = ContextHolder.getContext();
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("channel") != null) {
                // String.valueOf also covers non-string meta-data: a channel declared as 123 is
                // read back as an Integer and returned as "123".
                return String.valueOf(info.metaData.get("channel"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
