package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calling this always ends in an exception and never returns a factory.
 */
class ShoppingListVmFactoryProvider : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Looks up the owner without a delegate and never yields a factory.
        (null as Lazy<ViewModelStoreOwner>?)!!.value
        // Reached only if the lookup above returns, so every call throws.
        throw NullPointerException()
    }
}
