/*
 * Returns the view-model store of the lazily resolved owner, resolving that owner on first call.
 */
package com.welvozo.squishedpea.store.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CartViewModelStoreProvider(private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
