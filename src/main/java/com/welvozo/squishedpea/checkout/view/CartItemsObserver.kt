/*
 * Sends a non-null observed cart item list to the fragment's cart preview; a null list is skipped.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.fragment.CartDetails
import kotlin.jvm.functions.Function1

internal class CartItemsObserver(private val fragment: CheckoutConfirmationFragment) : Function1<List<CartDetails.CartItem?>?, Unit> {
    override fun invoke(it: List<CartDetails.CartItem?>?) {
        if (it != null) {
            // Null entries are dropped first, so [null, a] shows only a.
            fragment.binding.checkoutCartPreview.setCartItems(it.filterNotNull())
        }
    }
}
