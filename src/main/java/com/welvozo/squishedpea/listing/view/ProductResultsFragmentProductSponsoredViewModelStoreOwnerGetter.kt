/*
 * Returns the fragment from the wrapped getter typed as a ViewModelStoreOwner, an interface
 * Fragment implements.
 */
package com.welvozo.squishedpea.listing.view

import androidx.lifecycle.ViewModelStoreOwner

class ProductResultsFragmentProductSponsoredViewModelStoreOwnerGetter(private val getter: ProductResultsFragmentProductSponsoredViewModelFragmentGetter) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = getter()
}
