/*
 * Returns the lazily resolved owner's ViewModelStore; the owner is resolved on first invoke.
 */
package com.welvozo.squishedpea.save.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SaveViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
