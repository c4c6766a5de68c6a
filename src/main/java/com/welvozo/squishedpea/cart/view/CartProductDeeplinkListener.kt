/*
 * Opens a product's page by its product id when a product on the cart screen is chosen. The
 * position argument is not used.
 */
package com.welvozo.squishedpea.cart.view

import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

class CartProductDeeplinkListener(private val fragment: CartFragment) :
    Function2<ProductData, Int, Unit> {
    override fun invoke(product: ProductData, position: Int) {
        fragment.navigateToDeepLink(DeeplinkConstant.productDeeplink(product.prodId))
    }
}
