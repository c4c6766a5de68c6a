/*
 * Given a product id, builds the directions from past purchases to the out-of-stock screen and
 * passes them, together with the fragment captured at construction, to
 * navigateIfCurrentDestination.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import kotlin.jvm.functions.Function1

internal class PastPurchasesInitLoggedInUi1_9(private val fragment: PastPurchasesFragment) :
    Function1<String, Unit> {
    override fun invoke(productId: String) {
        navigateIfCurrentDestination(
            fragment,
            PastPurchasesFragmentDirections.ActionPastPurchasesFragmentToProductOutOfStockFragment(
                productId
            )
        )
    }
}
