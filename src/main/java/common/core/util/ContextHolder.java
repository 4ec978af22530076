package common.core.util;

import android.content.Context;

/**
 * Holds the application Context for the helpers that take none. The Application calls
 * {@link #init(Context)} first thing.
 */
public class ContextHolder {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }
}
