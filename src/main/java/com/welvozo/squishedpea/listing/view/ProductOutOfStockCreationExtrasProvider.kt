/*
 * Builds the CreationExtras used when a view model is created. An optional producer is asked
 * first. Otherwise the lazily held owner supplies its own default extras if it implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty is used if it does not.
 */
package com.welvozo.squishedpea.listing.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ProductOutOfStockCreationExtrasProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    kotlin.Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        val defaultCreationExtras: CreationExtras
        val extrasProducer = this.extrasProducer
        if (extrasProducer != null) {
            defaultCreationExtras = extrasProducer.invoke()
            if (defaultCreationExtras != null) {
                return defaultCreationExtras
            }
        }
        // Reading the lazy value here resolves the owner only when extras are actually requested,
        // not when the provider is constructed.
        val owner = ownerLazy.value
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        return if (hasDefaultViewModelProviderFactory != null) {
            hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras()
        } else {
            CreationExtras.Empty
        }
    }
}
