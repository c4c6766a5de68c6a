/*
 * Builds a producer for the lazy owner's view model store; the owner is only resolved when the
 * producer is called.
 */
package com.welvozo.squishedpea.listing.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

fun ProductDetailFragmentProductDetailViewModelStoreLambda(ownerLazy: Lazy<ViewModelStoreOwner>): () -> ViewModelStore =
    { ownerLazy.value.viewModelStore }
