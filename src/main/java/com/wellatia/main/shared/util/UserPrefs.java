/*
 * Wraps the app's SharedPreferences with getters that return "", false, 0 or 0f for absent keys
 * and setters that write asynchronously with apply. saveLoginSession stores the API key, the user
 * id as a string and the email taken from AppState; clearSession removes everything except the
 * kept keys and commits synchronously.
 */
package com.wellatia.main.shared.util;

import android.content.SharedPreferences;

import com.wellatia.main.App;
import com.wellatia.main.shared.model.LoginResponse;
import com.wellatia.main.state.AppState;

import java.util.Map;

/**
 * Typed access to the user's stored session values in the app preferences.
 */
public class UserPrefs {

    // Keys that belong to the device, not to the signed-in session
    private static final String KEY_SELECTION = "selection";

    private static SharedPreferences prefs() {
        return AppUtils.getPreferences();
    }

    public static String getString(String key) {
        // Missing keys read as "", so callers cannot tell an unset value from a stored empty
        // string.
        return prefs().getString(key, "");
    }

    public static String getString2(String key) {
        return getString(key);
    }

    public static String getPrefString(String key) {
        return getString(key);
    }

    public static String getPreference(String key) {
        return getString(key);
    }

    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public static boolean getBoolean2(String key) {
        return getBoolean(key);
    }

    public static int getInt(String key) {
        return prefs().getInt(key, 0);
    }

    public static int getInt2(String key) {
        return getInt(key);
    }

    public static float getFloat2(String key) {
        return prefs().getFloat(key, 0f);
    }

    public static void saveString(String key, String value) {
        // apply writes to disk in the background, but a read right after already sees the new
        // value in memory.
        prefs().edit().putString(key, value).apply();
    }

    public static void saveBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void saveInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void saveFloat(String key, float value) {
        prefs().edit().putFloat(key, value).apply();
    }

    public static void saveLoginSession(LoginResponse response) {
        // The user id is stored as a string, so it must be read back with getString rather than
        // getInt; AppState.userEmail must be set before this call.
        prefs().edit()
                .putString("apikey", response.getApiKey())
                .putString("userid", Integer.toString(response.getUserId()))
                .putString("user_email", AppState.userEmail)
                .apply();
    }

    /**
     * Removes every stored session value; the server selection and the upgrade flag stay.
     */
    public static void clearSession() {
        SharedPreferences.Editor editor = prefs().edit();
        // Removals are queued on one editor and take effect together at commit.
        for (Map.Entry<String, ?> entry : prefs().getAll().entrySet()) {
            if (!KEY_SELECTION.equals(entry.getKey()) && !App.upgradeFlagKey.equals(entry.getKey())) {
                editor.remove(entry.getKey());
            }
        }
        // commit is synchronous, so the values are gone from disk before logout goes on to reset
        // AppState and relaunch.
        editor.commit();
    }
}
