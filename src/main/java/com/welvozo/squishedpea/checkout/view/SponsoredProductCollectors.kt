package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel
import com.welvozo.squishedpea.listing.view.adapter.SponsoredProductAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Collects the cart's clipped and unclipped coupon flows into the sponsored product adapter.
 *
 * Each flow is collected in its own coroutine launched in the given scope.
 */
internal class SponsoredProductCollectors(
    private val viewModel: CheckoutViewModel,
    private val adapter: SponsoredProductAdapter
) {

    /**
     * Collection runs until the scope is cancelled, so the caller's scope bounds how long the
     * adapter keeps receiving updates.
     */
    operator fun invoke(scope: CoroutineScope) {
       scope.launch {
            viewModel.cart.clippedCoupons.collect { coupons ->
                adapter.clippedCoupons = ArrayList(coupons)
            }
        }
        // A separate coroutine is needed because collect suspends for the life of the flow; a
        // second collect in the first coroutine would never start.
        scope.launch {
            viewModel.cart.unclippedCoupons.collect { coupons ->
                adapter.unclippedCoupons = ArrayList(coupons)
            }
        }
    }
}
