/*
 * Acts on each sponsored product result. On success, the list goes to the fragment's adapter, the
 * carousel lists are re-synced and the card becomes visible. Empty only hides the card.
 */
package com.welvozo.squishedpea.home.ui

import androidx.core.view.isVisible
import com.welvozo.squishedpea.databinding.FragmentHomeBinding
import com.welvozo.squishedpea.listing.viewmodel.ProductSponsoredViewModel

/**
 * Shows the sponsored suggestions card filled with the received products, or hides it when there are none.
 */
internal class SponsoredProductDataHandler(
    private val fragment: HomeFragment
) : (ProductSponsoredViewModel.SponsoredProductData) -> Unit {
    override fun invoke(productData: ProductSponsoredViewModel.SponsoredProductData) {
        // If the fragment's binding is any other type, this cast throws ClassCastException.
        val recyclerView = (fragment.binding as FragmentHomeBinding).includeContentHome.sponsoredSuggestionsCard.root

        // The when is an expression with no else branch, so it must cover every subtype of the
        // result. A new subtype stops compilation until it is handled here.
        recyclerView.isVisible = when (productData) {
            is ProductSponsoredViewModel.SponsoredProductData.Empty -> false
            is ProductSponsoredViewModel.SponsoredProductData.Success -> {
                // Products are set before syncCarouselLists runs, so the sync sees the new list.
                // An Empty result leaves the adapter's previous products in place.
                fragment.sponsoredProductAdapter.setProducts(productData.productList)
                fragment.syncCarouselLists()
                true
            }
        }
    }
}
