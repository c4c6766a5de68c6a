/*
 * Wires the search bar helper: search opens the search view with the saved query, filter goes to
 * the filter screen, and clear resets categories and opens an empty search.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.customviews.OnSearchBarViewClickListenerHelper

/** Assigns all click callbacks for [SearchBarView]. */
internal class SearchBarClickSetup(
    private val fragment: StorefrontFragment
) : (OnSearchBarViewClickListenerHelper) -> Unit {
    override fun invoke(helper: OnSearchBarViewClickListenerHelper) {
        helper.apply {
            onSearchClick = SearchBarOpenAction(fragment)
            onFilterClick = SearchBarFilterAction(fragment)
            onClearClick = SearchBarClearAction(fragment)
        }
    }
}
