/*
 * Starts collecting two coupon repository flows in the receiver scope, so collection stops when
 * that scope is cancelled.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.save.view.adapter.WeeklyAdDetailsAdapter
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.collectFlows(
    viewModel: WeeklyAdDetailViewModel,
    fragment: WeeklyAdDetailFragment,
    adapter: WeeklyAdDetailsAdapter
) {
    // Both flows never complete, so each is collected in its own coroutine.
    launch {
        // Both collectors write the same two adapter fields, so the latest emission from either
        // flow wins.
        viewModel.couponRepository.qualifyingProductsFlow.collect(QualifyingProductsCollector(adapter, fragment))
    }
    launch {
        viewModel.couponRepository.couponIdsFlow.collect(ProductsFlowCollector(adapter, fragment))
    }
}
