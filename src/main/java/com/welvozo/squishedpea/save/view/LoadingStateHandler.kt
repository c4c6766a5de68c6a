/*
 * Applies non-paginated product loading states: Loaded stores the products on the fragment and
 * hides the weekly ad error layout, Failed shows that error, and every other state is ignored.
 */
package com.welvozo.squishedpea.save.view

import androidx.core.view.isGone
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel

/**
 * Handles loading state changes from ViewModel
 */
class LoadingStateHandler(
    private val fragment: StorefrontFragment
) : (StorefrontViewModel.WeeklyAdProductsLoadingState) -> Unit {

    override fun invoke(state: StorefrontViewModel.WeeklyAdProductsLoadingState) {
        when (state) {
            is StorefrontViewModel.WeeklyAdProductsLoadingState.Loaded -> {
                fragment.productList = state.products
                // Setting isGone to true makes the error layout GONE, so it is removed from
                // layout.
                fragment.binding.includeWeeklyError.lytWeeklyAddError.isGone = true
            }
            is StorefrontViewModel.WeeklyAdProductsLoadingState.Failed -> {
                fragment.showWeeklyAdError()
            }
            else -> {}
        }
    }
}
