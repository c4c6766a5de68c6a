/*
 * Wraps the app's default shared preferences: integers are written through an editor with
 * asynchronous apply, while strings are handed to ToStringHelper together with those preferences.
 */
package app.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.dispatch.ToStringHelper;

public class PreferenceStore {
    public final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }


    public final void saveInt(String key, int value) {
        this.prefs.edit().putInt(key, value).apply();
    }

    public final void saveString(String key, String value) {
        ToStringHelper.putString(this.prefs, key, value);
    }
}
