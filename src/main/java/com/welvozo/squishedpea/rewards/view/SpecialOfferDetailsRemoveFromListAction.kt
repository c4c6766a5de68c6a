/*
 * Removes a product row from the shopping list by passing the row position and the product's id to
 * the view model; the row object itself is not forwarded.
 */
package com.welvozo.squishedpea.rewards.view

import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel

class SpecialOfferDetailsRemoveFromListAction(private val fragment: SpecialOfferDetailsFragment) : Function2<ProductListViewModel.DataItem.ProductItem, Int, Unit> {
    override fun invoke(couponItem: ProductListViewModel.DataItem.ProductItem, position: Int) {
        fragment.specialOfferDetailsViewModel.removeItemFromShoppingList(
            position,
            couponItem.product.id
        )
    }
}
