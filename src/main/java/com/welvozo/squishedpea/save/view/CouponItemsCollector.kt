/*
 * Copies each emitted list into a new ArrayList as the adapter's coupon items;
 * collectQualifyingProducts feeds it the cart flow.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.save.view.adapter.CouponProductAdapter
import kotlinx.coroutines.flow.FlowCollector

class CouponItemsCollector(private val productAdapter: CouponProductAdapter) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        productAdapter.couponItems = ArrayList(value)
    }
}
