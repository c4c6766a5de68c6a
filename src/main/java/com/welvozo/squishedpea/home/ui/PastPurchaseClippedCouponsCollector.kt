/*
 * Copies each emitted list into a new mutable list and assigns it to the adapter's clippedCoupons.
 * The adapter therefore never keeps the emitted list object itself.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.home.ui.adapter.PastPurchaseCarouselAdapter
import kotlinx.coroutines.flow.FlowCollector

internal class PastPurchaseClippedCouponsCollector(private val adapter: PastPurchaseCarouselAdapter) : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        val clipped = mutableListOf<Any>()
        clipped.addAll(value)
        adapter.clippedCoupons = clipped
    }
}
