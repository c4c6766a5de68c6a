/*
 * Starts two coroutines in the receiver scope that keep the adapter's coupon items and offers in
 * step with the view model's cart flows. They run until the scope is cancelled.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.shop.view.adapter.PastPurchasesAdapter
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.observeLoggedInPastPurchases(
    viewModel: PastPurchasesViewModel,
    adapter: PastPurchasesAdapter,
) {
    // Each emission is copied into a new ArrayList before it is assigned.
    launch { viewModel.cart2.couponItemsFlow.collect { adapter.couponItems = ArrayList(it) } }
    launch { viewModel.cart2.couponOffersFlow.collect { adapter.couponOffers = ArrayList(it) } }
}
