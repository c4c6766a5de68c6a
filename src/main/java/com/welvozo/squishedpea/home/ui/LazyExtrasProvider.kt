/*
 * Resolves CreationExtras for a lazily resolved owner. A non-null extrasProducer result wins, then
 * the owner's default extras if it has a default factory, else CreationExtras.Empty.
 */
package com.welvozo.squishedpea.home.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class LazyExtrasProvider(val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * Null and read-only, so the first branch never runs and the owner decides.
     */
    val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        val function0 = extrasProducer
        if (function0 != null) {
            val invoke2 = function0.invoke()
            if (invoke2 != null) {
                return invoke2
            }
        }
        // Reading ownerLazy.value forces the owner's creation on first use.
        val owner = ownerLazy.value
        val hasDefaultViewModelProviderFactory = if (owner is HasDefaultViewModelProviderFactory) owner else null
        return if (hasDefaultViewModelProviderFactory != null) {
            hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
