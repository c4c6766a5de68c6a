/*
 * Supplies view model creation extras, preferring the defaults of the lazily resolved store owner.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProvider2(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    private val provider: (() -> CreationExtras)? = null
    /**
     * Reading ownerLazy.value resolves the owner here. An owner without a default factory yields
     * CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras = provider?.invoke() ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
