package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Every call throws, so no factory is ever returned.
 */
class ShoppingListParentCouponVmFactoryProvider : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Looks up the owner without a delegate and never yields a factory.
        (null as Lazy<ViewModelStoreOwner>?)!!.value
        throw NullPointerException()
    }
}
