/*
 * Handles a tap on a sponsored product in the cart. The view model is told the tapped position
 * first, and then the product page opens through its product deeplink.
 */
package com.welvozo.squishedpea.cart.view

import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

class CartSponsoredProductClickListener(private val fragment: CartFragment) :
    Function2<String, Int, Unit> {
    override fun invoke(prodId: String, position: Int) {
        fragment.productSponsoredViewModel.onProductClick(position)
        fragment.navigateToDeepLink(DeeplinkConstant.productDeeplink(prodId))
    }
}
