/*
 * Starts collecting the view model's item label and view state streams into the results adapter,
 * inside a coroutine scope supplied by the caller.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.listing.view.adapter.ProductResultsAdapter
import com.welvozo.squishedpea.listing.viewmodel.ProductResultsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProductResultsCollectorLambda(
    private val viewModel: ProductResultsViewModel,
    private val adapter: ProductResultsAdapter
) {
    operator fun invoke(scope: CoroutineScope) {
        // Separate launches let the two collections run concurrently instead of one waiting for
        // the other. Both stop when the given scope is cancelled.
        scope.launch {
            collectItemLabel(
                viewModel = viewModel,
                adapter = adapter
            )
        }
        scope.launch {
            collectViewState(
                viewModel = viewModel,
                adapter = adapter
            )
        }
    }
}
