/*
 * Opens a product when it is tapped: the product's prodId is built into a product deep link URI,
 * and the weekly ad detail fragment navigates to that link.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

internal class ProductDeepLinkHandler(private val fragment: WeeklyAdDetailFragment) :
    (ProductData, Int) -> Unit {
    override fun invoke(product: ProductData, position: Int) {
        navigateToDeepLink(fragment, DeeplinkConstant.buildProductUri(product.prodId))
    }
}
