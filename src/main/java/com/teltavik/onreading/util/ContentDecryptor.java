package com.teltavik.onreading.util;

import com.teltavik.onreading.R;

import common.core.util.ContextHolder;

/**
 * The signing key, read from the app's settings (string resource sign_key).
 */
public class ContentDecryptor {

    public static String getKey() {
        return ContextHolder.getContext().getString(R.string.sign_key);
    }
}
