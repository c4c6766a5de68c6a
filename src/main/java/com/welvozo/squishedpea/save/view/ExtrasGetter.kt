/*
 * Supplies CreationExtras for creating a view model from an owner that is resolved lazily. It
 * returns the owner's default extras if the owner has a default factory, and empty extras
 * otherwise.
 */
package com.welvozo.squishedpea.save.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasGetter(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer
        return if (factoryPromise != null) {
            factoryPromise.invoke()
        } else {
            // The lazy owner is resolved the first time this is read, not when the getter is
            // built.
            val owner = ownerLazy.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
