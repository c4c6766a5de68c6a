/*
 * Supplies CreationExtras from extrasProducer when it yields a value, otherwise from the host
 * activity's default creation extras.
 */
package com.welvozo.squishedpea.home.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityViewModelExtrasProvider(val fragment: Fragment) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * Set to null and read-only, so invoke always takes the activity branch.
     */
    val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
