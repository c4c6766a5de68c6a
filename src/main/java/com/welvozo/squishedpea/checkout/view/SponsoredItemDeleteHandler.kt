package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData

/**
 * Handles removing a sponsored product item from the shopping list.
 *
 * @param fragment The CheckoutConfirmationFragment reference.
 */
internal class SponsoredItemDeleteHandler(
        private val fragment: CheckoutConfirmationFragment
) : (ProductSponsoredData, Int) -> Unit {
    override fun invoke(data: ProductSponsoredData, position: Int) {
        // Only the product id is passed for removal, together with the row position it came from.
        fragment.checkoutViewModel.deleteItemFromShoppingList(data.product.prodId, position)
    }
}
