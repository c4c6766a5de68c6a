/*
 * Resolves view-model creation extras from an owner held in a Lazy, which is forced only when
 * invoke runs, not at construction.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner

class LazyExtrasProvider(private val ownerLazy: Lazy<*>) : Lambda<Any?>(0),
    Function0<Any?> {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        // A Lazy value that is not a ViewModelStoreOwner throws ClassCastException; an owner
        // without a default factory yields CreationExtras.Empty.
        return extrasProducer?.invoke() ?: ((ownerLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
