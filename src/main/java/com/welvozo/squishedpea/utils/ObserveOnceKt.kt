package com.welvozo.squishedpea.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvozo.squishedpea.view.ActivityStringObserver

/** Passes the next value on to the observer, then stops observing. */
@Suppress("UNCHECKED_CAST")
fun LiveData<String?>.observeOnce(owner: LifecycleOwner, observer: ActivityStringObserver) {
    observe(owner, ObserveOnceObserver(this as MutableLiveData<Any?>, observer))
}
