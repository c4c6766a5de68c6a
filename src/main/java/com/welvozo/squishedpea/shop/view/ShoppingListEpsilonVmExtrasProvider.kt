/*
 * Builds the CreationExtras used to create a ViewModel, taking them from the owner in the Lazy
 * when one is needed.
 */
package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ShoppingListEpsilonVmExtrasProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    // No custom extras producer is given, so the owner's defaults are used.
    private val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        val value = extrasProducer
        return if (value != null) {
            value.invoke()
        } else {
            // Reading value runs the Lazy's initializer on the first call. Owners without a
            // default factory get CreationExtras.Empty.
            val owner = lazyOwner.value
            val factory = owner as? HasDefaultViewModelProviderFactory
            if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
}
