package com.welvozo.squishedpea.listing.view

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Nothing is resolved when this is built; ownerLazy goes through a on every invocation.
 */
fun ProductDetailFragmentViewModelStoreLambda8(ownerLazy: Lazy<ViewModelStoreOwner>): () -> ViewModelStore =
    { FragmentViewModelLazyKt.a(ownerLazy).viewModelStore }
