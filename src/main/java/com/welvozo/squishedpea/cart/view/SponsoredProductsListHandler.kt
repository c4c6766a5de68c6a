package com.welvozo.squishedpea.cart.view

import androidx.lifecycle.Observer
import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData

/**
 * Observer that submits the sponsored products to their adapter.
 */
internal class SponsoredProductsListHandler(
    private val fragment: CartFragment
) : Observer<List<ProductSponsoredData>> {
    override fun onChanged(list: List<ProductSponsoredData>) {
        // Submitting replaces the whole adapter contents, with the adapter diffing the lists.
        fragment.sponsoredProductAdapter.submitList(list)
    }
}
