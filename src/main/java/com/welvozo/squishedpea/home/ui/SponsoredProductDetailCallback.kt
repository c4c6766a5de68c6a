/*
 * Opens a sponsored product's details page after recording the click position in the sponsored
 * product view model. Unlike SponsoredProductClickCallback, it sends no SponsoredAnalyticsHelper
 * event.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import kotlin.jvm.functions.Function2

class SponsoredProductDetailCallback(
    private val homeFragment: HomeFragment,
) : Function2<ProductData, Int, Unit?> {
    override operator fun invoke(product: ProductData, position: Int) {
        homeFragment.productSponsoredViewModel.trackSponsoredProductClick(position = position)

        // The details link is built from the product's prodId rather than from a separate id
        // argument.
        homeFragment.navigateToDeepLink(deeplinkUri = DeeplinkConstant.getProductDetailsUri(product.prodId))
    }
}
