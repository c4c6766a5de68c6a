/*
 * Forwards an action on a sponsored item to cartViewModel, passing the position before the
 * product's id.
 */
package com.welvozo.squishedpea.cart.view

import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData

class CartSponsoredItemAction(private val fragment: CartFragment) :
    Function2<ProductSponsoredData, Int, Unit> {
    override fun invoke(p1: ProductSponsoredData, p2: Int) {
        fragment.cartViewModel.handleSponsoredItemAction(p2, p1.product.prodId)
    }
}
