/*
 * Returns the fragment from the wrapped getter as the ViewModelStoreOwner, which Fragment
 * implements.
 */
package com.welvozo.squishedpea.listing.view

import androidx.lifecycle.ViewModelStoreOwner

class ProductResultsFragmentCitrusViewModelStoreOwnerGetter(private val getter: ProductResultsFragmentCitrusViewModelFragmentGetter) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = getter()
}
