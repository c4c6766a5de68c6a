/*
 * Opens the out-of-stock screen for the given product id. It builds the action from the results
 * screen's directions and passes it to navigateIfCurrentDestination.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination

// Opens the out-of-stock screen for a sponsored product
internal class SponsoredLinkClickHandler(
    private val fragment: ProductDetailFragment
) : (String) -> Unit {
    override fun invoke(productId: String) {
        val action = ProductResultsFragmentDirections.actionProductResultsFragmentToProductOutOfStockFragment(productId = productId)
        fragment.navigateIfCurrentDestination(action)
    }
}
