/*
 * Opens the product detail screen by deep link, building the link from the clicked product's
 * prodId.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

/**
 * Product click — navigate to product detail deep link.
 */
internal class ProductDeeplinkCallback(
    private val fragment: CouponDetailsFragment
) : (ProductData, Int) -> Unit {
    override fun invoke(product: ProductData, position: Int) {
        fragment.navigateToDeepLink(DeeplinkConstant.productUri(product.prodId))
    }
}
