/*
 * Starts two coroutines in the caller's scope. They keep the sponsored adapter's clipped and
 * unclipped coupon lists in step with the cart's coupon flows.
 */
package com.welvozo.squishedpea.cart.view

import com.welvozo.squishedpea.cart.viewmodel.CartViewModel
import com.welvozo.squishedpea.listing.view.adapter.SponsoredProductAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.collectSponsoredCoupons(
    model: CartViewModel,
    adapter: SponsoredProductAdapter
) {
    launch { model.cart.clippedCoupons.collect(ClippedCouponsCollector(adapter)) }
    launch { model.cart.unclippedCoupons.collect(UnclippedCouponsCollector(adapter)) }
}
