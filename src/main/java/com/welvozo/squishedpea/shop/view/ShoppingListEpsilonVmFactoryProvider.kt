package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Never yields a factory, because every call throws.
 */
class ShoppingListEpsilonVmFactoryProvider : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Looks up the owner without a delegate and never yields a factory.
        (null as Lazy<ViewModelStoreOwner>?)!!.value
        throw NullPointerException()
    }
}
