/*
 * Pairs one sort order with a set of result filters.
 */
package com.welvozo.squishedpea.listing.view

data class SortFilterConfiguration(
    val sortType: SortSearchResults,
    val filters: Set<@JvmSuppressWildcards FilterSearchResults>,
)
