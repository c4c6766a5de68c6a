package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData

/**
 * Submits the observed sponsored products to the sponsored product adapter.
 */

class SponsoredProductsSubmitObserver(private val fragment: HomeFragment) : (List<ProductSponsoredData?>) -> Unit {

    override operator fun invoke(it: List<ProductSponsoredData?>) {
        // Null entries are passed through to the adapter as they are.
        fragment.sponsoredProductAdapter.submitList(it)
    }
}
