/*
 * Handles a tap on a product in the results: it first records a sponsored-product click for the
 * tapped position, then navigates to the product detail screen for that product's id.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination

class ProductResultsFragmentInitUiProductClick(private val fragment: ProductResultsFragment) : Function2<ProductData, Int, Unit> {
    override fun invoke(product:ProductData, position:Int) {
        fragment.productResultsViewModel.trackSponsoredProductClick(position)
        fragment.navigateIfCurrentDestination(ProductResultsFragmentDirections.actionToPdp(product.prodId))
        }
    }
