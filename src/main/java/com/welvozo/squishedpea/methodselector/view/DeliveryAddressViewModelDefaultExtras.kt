/*
 * Supplies CreationExtras for a ViewModel lookup. A value from extrasProvider wins when it is
 * non-null; otherwise the lazily resolved owner's default extras are used, or CreationExtras.Empty
 * when the owner has no default factory.
 */
package com.welvozo.squishedpea.methodselector.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DeliveryAddressViewModelDefaultExtras(
    val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    val extrasProvider: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val extrasProvider = extrasProvider
        val creationExtras = if (extrasProvider != null) {
            extrasProvider()
        } else {
            null
        }
        if (creationExtras != null) {
            return creationExtras
        }

        // The owner is resolved only here, after the provider has yielded nothing.
        val owner = lazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
