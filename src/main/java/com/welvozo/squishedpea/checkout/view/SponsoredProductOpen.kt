/*
 * Opens a sponsored product: it first has the sponsored view model track the click at the list
 * position, then navigates to the detail deeplink built from the product id.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import kotlin.jvm.functions.Function2

internal class SponsoredProductOpen(private val fragment: CheckoutConfirmationFragment) : Function2<ProductData, Int, Unit> {
    override fun invoke(product: ProductData, position: Int) {

        // Sponsored product click
        fragment.productSponsoredViewModel.trackSponsoredProductClick(position)

        // Launch product detail page
        DeeplinkConstant.productDetailDeeplink(product.prodId).run {
            fragment.navigateToDeepLink(this)
        }
    }
}
