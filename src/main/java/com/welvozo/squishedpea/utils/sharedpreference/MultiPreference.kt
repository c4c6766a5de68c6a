package com.welvozo.squishedpea.utils.sharedpreference

import androidx.lifecycle.MutableLiveData

/**
 * LiveData for multiple preference keys.
 */
class MultiPreference<T>: MutableLiveData<Map<String, T>>() {

    /**
     * @throws NullPointerException always
     */
    override fun onActive() {
        // Once the superclass has run, activation always ends in NullPointerException.
        super.onActive()
        throw NullPointerException()
    }

    override fun onInactive() {
        // Only defers to the superclass; nothing is held here to release.
        super.onInactive()
    }
}
