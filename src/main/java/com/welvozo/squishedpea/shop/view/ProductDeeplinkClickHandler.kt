/*
 * Opens a product's detail screen by navigating the fragment to a deeplink URI built from the
 * product's prodId; the row position plays no part.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

internal class ProductDeeplinkClickHandler(
    private val fragment: ShoppingListFragment
) : (
    product: ProductData,
    position: Int
) -> Unit {
    override fun invoke(product: ProductData, position: Int) {
        val uri = DeeplinkConstant.productDeeplinkUri(product.prodId)
        fragment.navigateToDeepLink(uri)
    }
}
