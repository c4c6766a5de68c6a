package com.welvozo.squishedpea.flybuy.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Uses the producer's extras if it gives any, else the owner's default extras, else empty ones. */
class UserProfileViewModelCreationExtrasFromLazy(val lazy: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    val extrasProducer: (() -> CreationExtras?)? = null
    /**
     * The owner is resolved only when the producer is missing or returns null, so a non-null
     * producer result avoids creating it.
     */
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer
        val extras = factoryPromise?.invoke()
        return if (extras != null) {
            extras
        } else {
            val owner = lazy.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
