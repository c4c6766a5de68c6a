/*
 * Presents two preference files as one SharedPreferences. Keys listed in ProfileKeys.profileKeys
 * are read from a per-profile file, and every other key is read from the default file passed in.
 * Writes go through a single RoutingEditor built in the constructor, which applies the same key
 * test, so a key is read from the file it was written to. Listeners are attached to both files.
 */
package app.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

import app.sdk.consent.core.internal.config.ProfileKeys;
import app.sdk.consent.core.internal.util.ProfileIdHelper;

public class ProfilePreferences implements SharedPreferences {
    public final SharedPreferences defaultPrefs;
    public final SharedPreferences profilePrefs;
    public final RoutingEditor editor;

    public ProfilePreferences(Context context, SharedPreferences defaultPrefs, String profileId) {
        this.defaultPrefs = defaultPrefs;
        // The file name is a fixed prefix plus the id as formatted by ProfileIdHelper, so each
        // distinct formatted id gets its own private file.
        this.profilePrefs = context.getSharedPreferences(
                "com.onetrust.otpublishers.headless.preference.OTT_USER_" + new ProfileIdHelper(context).formatId(profileId),
                Context.MODE_PRIVATE);
        // One editor is created here and shared by every edit() call.
        this.editor = new RoutingEditor(defaultPrefs, this.profilePrefs);
    }

    @Override
    public final boolean contains(String key) {
        // Each getter repeats this routing rule. A key stored only in the other file is reported
        // missing, for example a profile key that exists only in the default file.
        SharedPreferences target = ProfileKeys.profileKeys.contains(key) ? this.profilePrefs : this.defaultPrefs;
        return target.contains(key);
    }

    @Override
    public final SharedPreferences.Editor edit() {
        // Returns the same editor object every time, so puts made by one caller and not yet
        // applied or committed are carried into the next caller's batch.
        return this.editor;
    }

    @Override
    public final Map getAll() {
        return null;
    }

    @Override
    public final boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences target = ProfileKeys.profileKeys.contains(key) ? this.profilePrefs : this.defaultPrefs;
        return target.getBoolean(key, defaultValue);
    }

    @Override
    public final float getFloat(String key, float defaultValue) {
        SharedPreferences target = ProfileKeys.profileKeys.contains(key) ? this.profilePrefs : this.defaultPrefs;
        return target.getFloat(key, defaultValue);
    }

    @Override
    public final int getInt(String key, int defaultValue) {
        SharedPreferences target = ProfileKeys.profileKeys.contains(key) ? this.profilePrefs : this.defaultPrefs;
        return target.getInt(key, defaultValue);
    }

    @Override
    public final long getLong(String key, long defaultValue) {
        SharedPreferences target = ProfileKeys.profileKeys.contains(key) ? this.profilePrefs : this.defaultPrefs;
        return target.getLong(key, defaultValue);
    }

    @Override
    public final String getString(String key, String defaultValue) {
        SharedPreferences target = ProfileKeys.profileKeys.contains(key) ? this.profilePrefs : this.defaultPrefs;
        return target.getString(key, defaultValue);
    }

    @Override
    public final Set getStringSet(String key, Set defaultValues) {
        SharedPreferences target = ProfileKeys.profileKeys.contains(key) ? this.profilePrefs : this.defaultPrefs;
        return target.getStringSet(key, defaultValues);
    }

    @Override
    public final void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // The listener is registered on both files because a key's changes land in only one of
        // them. Its callback receives the backing file as the source, not this wrapper.
        this.defaultPrefs.registerOnSharedPreferenceChangeListener(listener);
        this.profilePrefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public final void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // Mirrors registration so the listener is removed from both files.
        this.defaultPrefs.unregisterOnSharedPreferenceChangeListener(listener);
        this.profilePrefs.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
