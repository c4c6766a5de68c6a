/*
 * Returns a lambda resolving creation extras from the producer, or else the owner's defaults if it
 * offers them, or else empty extras; the lazy owner is forced only at invocation.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.annotation.MainThread
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@MainThread
inline fun Lazy<ViewModelStoreOwner>.fragmentCreationExtras(
    noinline factoryProducer: (() -> CreationExtras)? = null
) = {
    factoryProducer?.invoke() ?: (this.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
