/*
 * Supplies the CreationExtras used to build a view model. When the lazily resolved owner has a
 * default factory, they are that owner's default extras; otherwise they are CreationExtras.Empty.
 */
package com.welvozo.squishedpea.methodselector.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    private val extrasProvider: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        val extrasProvider = extrasProvider
        if (extrasProvider != null) {
            extrasProvider()?.let { return it }
        }

        // Reading value resolves the lazy owner here, on the first call only.
        val owner = ownerLazy.value
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
