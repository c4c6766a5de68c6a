/*
 * Resolves the owner lazily on the first call, then on every call returns whatever ViewModelStore
 * that owner currently holds.
 */
package com.welvozo.squishedpea.listing.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class ProductResultsFragmentViewModelStoreProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerLazy.value
        return owner.viewModelStore
    }
}
