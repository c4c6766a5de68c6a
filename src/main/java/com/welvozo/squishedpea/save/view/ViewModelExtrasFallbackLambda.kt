/*
 * Supplies CreationExtras from a lazily resolved owner, taking the owner's default extras when it
 * has a default factory and empty extras otherwise.
 */
package com.welvozo.squishedpea.save.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelExtrasFallbackLambda(private val ownerLazy: Lazy<*>) : Function0<CreationExtras> {

    private val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        // Reading the lazy forces its initializer on first use; a value that isn't a
        // ViewModelStoreOwner throws ClassCastException.
        return extrasProducer?.invoke() ?: (((ownerLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty)
    }

}
