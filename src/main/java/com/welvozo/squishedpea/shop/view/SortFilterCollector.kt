package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.listing.view.FilterSearchResults
import com.welvozo.squishedpea.listing.view.SortFilterConfiguration
import kotlinx.coroutines.flow.FlowCollector

/**
 * Toggles the filter indicator whenever the sort/filter configuration changes.
 */
internal class SortFilterCollector(private val mFragment: PastPurchasesFragment) : FlowCollector<SortFilterConfiguration> {
    override suspend fun emit(it: SortFilterConfiguration) {
        mFragment.binding.apply {
            // Any entry, including None, counts as selected, so only an empty filter list clears
            // the indicator.
            sortFilterView.updateFilterState(anyFilterItemsSelected =
            it.filters.contains(FilterSearchResults.None) || it.filters.isNotEmpty())
        }
    }
}
