/*
 * Forwards a remove-from-cart tap in the past-purchase carousel to the past purchases view model
 * unchanged, with position becoming parentPosition. Unlike adding, it reports no home source.
 */
package com.welvozo.squishedpea.home.ui

internal class PastPurchaseRemoveFromCartAction(private val fragment: HomeFragment) :
    Function6<String, String, String, Int, Int, Int, Unit> {
    override fun invoke(prodId: String, couponId: String, bmsmId: String, position: Int, indexPosition: Int, weightInPounds: Int) {
        fragment.pastPurchasesViewModel.removeFromCart(
            prodId = prodId,
            couponId = couponId,
            bmsmId = bmsmId,
            parentPosition = position,
            indexPosition = indexPosition,
            weightInPounds = weightInPounds
        )

    }
}
