package com.welvozo.squishedpea.methodselector.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Adapts the fragment producer into a ViewModelStoreOwner producer.
 */
class DeliveryAddressViewModelStoreOwnerProvider(
    ownerProducer: DeliveryAddressViewModelFragmentProvider
) : () -> ViewModelStoreOwner {
    val ownerProducer: () -> Fragment = ownerProducer

    override fun invoke(): ViewModelStoreOwner {
        // The cast throws ClassCastException if the produced Fragment does not implement
        // ViewModelStoreOwner.
        return ownerProducer() as ViewModelStoreOwner
    }
}
