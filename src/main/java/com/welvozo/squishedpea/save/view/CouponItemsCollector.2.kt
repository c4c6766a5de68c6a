/*
 * Receives each emitted coupon list and passes it to both the weekly ad adapter and the fragment's
 * clip card adapter, so the main list and the clip screen work from the same coupons.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.save.view.adapter.WeeklyAdDetailsAdapter

import kotlinx.coroutines.flow.FlowCollector

internal class CouponItemsCollector(
    private val fragment: WeeklyAdDetailFragment,
    private val adapter: WeeklyAdDetailsAdapter,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val couponList = value as List<CouponCarouselItem.CouponItem>
        // Each adapter keeps its own copy of the coupon list
        adapter.setCouponItems(ArrayList(couponList))
        fragment.clipCardAdapter.setItems(ArrayList(couponList))
    }
}
