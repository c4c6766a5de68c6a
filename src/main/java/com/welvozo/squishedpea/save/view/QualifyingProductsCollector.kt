/*
 * Stores each emitted cart list as coupon ids on both the weekly ad adapter and the clip card
 * adapter, as separate copies.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.save.view.adapter.WeeklyAdDetailsAdapter
import kotlinx.coroutines.flow.FlowCollector

class QualifyingProductsCollector(
    private val adapter: WeeklyAdDetailsAdapter,
    private val fragment: WeeklyAdDetailFragment
) : FlowCollector<List<Cart>> {
    override suspend fun emit(value: List<Cart>) {
        adapter.couponIds = value.toMutableList()
        fragment.clipCardAdapter.couponIds = value.toMutableList()
    }
}
