package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.customviews.OnSearchBarViewClickListenerHelper

/**
 * Configures the top search bar component by assigning the search click handler and the
 * open-sort-filter handler to the component's listener holder.
 */
class SearchBarClickSetup(
    private val fragment: ShoppingListFragment,
) : ((Any?) -> Unit) {
    override fun invoke(p1: Any?) {
        val fragment = this@SearchBarClickSetup.fragment
        val it = p1 as OnSearchBarViewClickListenerHelper
        with(fragment) {
            with(it) {
                // Each handler gets a new action object bound to this fragment, and each one reads
                // the view model only when invoked.
                onBackCallback = OpenProductSearchAction(fragment)
                onSubmitCallback = OpenSortFilterAction(fragment)
            }
        }
    }
}
