/*
 * Wires both callbacks of the search bar's click helper. The primary listener opens search through
 * a deep link, and the secondary listener opens the barcode scanner. Each call builds new handler
 * instances and overwrites any listeners set before.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.customviews.OnSearchBarViewClickListenerHelper
import com.welvozo.squishedpea.customviews.PeapodSearchBar

internal class SearchBarClickListenerSetup(
    private val searchBar: PeapodSearchBar,
    private val fragment: HomeFragment
) : (OnSearchBarViewClickListenerHelper) -> Unit {
    override fun invoke(clickListener: OnSearchBarViewClickListenerHelper) {
        clickListener.listeners = SearchDeeplinkClick(searchBar, fragment)
        clickListener.secondaryListener = SearchScanClick(searchBar, fragment)
    }
}
