/*
 * Fetches the view model store from the owner held in the Lazy, so the owner is resolved only when
 * a store is first requested.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
