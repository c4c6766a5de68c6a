/*
 * Builds the CreationExtras handed to a ViewModel factory, and touches the lazy owner only when
 * invoked. Its default extras are used if it implements HasDefaultViewModelProviderFactory,
 * otherwise CreationExtras.Empty is returned.
 */
package com.welvozo.squishedpea.registration.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Creation extras provider

class CreationExtrasProviderThird(private val lazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    private val extrasProvider: (() -> CreationExtras?)? = null
    override fun invoke(): CreationExtras {
        return extrasProvider?.invoke() ?: run {
            val ownerProducer = lazy.value
            (ownerProducer as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
