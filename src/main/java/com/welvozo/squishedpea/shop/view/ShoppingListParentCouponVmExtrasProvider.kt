/*
 * Supplies CreationExtras for creating a ViewModel, read from the owner held in the Lazy at the
 * moment of the call.
 */
package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ShoppingListParentCouponVmExtrasProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    // No custom extras producer is given, so the owner's defaults are used.
    private val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        val value = extrasProducer
        return if (value != null) {
            value.invoke()
        } else {
            // Accessing value triggers the Lazy's initializer on first use. Owners with no default
            // factory produce CreationExtras.Empty.
            val owner = lazyOwner.value
            val factory = owner as? HasDefaultViewModelProviderFactory
            if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
}
