/*
 * Delivers a single LiveData value to a string observer and then detaches itself, so any later
 * values are ignored.
 */
package com.welvozo.squishedpea.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.welvozo.squishedpea.view.ActivityStringObserver

internal class ObserveOnceObserver(
    data: MutableLiveData<Any?>,
    private val observer: ActivityStringObserver
) : Observer<Any?> {
    private val liveData: LiveData<Any?> = data
    override fun onChanged(t: Any?) {
        // The value must be a String or null, or the cast throws.
        observer.onChanged(t as String?)
        liveData.removeObserver(this)
    }
}
