/*
 * Supplies CreationExtras for view model creation: first the result of extrasProducer, then the
 * owner's default extras when the owner has a default factory, and otherwise Empty.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    val extrasProducer:  (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer
        // Reading lazyOwner.value resolves the owner when this is invoked, not when the provider
        // is built.
        return factoryPromise?.invoke() ?: (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
