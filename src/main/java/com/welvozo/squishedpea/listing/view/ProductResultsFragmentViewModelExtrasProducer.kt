/*
 * Supplies CreationExtras for building a view model. It prefers an explicit extras producer and
 * otherwise asks the lazily resolved owner for its defaults.
 */
package com.welvozo.squishedpea.listing.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class ProductResultsFragmentViewModelExtrasProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * Declared null, so invoke always consults the owner.
     */
    internal val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val defaultViewModelCreationExtras = extrasProducer?.invoke()

        defaultViewModelCreationExtras?.let {
            return it
        }

        val owner = ownerLazy.value

        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners without a default factory get empty extras rather than null.
            CreationExtras.Empty
        }
    }
}
