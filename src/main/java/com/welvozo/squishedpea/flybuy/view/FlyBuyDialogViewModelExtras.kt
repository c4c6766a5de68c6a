/*
 * Resolves ViewModel creation extras lazily. It uses the producer's result if one is given,
 * otherwise the owner's default extras when the owner provides a default factory, otherwise empty
 * extras.
 */
package com.welvozo.squishedpea.flybuy.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FlyBuyDialogViewModelExtras(

    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>

) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The owner is resolved only when no producer was given.
        return extrasProducer?.invoke()
            ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
