/*
 * Supplies CreationExtras for building a ViewModel, taken from a lazily resolved
 * ViewModelStoreOwner.
 */
package com.welvozo.squishedpea.save.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer2(private val lazy: Lazy<ViewModelStoreOwner>) : () -> Any? {
    private val function: (() -> Any?)? = null

    override fun invoke(): Any? {
        // Reading lazy.value resolves the owner, and an owner without a default factory yields
        // CreationExtras.Empty.
        return function?.invoke() as CreationExtras? ?: lazy.value.run {
            (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty           }
    }
}
