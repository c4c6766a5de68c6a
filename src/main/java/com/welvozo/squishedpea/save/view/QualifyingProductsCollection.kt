package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.save.view.adapter.CouponProductAdapter
import com.welvozo.squishedpea.save.viewmodel.CouponDetailsViewModel

/**
 * Collects the cart flow of [viewModel] and hands every emitted list to [couponProductAdapter].
 *
 * @param viewModel [CouponDetailsViewModel] that provides the flow
 * @param couponProductAdapter [CouponProductAdapter] the adapter used for displaying the coupon products for this
 * fragment.
 */
suspend fun collectQualifyingProducts(viewModel: CouponDetailsViewModel, couponProductAdapter: CouponProductAdapter) {
    // Suspends for as long as the flow is collected, so callers should launch it in a scope that
    // is cancelled with the view.
    viewModel.cart.flow.collect(CouponItemsCollector(couponProductAdapter))
}
