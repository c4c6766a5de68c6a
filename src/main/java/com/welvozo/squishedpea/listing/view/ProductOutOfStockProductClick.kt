/*
 * Handles a tap on a sponsored product. The view model records the click at that position first,
 * and then the fragment navigates to product detail with the id and an empty second argument.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination

internal class ProductOutOfStockProductClick(private val fragment: ProductOutOfStockFragment) :
    (String, Int) -> Unit {

    override fun invoke(prodId: String, position: Int) {
        fragment.productViewModel.trackSponsoredProductClick(position)
        fragment.navigateIfCurrentDestination(
            ProductOutOfStockFragmentDirections.ActionProductOutOfStockFragmentToProductDetailFragment(
                prodId,
                "",
            )
        )
    }
}
