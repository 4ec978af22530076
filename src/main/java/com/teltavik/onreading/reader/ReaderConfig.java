/*
 * Each getter reads one key of the private "reader_config" preferences file and falls back to a
 * fixed default when the key is missing. Each setter writes that key with apply(), so the disk
 * write happens in the background while later reads in the same process already see the new value.
 */
package com.teltavik.onreading.reader;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The reader's settings, kept in their own SharedPreferences file: font size, background style
 * (0-4, see ReaderAdapter.setReaderMode), night mode and brightness (0-100, -1 = the system's).
 */
public class ReaderConfig {
    private final SharedPreferences sp;

    /**
     * The constructor and every setter are package-private, so only reader-package code can create
     * an instance or change a setting.
     */
    ReaderConfig(Context context) {
        sp = context.getSharedPreferences("reader_config", Context.MODE_PRIVATE);
    }

    public float getFontSize() {
        return sp.getFloat("font_size", 18f);
    }

    void setFontSize(float fontSize) {
        sp.edit().putFloat("font_size", fontSize).apply();
    }

    public int getPageMode() {
        return sp.getInt("page_mode", 0);
    }

    void setPageMode(int pageMode) {
        sp.edit().putInt("page_mode", pageMode).apply();
    }

    public boolean getDayOrNight() {
        return sp.getBoolean("night", false);
    }

    void setDayOrNight(boolean night) {
        sp.edit().putBoolean("night", night).apply();
    }

    int getBrightness() {
        return sp.getInt("brightness", -1);
    }

    void setBrightness(int brightness) {
        sp.edit().putInt("brightness", brightness).apply();
    }
}
