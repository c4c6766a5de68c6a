/*
 * Copies each emitted list of carts into both the weekly ad adapter and the fragment's clip card
 * adapter, giving each adapter its own mutable copy.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.save.view.adapter.WeeklyAdDetailsAdapter
import kotlinx.coroutines.flow.FlowCollector

internal class ProductsFlowCollector(
    private val adapter: WeeklyAdDetailsAdapter,
    private val fragment: WeeklyAdDetailFragment
) : FlowCollector<List<Cart>> {
    override suspend fun emit(value: List<Cart>) {
        adapter.couponIds = value.toMutableList()
        fragment.clipCardAdapter.couponIds = value.toMutableList()
    }
}
