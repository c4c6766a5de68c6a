/*
 * Produces CreationExtras for creating a ViewModel, drawing them from the owner held in the Lazy
 * at the time of the call.
 */
package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ShoppingListOrderStatusVmExtrasProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    // No custom extras producer is given, so the owner's defaults are used.
    private val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        val value = extrasProducer
        return if (value != null) {
            value.invoke()
        } else {
            // The first read of value runs the Lazy's initializer. An owner lacking a default
            // factory yields CreationExtras.Empty.
            val owner = lazyOwner.value
            val factory = owner as? HasDefaultViewModelProviderFactory
            if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
}
