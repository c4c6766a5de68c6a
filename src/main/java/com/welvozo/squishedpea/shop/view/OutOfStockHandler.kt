/*
 * Navigates from past purchases to the product out-of-stock screen for the given product id, using
 * navigateIfCurrentDestination with the generated direction.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination

class OutOfStockHandler(private val fragment: PastPurchasesFragment) : Function1<String, Unit?> {
    override fun invoke(productId: String) {
        val direction = PastPurchasesFragmentDirections.actionPastPurchasesFragmentToProductOutOfStockFragment(productId)

        fragment.navigateIfCurrentDestination(
            directions = direction
        )
    }
}
