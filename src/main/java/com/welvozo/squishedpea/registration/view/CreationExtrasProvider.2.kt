/*
 * Produces CreationExtras for ViewModel creation by resolving the lazy owner on each call. An
 * owner with a default factory supplies its default extras, and any other owner yields
 * CreationExtras.Empty.
 */
package com.welvozo.squishedpea.registration.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val lazy: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: lazy.let {
                // Reading value forces the lazy, so the owner must be creatable by the time extras
                // are requested.
                val owner = it.value
                if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelCreationExtras
                else
                    CreationExtras.Empty
            }
    }
}
