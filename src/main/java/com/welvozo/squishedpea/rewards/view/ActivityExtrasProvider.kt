/*
 * Returns the view-model creation extras of the activity hosting the fragment; requireActivity
 * throws IllegalStateException if the fragment is not attached to an activity.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityExtrasProvider(private val fragment: Fragment) : Lambda<Any?>(0),
    Function0<Any?> {

    private val extrasProducer: (() -> CreationExtras)? = null


    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
