package com.teltavik.onreading.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import common.base.util.SpHelper;
import common.core.util.ContextHolder;

import java.util.Locale;

/**
 * The app language. It is stored by name ("english", "indonesian", "malay", "vietnamese",
 * "thai", "japanese"); an empty name follows the system language.
 */
public class LanguageHelper {

    private static final String KEY_LANGUAGE = "app_language";

    private static final String[][] LANGUAGES = {
            {"english", "en"},
            {"indonesian", "in"},
            {"malay", "ms"},
            {"vietnamese", "vi"},
            {"thai", "th"},
            {"japanese", "ja"},
    };

    /**
     * The saved name, or "" when none is saved (follow the system).
     */
    public static String getCurrentLanguage() {
        return SpHelper.getInstance().getString(KEY_LANGUAGE, "");
    }

    /**
     * The name of the language in use: the saved one, or for "" the system's, English when the
     * system language is not one the app has.
     */
    public static String getCurrentLanguageName() {
        String language = getCurrentLanguage();
        if (!TextUtils.isEmpty(language)) {
            return language;
        }
        String code = systemLocale().getLanguage();
        if ("id".equals(code)) {
            code = "in";
        }
        for (String[] l : LANGUAGES) {
            if (l[1].equals(code)) {
                return l[0];
            }
        }
        return "english";
    }

    /**
     * Saves the language and applies it to the context and to the application.
     */
    public static void setLanguage(Context context, String language) {
        SpHelper.getInstance().putString(KEY_LANGUAGE, language == null ? "" : language);
        applyLanguage(context);
    }

    /**
     * Applies the saved language to the context's configuration and to the application's.
     */
    public static void applyLanguage(Context context) {
        Locale locale = localeOf(getCurrentLanguage());
        updateLocale(context, locale);
        Context app = context.getApplicationContext();
        if (app != null && app != context) {
            updateLocale(app, locale);
        }
    }

    /**
     * Applies the saved language to the global Context.
     */
    public static void applySavedLanguage() {
        Context context = ContextHolder.getContext();
        if (context != null) {
            applyLanguage(context);
        }
    }

    public static boolean isEnglish() {
        return TextUtils.equals(getCurrentLanguageName(), "english");
    }

    public static boolean isIndonesian() {
        return TextUtils.equals(getCurrentLanguageName(), "indonesian");
    }

    public static boolean isMalay() {
        return TextUtils.equals(getCurrentLanguageName(), "malay");
    }

    public static boolean isVietnamese() {
        return TextUtils.equals(getCurrentLanguageName(), "vietnamese");
    }

    public static boolean isThai() {
        return TextUtils.equals(getCurrentLanguageName(), "thai");
    }

    public static boolean isJapanese() {
        return TextUtils.equals(getCurrentLanguageName(), "japanese");
    }

    private static Locale localeOf(String language) {
        for (String[] l : LANGUAGES) {
            if (l[0].equals(language)) {
                return new Locale(l[1]);
            }
        }
        return systemLocale();
    }

    private static Locale systemLocale() {
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    private static void updateLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
