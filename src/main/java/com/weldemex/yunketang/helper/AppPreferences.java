/*
 * Stores the first-launch flag and the settings-screen switches in one private SharedPreferences
 * file, the switches as a single Gson JSON string. Reads fall back to defaults when nothing has
 * been saved yet.
 */
package com.weldemex.yunketang.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.weldemex.yunketang.SYApplication;

/** The app's own settings, kept in SharedPreferences. */
public class AppPreferences {

    private static final String PREFS = "app_preferences";
    private static final String FIRST_OPEN = "first_open_app";
    private static final String SETTINGS = "settings";

    /** The user's switches on the settings screen; 1 is on. */
    public static class Settings {
        /**
         * These defaults apply when nothing was saved: play over the mobile network is off (0),
         * and sound and vibration are on (1).
         */
        public int isAllow4GPlay;
        public int isAllowSound = 1;
        public int isAllowVibration = 1;
    }

    private static SharedPreferences prefs() {
        return SYApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isFirstOpenApp() {
        return prefs().getBoolean(FIRST_OPEN, true);
    }

    public static void setFirstOpenApp(boolean firstOpen) {
        prefs().edit().putBoolean(FIRST_OPEN, firstOpen).apply();
    }

    public static Settings getSettings() {
        // With no stored string, Gson returns null, so a fresh Settings with the defaults above is
        // returned instead.
        Settings settings = new Gson().fromJson(prefs().getString(SETTINGS, null), Settings.class);
        return settings == null ? new Settings() : settings;
    }

    public static void saveSettings(Settings settings) {
        prefs().edit().putString(SETTINGS, new Gson().toJson(settings)).apply();
    }
}
