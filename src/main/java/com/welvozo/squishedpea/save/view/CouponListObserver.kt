/*
 * Casts each observed value to a nullable coupon list and hands it to the fragment's coupon
 * adapter.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.save.data.model.CouponCarouselItem

class CouponListObserver(val fragment: SaveFragment) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        fragment.couponAdapter.submitList(p1 as List<CouponCarouselItem>?)
    }
}
