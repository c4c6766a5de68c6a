/*
 * Chooses creation extras for a ViewModel from a lazily resolved owner; a non-null result from
 * extrasProducer wins, otherwise the owner's own defaults are used.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class LazyCreationExtrasProvider(private val lazy: kotlin.Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras?>? = null

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // The Lazy is forced only when extrasProducer gives no extras.
        val owner = lazy.value
        // An owner without a default factory gets CreationExtras.Empty, so creation goes ahead
        // with no extras.
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
