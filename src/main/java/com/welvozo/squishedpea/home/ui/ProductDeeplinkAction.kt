/*
 * Opens product details for a tapped product by building a deep link from its prodId and
 * navigating to it from the home fragment.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

internal class ProductDeeplinkAction(private val fragment: HomeFragment) :
    Function1<ProductData, Unit> {
    override fun invoke(productData: ProductData) {
        val deepLinkUri = DeeplinkConstant.productDetailsDeeplink(productData.prodId)

        fragment.navigateToDeepLink(deepLinkUri)

    }

}
