/*
 * Handles a product tap by first telling the past-purchases view model which position was tapped,
 * then navigating the fragment to the product detail screen for prodId with an empty second
 * argument.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import kotlin.jvm.functions.Function2

internal class PastPurchasesInitLoggedInUi3_2(private val fragment: PastPurchasesFragment) :
    Function2<String, Int, Unit> {
    override fun invoke(
        prodId: String,
        position: Int,
    ) {
        fragment.pastPurchasesViewModel().onProductTapped(position)
        navigateIfCurrentDestination(
            fragment,
            PastPurchasesFragmentDirections.ActionToPdp(prodId, "")
        )
    }
}
