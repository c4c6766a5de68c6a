package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.listing.SponsoredAnalyticsHelper
import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData
import com.welvozo.squishedpea.R

/**
 * Handles adding a sponsored product item to the shopping list.
 *
 * Tracks the add event, then asks the checkout view model to add the product.
 *
 * @param fragment The CheckoutConfirmationFragment reference.
 */
internal class SponsoredItemAddHandler(
        private val fragment: CheckoutConfirmationFragment
) : (ProductSponsoredData, Int) -> Unit {
    override fun invoke(data: ProductSponsoredData, position: Int) {
        // The add is tracked with a success label before the add request is made, so the event is
        // recorded whatever that request's result.
        SponsoredAnalyticsHelper.trackAddToList(
                data.product,
                position,
                fragment.getString(R.string.sponsored_suggestions),
                fragment.getString(R.string.success)
        )
        // The position is passed along so the result can be matched to the sponsored row that was
        // tapped.
        fragment.checkoutViewModel.addItemToShoppingList(data.product, position)
    }
}
