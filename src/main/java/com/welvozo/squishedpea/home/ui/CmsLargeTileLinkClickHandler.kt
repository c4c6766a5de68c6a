/*
 * Handles a click on a CMS large tile. When the tile has a CMS name, it records an analytics click
 * under the home screen name. It then stores the link as the app-wide URL endpoint and asks
 * MainActivity to refresh.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.utils.extension.getUri
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

/**
 * Tracks a click on a CMS large tile and opens its link.
 */

class CmsLargeTileLinkClickHandler(private val fragment: HomeFragment) : (String, String?) -> Unit {

    override operator fun invoke(link: String, cmsName: String?) {
        // A null cmsName only skips tracking; the link is still opened.
        if (cmsName != null) {
            MainActivityAnalyticsHelper.trackClick(
                cmsName,
                screenName = fragment.getString(R.string.home)
            )
        }

        if (fragment.context != null) {
            MainApplication.urlEndPoint =
                link.getUri().toString()
            MainApplication.nativeEventEndpoint = "CMS_CONTENT"
            MainApplication.fullUrlLoaded = true
            (fragment.activity as MainActivity).refreshData()
        }
    }
}
