package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Passes the wrapped fragment through as the store owner.
 */
class ShoppingListFragmentViewModelsDefault7(private val producer: ShoppingListFragmentViewModelsDefault6) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return producer()
    }
}
