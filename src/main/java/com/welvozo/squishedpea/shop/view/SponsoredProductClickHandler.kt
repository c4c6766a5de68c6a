/*
 * Tracks the click by position first, then opens the product detail page for the clicked product's
 * prodId through navigateIfCurrentDestination. The click is recorded whether or not navigation
 * happens.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination

class SponsoredProductClickHandler(private val fragment: PastPurchasesFragment) : Function2<ProductData, Int, Unit?> {
    override fun invoke(product: ProductData, position: Int) {
        fragment.viewModelProductSponsored.trackSponsoredProductClick(position = position)

        fragment.navigateIfCurrentDestination(
            PastPurchasesFragmentDirections.actionToPdp(
                pdpProductId = product.prodId,
                ""
            )
        )
    }
}
