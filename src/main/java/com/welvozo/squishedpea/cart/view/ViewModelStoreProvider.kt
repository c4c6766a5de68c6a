package com.welvozo.squishedpea.cart.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Type for the [ViewModelStore] provider for a [ViewModel].
 *
 * @param ownerLazy a Lazy instance of the object that owns the [ViewModelStore]
 * associated with this `viewModels` delegate
 */
class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Reading the Lazy here means the owner is resolved only when the store is first needed.
        return ownerLazy.value.viewModelStore
    }
}
