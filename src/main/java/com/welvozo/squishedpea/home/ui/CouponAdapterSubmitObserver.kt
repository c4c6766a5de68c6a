package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.save.data.model.CouponCarouselItem

/**
 * Submits the observed coupon list to the coupon adapter.
 */

class CouponAdapterSubmitObserver(private val fragment: HomeFragment) : (List<CouponCarouselItem>) -> Unit {

    override operator fun invoke(it: List<CouponCarouselItem>) {
        // Submitting replaces the adapter contents with the observed list, and an empty list
        // clears the carousel.
        fragment.couponAdapter.submitList(it)
    }
}
