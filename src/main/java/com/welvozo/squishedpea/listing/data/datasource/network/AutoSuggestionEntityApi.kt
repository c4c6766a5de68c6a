package com.welvozo.squishedpea.listing.data.datasource.network

/**
 * Body of the REST typeahead answer: the suggested search terms.
 */
data class AutoSuggestionEntityApi(
    val suggestions: List<String>?
)
