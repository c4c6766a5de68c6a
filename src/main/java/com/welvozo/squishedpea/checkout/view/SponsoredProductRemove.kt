/*
 * Handles removing a sponsored product. It looks up the item at the given position in the
 * fragment's sponsored adapter, logs a product click for analytics, and then asks the sponsored
 * view model to remove it from the cart.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.listing.SponsoredAnalyticsHelper
import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData
import com.welvozo.squishedpea.R
import kotlin.jvm.functions.Function6

internal class SponsoredProductRemove(private val fragment: CheckoutConfirmationFragment) : Function6<String, String, String, Int, Int, Number, Unit> {
    override fun invoke(prodId: String, couponId: String, bmsmId: String, quantity: Int, position: Int, bmsmType: Number) {
        // Truncates bmsmType to Int, so 1.0 becomes 1, for the remove call.
        val bmsmCheckType = bmsmType.toInt()
        // No index check is made here, so a position outside the current list throws
        // IndexOutOfBoundsException, and an item of another type fails the cast.
        val objectSponsored = fragment.sponsoredProductAdapter.differ.currentList[position] as ProductSponsoredData

        // analytics
        SponsoredAnalyticsHelper.trackProductClick(
            product = objectSponsored.product,
            position = position,
            productPrice = objectSponsored.product.price,
            categoryType = fragment.getString(R.string.sponsored_suggestions),
            quantity = quantity,
            pageName = fragment.checkoutViewModel.pageName,
            pageType = fragment.checkoutViewModel.pageType,
        )

        // remove product from cart
        fragment.productSponsoredViewModel.removeFromCart(prodId, couponId, bmsmId, quantity, position, bmsmCheckType)
    }
}
