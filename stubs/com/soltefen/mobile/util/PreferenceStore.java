// Stand-in for the session-replay SDK's preference store (not served): a SharedPreferences file of the app.
package com.soltefen.mobile.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

    private final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("soltefen_preferences", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, value).apply();
        }
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }
}
