package com.welvozo.squishedpea.listing.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The extras come from the owner only if it implements HasDefaultViewModelProviderFactory;
 * otherwise CreationExtras.Empty is returned, never null.
 */
fun ProductDetailFragmentOrderStatusViewModelCreationExtrasLambda(ownerLazy: Lazy<ViewModelStoreOwner>): () -> CreationExtras = {
    // no extras producer is set, so the owner's defaults are used
    null
        ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
