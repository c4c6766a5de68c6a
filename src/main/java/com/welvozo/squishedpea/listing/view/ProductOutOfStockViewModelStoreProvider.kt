/*
 * Supplies the ViewModelStore of a lazily resolved owner, so the owner is looked up only when the
 * store is requested.
 */
package com.welvozo.squishedpea.listing.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProductOutOfStockViewModelStoreProvider(private val viewModelLazy: kotlin.Lazy<ViewModelStoreOwner>) :
    kotlin.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return viewModelLazy.value.getViewModelStore()
    }
}
