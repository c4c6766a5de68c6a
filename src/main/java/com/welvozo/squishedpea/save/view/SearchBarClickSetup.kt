/*
 * Assigns three search-bar callbacks on the click helper, each bound to the same fragment.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.customviews.OnSearchBarViewClickListenerHelper
import com.welvozo.squishedpea.customviews.PeapodSearchBar

internal class SearchBarClickSetup(
    private val fragment: AllCouponsFragment,
    private val bar: PeapodSearchBar,
) : (OnSearchBarViewClickListenerHelper) -> Unit {
    override fun invoke(clickHelper: OnSearchBarViewClickListenerHelper) {
        // The clear callback opens sort and filter.
        clickHelper.onClearCallback = SortFilterNavHandler(fragment)
        // The back callback clears the search and reloads.
        clickHelper.onBackCallback = ClearSearchHandler(fragment)
        // The voice-search callback opens the search screen.
        clickHelper.onVoiceSearchCallback = SearchTapHandler(bar, fragment)
    }
}
