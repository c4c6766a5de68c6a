/*
 * Forwards a sponsored remove-from-cart request to the sponsored view model with all six arguments
 * unchanged. Unlike the add path, there is no vibration, order check or event logging.
 */
package com.welvozo.squishedpea.listing.view

// Sponsored product remove from cart handler
internal class SponsoredRemoveFromCartHandler(
    private val fragment: ProductDetailFragment
) : (String, String, String, Int, Int, Int) -> Unit {
    override fun invoke(prodId: String, couponId: String, bmsmId: String, primaryCategoryId: Int, secondaryCategoryId: Int, unitPrice: Int) {
        fragment.productDetailViewModel.sponsoredProductViewModel.removeFromCart(prodId, couponId, bmsmId, primaryCategoryId, secondaryCategoryId, unitPrice)
    }
}
