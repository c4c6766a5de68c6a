/*
 * Primary click action for the search bar: it navigates the home fragment to the search deep link
 * and then records an analytics click.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.customviews.PeapodSearchBar
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.getStringRes
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

internal class SearchDeeplinkClick(
    private val searchBar: PeapodSearchBar,
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        val deepLink = DeeplinkConstant.searchDeepLink()
        fragment.navigateToDeepLink(deepLink)
        // Tracking runs only after navigation has been requested. The search hint string is used
        // as both navValue and linkAction. All labels are resolved by getStringRes with the search
        // bar as its argument.
        MainActivityAnalyticsHelper.trackClick(
            navValue = getStringRes(R.string.search_product_hint, searchBar),
            linkAction = getStringRes(R.string.search_product_hint, searchBar),
            tabName = getStringRes(R.string.home_tab, searchBar),
        )
    }
}
