/*
 * Process-wide crash handler. Once init installs the shared instance as the default
 * uncaught-exception handler, any uncaught throwable is logged, ReadTimeTracker.postReadTime is
 * called and the process is killed.
 */
package com.teltavik.onreading.util;

import android.annotation.SuppressLint;
import android.content.Context;

import common.base.log.LogUtil;

public class CrashHandler implements Thread.UncaughtExceptionHandler{

    @SuppressLint("StaticFieldLeak")
    private static CrashHandler instance;

    public static CrashHandler getInstance(){
        if(instance == null)instance = new CrashHandler();
        return instance;
    }

    public void init(Context context){
        Thread.setDefaultUncaughtExceptionHandler(this);
        context = context.getApplicationContext();
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        LogUtil.print("",t + "" + e);
        // Must run before killProcess, which ends the process at once.
        ReadTimeTracker.postReadTime();
        android.os.Process.killProcess(android.os.Process.myPid());
    }


}
