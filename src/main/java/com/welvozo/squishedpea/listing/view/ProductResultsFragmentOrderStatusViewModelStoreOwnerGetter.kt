/*
 * Exposes the fragment from the wrapped getter as a ViewModelStoreOwner, an interface Fragment
 * implements.
 */
package com.welvozo.squishedpea.listing.view

import androidx.lifecycle.ViewModelStoreOwner

class ProductResultsFragmentOrderStatusViewModelStoreOwnerGetter(private val getter: ProductResultsFragmentOrderStatusViewModelFragmentGetter) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = getter()
}
