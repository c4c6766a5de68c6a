package com.welvozo.squishedpea.home.ui

/**
 * Passes the coupon adapter to the home view model when the observed list changes.
 */

class CouponAdapterUpdateObserver(private val fragment: HomeFragment) : (List<Any?>) -> Unit {

    override operator fun invoke(it: List<Any?>) {
        // The observed list is not used, and only the change event matters here.
        fragment.homeViewModel.updateCouponAdapter(fragment.couponAdapter)
    }
}
