package common.base.util;

/**
 * Readies the helper library on the application Context that ContextHolder holds: opens the
 * app's key/value store.
 */
public class InitHelper {

    public static void init() {
        SpHelper.getInstance();
    }
}
