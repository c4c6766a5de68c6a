/*
 * Suspends while it feeds each cart update to a collector bound to the carousel adapter, until the
 * flow ends or the coroutine is cancelled.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.home.ui.adapter.PastPurchaseCarouselAdapter
import com.welvozo.squishedpea.home.viewmodel.HomeViewModel

internal suspend fun collectPastPurchaseCart(
    viewModel: HomeViewModel,
    adapter: PastPurchaseCarouselAdapter,
) {
    viewModel.cart.cartUpdates.collect(PastPurchaseCartFlowCollector(adapter))
}
