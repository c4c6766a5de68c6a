/*
 * Secondary (scan) click action for the search bar: it logs an analytics click tagged with site
 * location "scan", then navigates the home fragment to an app-scheme URI for the barcode scanner
 * dialog.
 */
package com.welvozo.squishedpea.home.ui

import android.net.Uri
import com.welvozo.squishedpea.customviews.PeapodSearchBar
import com.welvozo.squishedpea.utils.extension.getStringRes
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

internal class SearchScanClick(
    private val searchBar: PeapodSearchBar,
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        MainActivityAnalyticsHelper.trackClick(
            navValue = getStringRes(R.string.home_tab_search_scan_icon, searchBar),
            linkAction = getStringRes(R.string.home_tab_link_action, searchBar),
            tabName = getStringRes(R.string.home_tab_site_location, searchBar),
            linkUrl = getStringRes(R.string.home_tab_link_url, searchBar),
            siteLocation = "scan"
        )
        val url = Uri.Builder()
            .scheme("app")
            .authority("ProductBarcodeScannerDialogFragment")
            .build()
        fragment.navigateToDeepLink(url)
    }
}
