package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.save.viewmodel.CouponDetailsViewModel

/**
 * Collects the view model's message flow inside [observeViewModel].
 */
suspend fun observeViewModelLambda5(
    viewModel: CouponDetailsViewModel,
    fragment: CouponDetailsFragment,
) {
    val collector = ObserveViewModelCollector(fragment)
    // Suspends for as long as the flow stays open, so it belongs in a lifecycle-scoped coroutine.
    viewModel.messageFlow.collect(collector)
}
