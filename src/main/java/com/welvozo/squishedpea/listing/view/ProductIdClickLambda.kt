/*
 * Opens the product detail screen for a tapped product after recording a sponsored-product click
 * for its list position in the view model.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination

class ProductIdClickLambda(
    private val fragment : ProductResultsFragment
) : (String, Int) -> Unit {

    override fun invoke(prodId: String, position: Int) {
        fragment.productResultsViewModel.trackSponsoredProductClick(position)

        val directions =
            ProductResultsFragmentDirections.actionToPdp(prodId)
        fragment.navigateIfCurrentDestination(directions)
    }
}
