package com.welvozo.squishedpea.utils.sharedpreference

import android.content.SharedPreferences

/**
 * Records changed keys in [owner] and publishes each change to its updates.
 */
class PreferenceChangeListener(private val owner: LiveSharedPreferences) : SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Adds [key] to the owner's changed keys if it is not there yet and publishes it.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        with(owner){
            // Each key is recorded once; a repeated change only publishes again.
            if (key !in changedKeys) {
                // A null key throws NullPointerException here, before anything is recorded or
                // published.
                changedKeys.add(key!!)
            }
            // Published on every change, repeats included, so each write reaches observers.
            updates.onNext(key!!)
        }
    }
}
