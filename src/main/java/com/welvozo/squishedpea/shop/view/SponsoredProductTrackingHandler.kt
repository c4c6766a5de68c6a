/*
 * Forwards a sponsored product's coupon state change, with its ids, action, position and quantity,
 * unchanged to the sponsored view model's updateCouponState.
 */
package com.welvozo.squishedpea.shop.view

class SponsoredProductTrackingHandler(private val fragment: PastPurchasesFragment) : Function6<String, String, String, Int, Int, Int, Unit?> {
    override fun invoke(prodId: String, couponId: String, bmsmId: String, action: Int, position: Int, quantity: Int) {
        fragment.viewModelProductSponsored.updateCouponState(prodId, couponId, bmsmId, action, position, quantity)
    }
}
