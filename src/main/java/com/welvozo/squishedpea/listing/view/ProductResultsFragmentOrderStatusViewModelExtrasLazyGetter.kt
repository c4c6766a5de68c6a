/*
 * Builds creation extras for a view model whose store owner is held in a Lazy, so the owner is
 * resolved only when extras are first needed.
 */
package com.welvozo.squishedpea.listing.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("ObjectLiteralToLambda")
class ProductResultsFragmentOrderStatusViewModelExtrasLazyGetter(
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    // No extras producer is given, so the owner's defaults are used
    private val extrasGetter: (() -> CreationExtras?)? = null

    /**
     * With extrasGetter fixed at null, the owner branch always decides. A default-factory owner
     * supplies its own extras, and any other owner yields CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        extrasGetter?.invoke().takeIf { it != null }
            ?: lazy.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                else CreationExtras.Empty
            }
}
