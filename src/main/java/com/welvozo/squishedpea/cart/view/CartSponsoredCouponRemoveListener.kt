/*
 * Removes a sponsored product from the cart by forwarding the first five callback values to
 * productSponsoredViewModel.removeFromCart.
 */
package com.welvozo.squishedpea.cart.view

class CartSponsoredCouponRemoveListener(private val fragment: CartFragment) :
    Function6<String, String, String, Int, Int, Int, Unit> {
    override fun invoke(
        p1: String,
        p2: String,
        p3: String,
        p4: Int,
        p5: Int,
        p6: Int
    ) {
        // p6 is not forwarded, and 0 is passed in its place.
        fragment.productSponsoredViewModel.removeFromCart(p1, p2, p3, p4, p5, 0)
    }

}
