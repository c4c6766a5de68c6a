package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.save.view.adapter.CouponProductAdapter
import com.welvozo.squishedpea.save.viewmodel.CouponDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launch block for qualifying-products-related coroutines:
 * 1. Update the adapter with the qualifying products.
 * 2. Collect cart.messageEvents and forward them to the adapter.
 */
internal class LaunchQualifyingProductsBlock(
    private val viewModel: CouponDetailsViewModel,
    private val adapter: CouponProductAdapter
) {
    /**
     * The two launches run concurrently, so the product update does not wait for, and is not
     * delayed by, the message collector, which never completes on its own.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            updateQualifyingProducts(viewModel, adapter)
        }

        scope.launch {
            // Collection stays active until the supplied scope is cancelled.
            viewModel.cart.messageEvents.collect(
                QualifyingProductCollector(adapter)
            )
        }
    }
}
