package com.welvozo.squishedpea.listing.viewmodel

sealed class ProductListingState {
    object Loading : ProductListingState()
    data class Searching(
        val searchSuggestions: List<SearchSuggestion>?,
        val showTypeAhead: Boolean = true
    ) : ProductListingState()

    /**
     * Both lists may contain null entries, which the UI has to skip.
     */
    data class Idle(val recentlyViewed: List<RecentlyViewedProducts?>, val recentlySearched: List<DidYouBuy?>) :
        ProductListingState()

    /**
     * The message may be null.
     */
    data class Error(val error: String?) : ProductListingState()
}
