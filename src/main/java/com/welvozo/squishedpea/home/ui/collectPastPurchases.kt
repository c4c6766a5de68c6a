/*
 * Collects the cart's pending coupons and, for each emission, gives the adapter a new mutable copy
 * as pendingCoupons.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.home.ui.adapter.PastPurchaseCarouselAdapter
import com.welvozo.squishedpea.home.viewmodel.HomeViewModel

internal suspend fun collectPastPurchases(
    fragment: HomeViewModel,
    adapter: PastPurchaseCarouselAdapter
) {
    // collect suspends until the flow completes or the coroutine is cancelled, so this call blocks
    // its caller's coroutine for that long.
    fragment.cart.pendingCoupons.collect {
        adapter.apply {
            val list: MutableList<Any> = mutableListOf()
            list.addAll(it)
            pendingCoupons = list
        }
    }
}
