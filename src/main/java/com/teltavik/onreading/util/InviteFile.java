/*
 * Fixed image path under the external storage root, resolved once at class load.
 */
package com.teltavik.onreading.util;

import android.os.Environment;

public class InviteFile {
    public static final String invitePath = Environment.getExternalStorageDirectory().getPath() + "/ReadMe/invite.jpg";
}
