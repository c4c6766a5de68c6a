/*
 * Screen states for product search: loading, typing with suggestions, idle with recent items, and
 * error.
 */
package com.welvozo.squishedpea.listing.viewmodel

import com.welvozo.squishedpea.listing.data.datasource.local.RecentlyViewedItem

sealed class ProductListingState {
    object Loading : ProductListingState()
    data class Searching(
        val searchSuggestions: List<String>?,
        val showTypeAhead: Boolean = true
    ) : ProductListingState()

    /**
     * Both lists allow null entries, which the screen has to skip.
     */
    data class Idle(val recentlyViewed: List<RecentlyViewedItem?>, val recentlySearched: List<String?>) :
        ProductListingState()

    data class Error(val error: String?) : ProductListingState()
}
