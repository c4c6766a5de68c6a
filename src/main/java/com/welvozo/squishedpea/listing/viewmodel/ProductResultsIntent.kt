/*
 * User actions on the search results screen: a new keyword search, loading the next set of items,
 * and applying sort and filters together with the keyword.
 */
package com.welvozo.squishedpea.listing.viewmodel

import com.welvozo.squishedpea.listing.view.FilterSearchResults
import com.welvozo.squishedpea.listing.view.SortSearchResults

sealed class ProductResultsIntent {
    data class SearchFor(val keyWord: String) : ProductResultsIntent()
    /**
     * Carries no data; it depends on whatever search is already active.
     */
    object GetNextSetItems : ProductResultsIntent()

    /**
     * The keyword, the full filter set and the sort order travel together, so one intent describes
     * the whole request.
     */
    data class ApplySortFilter(
        val keyWord: String,
        val filters: Set<FilterSearchResults>,
        val sortType: SortSearchResults
    ) : ProductResultsIntent()
}
