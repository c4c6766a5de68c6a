/*
 * Mirrors the view model's clipped and unclipped coupon flows into the sponsored product adapter,
 * replacing each adapter list with a new ArrayList copy of every emission.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.listing.view.adapter.SponsoredProductAdapter
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.collectSponsoredProducts(
    viewModel: PastPurchasesViewModel,
    adapter: SponsoredProductAdapter
) {
    // Each flow gets its own launch because collect suspends until its flow completes, so a second
    // collect placed in the same coroutine would wait on the first.
    launch {
        viewModel.cart2.clippedCouponsFlow.collect {
            adapter.clippedCoupons = ArrayList(it)
        }
    }
    launch {
        viewModel.cart2.unclippedCouponsFlow.collect {
            adapter.unclippedCoupons = ArrayList(it)
        }
    }
}
