package com.welvozo.squishedpea.methodselector.view

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Casts the provided fragment to a ViewModelStoreOwner, throwing ClassCastException if it is not
 * one.
 */
class StoreOwnerFragmentProvider(private val provider: FragmentOwnerProvider) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
