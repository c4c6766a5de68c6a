/*
 * Copies each list emitted by the unclipped-coupon flow into the sponsored product adapter,
 * replacing its unclippedCoupons value.
 */
package com.welvozo.squishedpea.cart.view

import com.welvozo.squishedpea.listing.view.adapter.SponsoredProductAdapter
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import kotlinx.coroutines.flow.FlowCollector

internal class UnclippedCouponsCollector(
    private val adapter: SponsoredProductAdapter
) : FlowCollector<List<CouponCarouselItem.CouponItem>> {
    override suspend fun emit(value: List<CouponCarouselItem.CouponItem>) {
        // The new ArrayList gives the adapter its own copy of the emitted list.
        adapter.unclippedCoupons = ArrayList(value)
    }
}
