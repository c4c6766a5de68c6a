package com.welvozo.squishedpea.cart.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Type for the [CreationExtras] provider for a [ViewModel].
 *
 * @param ownerLazy a Lazy instance of the object that owns the [ViewModelStore]
 * associated with this `viewModels` delegate
 */
class CreationExtrasProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {

    private val extrasProvider: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // This field is always null, so the owner's defaults are what this provider returns.
        extrasProvider?.invoke()?.let { return it }
        val owner = ownerLazy.value
        // Owners without a default factory get empty extras rather than failing.
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
