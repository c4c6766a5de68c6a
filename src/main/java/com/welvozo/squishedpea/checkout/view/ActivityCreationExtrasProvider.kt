/*
 * Supplies ViewModel creation extras for a fragment, using extrasProducer's result when it yields
 * one and otherwise the hosting activity's default extras.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(private val fragment: Fragment) :
    Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras?>? = null

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
