/*
 * Copies each list the flow emits into a new ArrayList and stores it as the adapter's coupon ids.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.save.view.adapter.CouponProductAdapter
import kotlinx.coroutines.flow.FlowCollector

class CouponIdsCollector(private val productAdapter: CouponProductAdapter) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        productAdapter.couponIds = ArrayList(value)
    }
}
