/*
 * Supplies the CreationExtras used to create a ViewModel. It tries extrasProducer first, then the
 * owner's default extras, then CreationExtras.Empty.
 */
package com.welvozo.squishedpea.store.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {

    private val extrasProducer: Function0<CreationExtras>? = null
    override fun invoke(): CreationExtras {
        // Reading ownerLazy.value may create the owner on the first call.
        return extrasProducer?.invoke()
            ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
