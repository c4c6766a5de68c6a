/*
 * Returns the ViewModelStore of the owner held in the Lazy, initializing the Lazy first if needed.
 */
package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ShoppingListOrderStatusVmStoreProvider(private val lazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
