/*
 * Each helper collects one cart flow into the adapter and suspends until that flow completes, so
 * calling both in sequence in one coroutine starts the second only after the first ends.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.listing.view.adapter.ProductResultsAdapter
import com.welvozo.squishedpea.listing.viewmodel.ProductResultsViewModel

internal suspend fun collectCouponItems(
    model: ProductResultsViewModel,
    adapter: ProductResultsAdapter
) {
    model.cart.couponItems.collect(ProductResultsFragmentCouponItemsCollector(adapter))
}

internal suspend fun collectCouponIds(
    model: ProductResultsViewModel,
    adapter: ProductResultsAdapter
) {
    model.cart.couponIds.collect(ProductResultsFragmentCouponIdsCollector(adapter))
}
