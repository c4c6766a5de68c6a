/*
 * Returns a lambda yielding creation extras: the given producer's result, or else the host
 * activity's defaults, which are read only when the lambda is invoked.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

@MainThread
fun Fragment.activityCreationExtras(extrasProducer: (() -> CreationExtras)? = null) = {
    extrasProducer?.invoke()
        ?: requireActivity().defaultViewModelCreationExtras
}
