/*
 * Opens product details by deep link from the product's prodId. The Int argument is ignored, so
 * every position leads to the same screen for a given product.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

internal class ProductDeeplinkWithIndexAction(private val fragment: HomeFragment) :
    Function2<ProductData, Int, Unit> {
    override fun invoke(product: ProductData, int: Int) {
        fragment.navigateToDeepLink(DeeplinkConstant.productDetailsDeeplink(product.prodId))

    }

}
