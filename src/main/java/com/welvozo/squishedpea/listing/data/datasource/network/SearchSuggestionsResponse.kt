/*
 * Pairs an optional auto-suggestion payload with an optional session id.
 */
package com.welvozo.squishedpea.listing.data.datasource.network

data class SearchSuggestionsResponse(
    val response: AutoSuggestionEntityApi?,
    val sessionId : String?
)
