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
            // Any filter other than None counts as selected, so an empty filter list, or one
            // holding only None, clears the indicator.
            sortFilterView.updateFilterState(anyFilterItemsSelected =
            it.filters.any { filter -> filter != FilterSearchResults.None })
        }
    }
}
