/*
 * Starts two sibling coroutines in the receiver scope, one collecting carousel labels and one
 * collecting cart updates, so neither waits on the other. Cancelling the scope stops both.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.home.ui.adapter.PastPurchaseCarouselAdapter
import com.welvozo.squishedpea.home.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchPastPurchaseCarouselJobs(
    viewModel: HomeViewModel,
    adapter: PastPurchaseCarouselAdapter
) {

    launch {
        collectCarouselLabels(
            viewModel = viewModel,
            adapter = adapter
        )
    }
    launch {
        collectPastPurchaseCart(
            viewModel = viewModel,
            adapter = adapter
        )
    }
}
