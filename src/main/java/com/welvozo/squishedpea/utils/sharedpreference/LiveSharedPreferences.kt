package com.welvozo.squishedpea.utils.sharedpreference

import android.content.SharedPreferences
import android.os.Looper
import io.reactivex.subjects.PublishSubject

/**
 * This class maintains a list of changed keys in the [changedKeys] list. The keys are added by
 * [PreferenceChangeListener]'s implementation of `onSharedPreferenceChanged`, which also publishes
 * each changed key to [updates].
 *
 * @param _preferences is the upstream instance of [SharedPreferences]
 */
class LiveSharedPreferences(_preferences: SharedPreferences) {

    val preferences: SharedPreferences = _preferences

    /** [looper] is the main looper */
    internal val looper = Looper.getMainLooper()

    /** [updates] are published from [PreferenceChangeListener]'s implementation of `onSharedPreferenceChanged` */
    internal val updates = PublishSubject.create<String>()

    /** [changedKeys] holds every key that changed since creation. */
    internal val changedKeys = mutableListOf<String>()

    /** Held here so the listener stays reachable for as long as this object is. */
    private val preferenceChangeListener = PreferenceChangeListener(this)

    /**
     * Adds an onSharedPreferenceChangeListener to monitor changes to shared preferences.
     */
    init {
        // Changes made from here on reach updates and changedKeys; earlier changes are not
        // recorded.
        preferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    /**
     * observe creates a new instance of LivePreference with the given [key] and [defaultValue].
     *
     * @return an instance of [LivePreference].
     * @see [LivePreference]
     */
    fun observe(key: String, defaultValue: String?): LivePreference<String?> {
        // Each call builds a new LivePreference that shares updates; the main looper decides
        // whether its first value is set or posted.
        return LivePreference(updates, preferences, key, defaultValue, looper)
    }

    /**
     * A LivePreference of the boolean stored under [key], or [defaultValue] while there is none.
     */
    fun getBoolean(key: String, defaultValue: Boolean): LivePreference<Boolean> =
        LivePreference(updates, preferences, key, defaultValue, looper)

    /**
     * Stores a boolean [value] under [key].
     */
    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    /**
     * Stores a string [value] under [key].
     */
    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    /**
     * remove is employed to reset previously stored preferences.
     */
    fun remove(key: String) = preferences.edit().remove(key).apply()
}
