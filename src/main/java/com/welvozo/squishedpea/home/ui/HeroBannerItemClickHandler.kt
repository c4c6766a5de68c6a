/*
 * Handles a tap on a hero banner carousel item. When a URI can be derived from the item, it writes
 * the resolved URL and two related values into MainApplication's shared fields. It then asks
 * MainActivity to refresh and tracks a select_promotion analytics event. The fields are set before
 * refreshData runs, so anything that reads them during the refresh sees the new values.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.GetCMSContentInHomePageQuery
import com.welvozo.squishedpea.analytics.AnalyticsHelper
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.utils.extension.getCarouselUri
import com.welvozo.squishedpea.utils.extension.getUri
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

internal class HeroBannerItemClickHandler(private val fragment: HomeFragment) : (GetCMSContentInHomePageQuery.HomePageCarousel, Int) -> Unit {
    override fun invoke(data: GetCMSContentInHomePageQuery.HomePageCarousel, position: Int) {
        // Items with no carousel URI are ignored completely. They trigger no refresh and no
        // analytics.
        getCarouselUri(data)?.let {
            MainApplication.urlEndPoint = it.getUri("https://grocery.example/").toString()
            // This flag is set together with the URL, marking the stored value as a full URL for
            // whatever reads it later.
            MainApplication.isFullUrlLoaded = true
            MainApplication.nativeEventEndpoint = "CMS_CONTENT"
            (fragment.activity as MainActivity).refreshData()

            val siteLocation =
                fragment.getString(R.string.home_kwm_site_location)
            // The tapped position is passed to buildCarouselBundle, so the event carries the
            // item's index. The empty list and the event name go in as the last two arguments.
            AnalyticsHelper.trackEvent(
                mapOf(
                    "content_type" to "kwm",
                    "site_location" to siteLocation,
                    "action" to fragment.getString(R.string.click),
                    "items" to MainActivityAnalyticsHelper.buildCarouselBundle(
                        data,
                        position,
                        fragment.homeViewModel.userId,
                        fragment.getString(R.string.home_kwm_type),
                        fragment.getString(R.string.home_kwm_site_location),
                        fragment.getString(R.string.home_kwm_item_list_name)
                    )
                ), emptyList(), "select_promotion"
            )
        }
    }
}
