/*
 * Wraps a single SharedPreferences file named "sp_data", opened on ContextHolder's Context, behind
 * a lazily created singleton. Each write goes through edit().apply(): later reads on this instance
 * see the new value at once, while the write to disk happens asynchronously. Objects are stored as
 * Gson JSON strings, so putObject and getObject share their keys with putString and getString.
 */
package common.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.Set;

import common.core.util.ContextHolder;

/**
 * The app's key/value store over SharedPreferences. Objects are stored as their JSON (Gson).
 */
public class SpHelper {

    private static final String SP_NAME = "sp_data";

    private static SpHelper instance;

    private final Context context;
    private final SharedPreferences sp;

    private SpHelper(Context context) {
        this.context = context;
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One instance per application Context that ContextHolder holds.
     */
    public static synchronized SpHelper getInstance() {
        // Rebuilds the instance when ContextHolder now holds a different Context from the one it
        // was built with. If ContextHolder.init has not run, the Context is null and opening the
        // preferences throws a NullPointerException.
        if (instance == null || instance.context != ContextHolder.getContext()) {
            instance = new SpHelper(ContextHolder.getContext());
        }
        return instance;
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    /**
     * "" when the key is not stored.
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public String getStringOrDefault(String key, String defValue) {
        return getString(key, defValue);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /**
     * null when the key is not stored.
     */
    public Set<String> getStringSet(String key) {
        return sp.getStringSet(key, null);
    }

    public void putStringSet(String key, Set<String> values) {
        sp.edit().putStringSet(key, values).apply();
    }

    /**
     * The object stored under key, parsed from its JSON; null when the key is not stored.
     */
    public <T> T getObject(String key, Class<T> cls) {
        String json = sp.getString(key, null);
        if (json == null) {
            return null;
        }
        // Gson throws JsonSyntaxException when the stored text does not parse as cls, for example
        // a plain value written with putString under the same key.
        return new Gson().fromJson(json, cls);
    }

    public void putObject(String key, Object value) {
        // A null value is written as the JSON text "null", which getObject reads back as null.
        putString(key, new Gson().toJson(value));
    }
}
