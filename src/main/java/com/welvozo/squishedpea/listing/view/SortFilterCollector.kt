package com.welvozo.squishedpea.listing.view

import kotlinx.coroutines.flow.FlowCollector

private class SortFilterCollector(private val fragment: ProductResultsFragment) :
    FlowCollector<SortFilterConfiguration> {
    /**
     * Updates the filter indicator on the sort and filter bar from each emitted configuration.
     */
    override suspend fun emit(config: SortFilterConfiguration) = with(fragment.binding) {
        // Any filter other than None counts as applied. An empty set, or one holding only None,
        // turns the indicator off.
        val isFiltersApplied =
            config.filters.any { it != FilterSearchResults.None }
        sortFilterBar.setFiltersApplied(isFiltersApplied)
    }
}

private suspend fun ProductResultsFragment.observeSortFilter() =
    productResultsViewModel.sortFilterFlow.collect(
        SortFilterCollector(this@observeSortFilter)
    )
