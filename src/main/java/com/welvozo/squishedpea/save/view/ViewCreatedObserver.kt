/*
 * Whatever value arrives, sets up the coupon info first, then the qualifying product list.
 */
package com.welvozo.squishedpea.save.view

class ViewCreatedObserver(private val couponFragment: CouponDetailsFragment) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        couponFragment.setUpCouponInfo()
        couponFragment.setUpQualifyingProductList()
    }
}
