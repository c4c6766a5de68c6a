package com.welvozo.squishedpea.home.ui

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Wraps a CitrusViewModelFragmentProvider producer and hands its result on as a
 * ViewModelStoreOwner.
 */
class CitrusViewModelOwnerProvider(ownerProducer: CitrusViewModelFragmentProvider): Lambda<Any?>(
    0
), Function0<Any?> {
    val ownerProducer: Function0<Any?> = ownerProducer

    override fun invoke(): Any? {
        // The cast throws ClassCastException if the producer returns anything that is not a
        // ViewModelStoreOwner.
        return this.ownerProducer.invoke() as ViewModelStoreOwner
    }
}
