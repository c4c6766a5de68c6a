/*
 * Supplies the CreationExtras for a view model. Extras from extrasProvider are used if present.
 * Otherwise it uses the owner's default extras when the owner has a default factory, and
 * CreationExtras.Empty when it does not.
 */
package com.welvozo.squishedpea.payment.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// inlined from viewModels
internal class CreationExtrasProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    private val extrasProvider: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        extrasProvider?.invoke()?.let { return it }

        // The owner is only resolved here, when the extras are first requested.
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
