package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.listing.view.adapter.ProductResultsAdapter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emitted value replaces the adapter's coupon items with a new list; the value must be a
 * Collection or the cast throws.
 */
internal class ProductResultsFragmentCouponItemsCollector<T>(private val adapter: ProductResultsAdapter): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // the adapter keeps its own copy; the element type comes from the adapter's field
        @Suppress("UNCHECKED_CAST")
        adapter.couponItems = ArrayList(value as Collection<Nothing>)
    }
}
