/*
 * Gives the ViewModelStore of the owner in the Lazy, running the Lazy's initializer on first
 * access.
 */
package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ShoppingListParentCouponVmStoreProvider(private val lazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
