/*
 * Stores and reads the app's settings in one private SharedPreferences file. get() builds a single
 * shared instance on first use from the application. Each put writes with apply(). An object is
 * stored as two strings: its Gson JSON under the key and its class name under the key plus
 * "_class". getObject needs both strings to rebuild it.
 */
package com.bit.elevator.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

/**
 * The app's settings and saved session (user, token, font size, first start ...), kept in one
 * SharedPreferences file. Objects are kept as their class name and JSON.
 */
public class PreferenceUtils {

    private static final String FILE_NAME = "elevator_preferences";
    /**
     * The object saved under "location_info_key" keeps its class name under
     * "location_info_key_class".
     */
    private static final String CLASS_SUFFIX = "_class";
    /**
     * Being volatile, together with the second null check inside the lock, gives all threads one
     * fully built instance.
     */
    private static volatile PreferenceUtils instance;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public PreferenceUtils(Context context) {
        // The application context is kept, so the store does not hold on to an activity.
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceUtils get() {
        if (instance == null) {
            synchronized (PreferenceUtils.class) {
                if (instance == null) {
                    instance = new PreferenceUtils(Utils.getApp());
                }
            }
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply() changes the in-memory values at once and writes to disk in the background.
        preferences.edit().putBoolean(key, value).apply();
    }

    public float getFloat(String key, float defValue) {
        return preferences.getFloat(key, defValue);
    }

    public void putFloat(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putObject(String key, Object value) {
        if (value == null) {
            // A null value clears both the JSON and the class entry, so getObject then gives null.
            removeValue(key);
            return;
        }
        // The JSON and the class name go in one edit, so they are saved together.
        preferences.edit().putString(key, gson.toJson(value))
                .putString(key + CLASS_SUFFIX, value.getClass().getName()).apply();
    }

    /** The object kept under the key, or null when there is none or it can't be read back. */
    public Object getObject(String key) {
        String json = preferences.getString(key, null);
        String className = preferences.getString(key + CLASS_SUFFIX, null);
        if (json == null || className == null) {
            return null;
        }
        try {
            // Class.forName fails if the class was renamed. Gson's parse errors are
            // RuntimeExceptions; either case gives null.
            return gson.fromJson(json, Class.forName(className));
        } catch (ClassNotFoundException | RuntimeException e) {
            return null;
        }
    }

    public void removeValue(String key) {
        preferences.edit().remove(key).remove(key + CLASS_SUFFIX).apply();
    }
}
