/*
 * Builds creation extras for a view model: it takes the default extras of the lazily resolved
 * owner when that owner implements HasDefaultViewModelProviderFactory, and falls back to
 * CreationExtras.Empty otherwise.
 */
package com.welvozo.squishedpea.store.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DeliveryStoreSearchViewModelExtrasProvider(private val lazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    private val provider: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        val extras = provider?.invoke()
        if (extras != null) {
            return extras
        }
        // Reading the lazy value resolves the owner on first use.
        val owner = lazy.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        return if (factory != null) {
            factory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
