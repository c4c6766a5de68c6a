/*
 * Picks CreationExtras in three steps: a non-null extrasProducer result, then the default extras
 * of an owner that implements HasDefaultViewModelProviderFactory, else CreationExtras.Empty.
 */
package com.welvozo.squishedpea.home.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class LazyOwnerExtrasProvider(val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * Null and read-only, so the first branch never runs and the owner alone decides the result.
     */
    val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        val function0 = this.extrasProducer
        if (function0 != null) {
            val invoke2 = function0.invoke()
            if (invoke2 != null) {
                return invoke2
            }
        }
        val owner = this.ownerLazy.value
        val hasDefaultViewModelProviderFactory = if (owner is HasDefaultViewModelProviderFactory) owner else null
        return if (hasDefaultViewModelProviderFactory != null) {
            hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
