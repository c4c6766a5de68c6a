/*
 * Adapts the fragment producer into a ViewModelStoreOwner producer. Each call forwards to it,
 * because a Fragment is itself a ViewModelStoreOwner.
 */
package com.welvozo.squishedpea.methodselector.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class DeliveryAddressViewModelStoreOwnerProvider(
    ownerProducer: DeliveryAddressViewModelFragmentProvider
) : () -> ViewModelStoreOwner {
    val ownerProducer: () -> Fragment = ownerProducer

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
