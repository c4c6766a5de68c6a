/*
 * Copies each emitted coupon id list into a new ArrayList on the adapter; an emitted value that is
 * not a List fails the cast.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.listing.view.adapter.ProductResultsAdapter
import kotlinx.coroutines.flow.FlowCollector

internal class ProductResultsFragmentCouponIdsCollector<T>(private val adapter: ProductResultsAdapter): FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        adapter.couponIds = ArrayList(value as List<String>)
    }
}
