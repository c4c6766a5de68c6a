/*
 * Relays a qualifying product's quantity change from the product list to the details view model,
 * passing the new quantity together with that product's id.
 */
package com.welvozo.squishedpea.rewards.view

import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel

class SpecialOfferDetailsQualifyingProductListener(private val fragment: SpecialOfferDetailsFragment) : Function2<ProductListViewModel.DataItem.ProductItem, Int, Unit> {
    override fun invoke(couponItem: ProductListViewModel.DataItem.ProductItem, quantity: Int) {
        fragment.specialOfferDetailsViewModel.updateQualifyingProductQuantity(quantity, couponItem.product.id)
    }
}
