/*
 * Suspends while collecting the cart's unclipped-coupons flow into the adapter, and returns only
 * when that flow completes or the coroutine is cancelled.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.home.viewmodel.HomeViewModel
import com.welvozo.squishedpea.listing.view.adapter.SponsoredProductAdapter

internal suspend fun collectUnclippedCoupons(
    viewModel: HomeViewModel,
    adapter: SponsoredProductAdapter
) {
    viewModel.cart.unclippedCoupons.collect(UnclippedCouponsCollector(adapter))
}
