/*
 * Produces CreationExtras from a lazily resolved owner: its default extras if it provides a
 * default factory, otherwise CreationExtras.Empty.
 */
package com.welvozo.squishedpea.save.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelExtrasLambda(private val ownerLazy: Lazy<*>) : Function0<CreationExtras> {

    private val extrasProducer: Function0<CreationExtras>? = null

    /**
     * A lazy value that isn't a ViewModelStoreOwner fails the cast with ClassCastException.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (((ownerLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty)

}
