/*
 * Implements a one-argument callback on a product id that builds the
 * past-purchases-to-out-of-stock directions from that id and hands them to
 * navigateIfCurrentDestination.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import kotlin.jvm.functions.Function1

internal class PastPurchasesInitLoggedInUi1_7 : Function1<String, Unit> {
    override fun invoke(productId: String) {
        navigateIfCurrentDestination(
            null,
            PastPurchasesFragmentDirections.ActionPastPurchasesFragmentToProductOutOfStockFragment(productId)
        )
        // Always throws: no fragment is bound here.
        throw NullPointerException()
    }
}
