/*
 * Opens a clicked CMS simple tile's link by writing it, marked as CMS content with the full URL
 * loaded, into MainApplication's shared fields and asking MainActivity to refresh, with no
 * analytics tracking.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.utils.extension.getUri
import com.welvozo.squishedpea.view.MainActivity

/**
 * Opens the link of a clicked CMS simple tile.
 */

class CmsSimpleTileLinkClickHandler(private val fragment: HomeFragment) : (String) -> Unit {

    override operator fun invoke(link: String) {
        if (fragment.context != null) {
            MainApplication.urlEndPoint =
                link.getUri().toString()
            MainApplication.nativeEventEndpoint = "CMS_CONTENT"
            MainApplication.fullUrlLoaded = true
            (fragment.activity as MainActivity).refreshData()
        }
    }
}
