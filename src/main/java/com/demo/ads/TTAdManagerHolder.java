/*
 * A static init entry point that passes the context to doInit, whose body is empty.
 */
package com.demo.ads;

import android.content.Context;

public class TTAdManagerHolder {
    private static boolean sInit;

    public static void init(Context context) {
        doInit(context);
    }

    private static void doInit(Context context) {
    }
}
