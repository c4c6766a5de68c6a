package com.welvozo.squishedpea.listing.view

import kotlinx.coroutines.flow.FlowCollector

private class SortFilterCollector(private val fragment: ProductResultsFragment) :
    FlowCollector<SortFilterConfiguration> {
    /**
     * Updates the filter indicator on the sort and filter bar from each emitted configuration.
     */
    override suspend fun emit(config: SortFilterConfiguration) = with(fragment.binding) {
        // Any non-empty filter set counts as applied, including one holding only None. An empty
        // set turns the indicator off.
        val isFiltersApplied =
            config.filters.contains(FilterSearchResults.None) || config.filters.isNotEmpty()
        sortFilterBar.setFiltersApplied(isFiltersApplied)
    }
}

private suspend fun ProductResultsFragment.observeSortFilter() =
    productResultsViewModel.sortFilterFlow.collect(
        SortFilterCollector(this@observeSortFilter)
    )
