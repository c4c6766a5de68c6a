/*
 * Reacts to the add-card fragment result. When the result bundle carries a CAPSID string, it reads
 * the stored checkout destination under "CheckoutDestionationKey" from the fragment's memStore and
 * navigates into the checkout graph with it. Results without CAPSID are ignored, and requestKey is
 * never read.
 */
package com.welvozo.squishedpea.cart.view

import android.os.Bundle
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.nullSafeString

internal class CartFragmentObserveResultOfAddCardStatusLambda(
    private val fragment: CartFragment
) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, result: Bundle) {
        if (result.getString("CAPSID") != null) {
            val memStore = fragment.memStore
            val checkoutDeepLinkUrl = memStore.get("CheckoutDestionationKey").nullSafeString()
            val action = CartFragmentDirections.actionCartFragmentToNavGraphCheckout(checkoutDeepLinkUrl)
            fragment.navigateIfCurrentDestination(action)
        }
    }
}
