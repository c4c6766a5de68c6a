/*
 * Splits one batch of edits across two editors obtained once at construction. Keys in
 * ProfileKeys.profileKeys go to the second file's editor, and everything else goes to the first.
 * Every put and remove returns this wrapper, so chained calls keep routing. apply, commit and
 * clear act on both editors, first then second.
 */
package app.storage.prefs;

import android.content.SharedPreferences;

import java.util.Set;

import app.sdk.consent.core.internal.config.ProfileKeys;

/**
 * Editor that writes profile-specific keys to the second editor and all other keys to the first.
 */
public class RoutingEditor implements SharedPreferences.Editor {
    /**
     * Receives every key not in profileKeys.
     */
    public final SharedPreferences.Editor firstEditor;
    /**
     * Receives only keys in profileKeys.
     */
    public final SharedPreferences.Editor secondEditor;

    public RoutingEditor(SharedPreferences firstPrefs, SharedPreferences secondPrefs) {
        this.firstEditor = firstPrefs.edit();
        this.secondEditor = secondPrefs.edit();
    }

    @Override
    public final void apply() {
        // Each file is saved on its own, and no single write covers both files.
        this.firstEditor.apply();
        this.secondEditor.apply();
    }

    @Override
    public final SharedPreferences.Editor clear() {
        // Marks both files to be emptied on save, so default and profile keys are all dropped.
        this.firstEditor.clear();
        this.secondEditor.clear();
        return this;
    }

    @Override
    public final boolean commit() {
        // Both commits are stored in locals before being combined, so the second commit still runs
        // when the first returns false. Writing firstEditor.commit() && secondEditor.commit()
        // would skip it. The result is true only when both succeed.
        boolean firstWrite = this.firstEditor.commit();
        boolean secondWrite = this.secondEditor.commit();
        return firstWrite && secondWrite;
    }

    @Override
    public final SharedPreferences.Editor putBoolean(String key, boolean value) {
        // A routed key is written to one editor only. For example, putBoolean with a profile key
        // changes only the second file.
        SharedPreferences.Editor target = ProfileKeys.profileKeys.contains(key) ? this.secondEditor : this.firstEditor;
        target.putBoolean(key, value);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putFloat(String key, float value) {
        SharedPreferences.Editor target = ProfileKeys.profileKeys.contains(key) ? this.secondEditor : this.firstEditor;
        target.putFloat(key, value);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putInt(String key, int value) {
        SharedPreferences.Editor target = ProfileKeys.profileKeys.contains(key) ? this.secondEditor : this.firstEditor;
        target.putInt(key, value);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putLong(String key, long value) {
        SharedPreferences.Editor target = ProfileKeys.profileKeys.contains(key) ? this.secondEditor : this.firstEditor;
        target.putLong(key, value);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putString(String key, String value) {
        SharedPreferences.Editor target = ProfileKeys.profileKeys.contains(key) ? this.secondEditor : this.firstEditor;
        target.putString(key, value);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putStringSet(String key, Set set) {
        SharedPreferences.Editor target = ProfileKeys.profileKeys.contains(key) ? this.secondEditor : this.firstEditor;
        target.putStringSet(key, set);
        return this;
    }

    @Override
    public final SharedPreferences.Editor remove(String key) {
        // Removal follows the same routing, so removing a profile key leaves any copy in the first
        // file untouched.
        SharedPreferences.Editor target = ProfileKeys.profileKeys.contains(key) ? this.secondEditor : this.firstEditor;
        target.remove(key);
        return this;
    }
}
