package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

/**
 * "View all item offers" on a product tile opens the product, whose page lists its offers.
 */
class ProductAddToCartHandler(private val fragment: ShoppingListFragment) : (ProductData, Int) -> Unit {
    override fun invoke(product: ProductData, position: Int) {
        fragment.navigateToDeepLink(DeeplinkConstant.getProductDetailUri(product.prodId))
    }
}
