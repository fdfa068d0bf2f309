package com.lanrania.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String settings kept in the app's shared preferences.
 */
public class Preferences {
    private final SharedPreferences sharedPreferences;

    public Preferences(Context context) {
        sharedPreferences = context.getSharedPreferences("lanrania", Context.MODE_PRIVATE);
    }

    public void savePreferences(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * Returns null when the key was never saved.
     */
    public String getPreferencesString(String key) {
        return sharedPreferences.getString(key, null);
    }

    public void clearAllPreferences() {
        sharedPreferences.edit().clear().apply();
    }
}
