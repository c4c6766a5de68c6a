/*
 * Wires the search bar's back, search, search term and sort/filter actions to separate listener
 * objects, each holding the fragment and navigating from it when invoked.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.customviews.OnSearchBarViewClickListenerHelper

internal class SearchBarListenersInstaller(private val fragment: ProductResultsFragment) :
    (OnSearchBarViewClickListenerHelper) -> Unit {
    override fun invoke( listenerHelper: OnSearchBarViewClickListenerHelper) {
        listenerHelper.onBackClick = SearchBarBackClickListener(fragment)
        listenerHelper.onSearchClick = SearchBarSearchClickListener(fragment)
        listenerHelper.onSearchTermClick = SearchBarTermClickListener(fragment)
        listenerHelper.onSortFilterClick = SearchBarSortFilterClickListener(fragment)
    }
}
