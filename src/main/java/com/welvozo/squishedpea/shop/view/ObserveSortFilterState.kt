/*
 * Suspends while collecting the view model's sortFilterState, handing each configuration to
 * SortFilterCollector.
 */
package com.welvozo.squishedpea.shop.view

internal suspend fun PastPurchasesFragment.observeSortFilterState() =
    viewModel.sortFilterState.collect(
        SortFilterCollector(this)
    )
