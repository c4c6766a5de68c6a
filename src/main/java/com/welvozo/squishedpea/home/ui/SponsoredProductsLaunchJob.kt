/*
 * Launches two sibling coroutines in the receiver scope. One mirrors the cart's clipped coupons
 * and the other its unclipped coupons into the same adapter. Both stop when the scope is
 * cancelled.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.home.viewmodel.HomeViewModel
import com.welvozo.squishedpea.listing.view.adapter.SponsoredProductAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchSponsoredProductCollectors(
    viewModel: HomeViewModel,
    adapter: SponsoredProductAdapter
) {
    launch { collectClippedCoupons(viewModel, adapter) }
    launch { collectUnclippedCoupons(viewModel, adapter) }
}
