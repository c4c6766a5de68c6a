/*
 * Forwards each call to the given producer and returns its ViewModelStoreOwner unchanged.
 */
package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.ViewModelStoreOwner

class ShoppingListFragmentViewModelsDefault2(private val producer: ShoppingListFragmentViewModelsDefault1) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return producer()
    }
}
