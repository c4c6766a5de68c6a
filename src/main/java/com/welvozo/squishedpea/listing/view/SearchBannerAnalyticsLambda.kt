/*
 * Handles a tap on the search shelf banner. It follows the banner's link as a deep link and
 * records a shelf-header click. When banner content is present, it also sends a select_promotion
 * analytics event that describes the banner.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.analytics.AnalyticsHelper
import com.welvozo.squishedpea.shop.ShopAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.handleDeepLink
import com.welvozo.squishedpea.utils.extension.resolveUri
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

class SearchBannerAnalyticsLambda(
    private val fragment: ProductResultsFragment
) : () -> Unit {

    override fun invoke() {

        // The link type is resolved into a Uri with the default base, and deep-link handling runs
        // before either analytics call.
        fragment.handleDeepLink(fragment.buttonLinkType.resolveUri("https://grocer.example/"))
        ShopAnalyticsHelper.trackShelfHeaderClick(
            fragment.shelfHeaderTitle,
            fragment.getString(R.string.click),
            fragment.shelfHeaderAnalyticsItemId,
            fragment.shelfHeaderAnalyticsItemCategory3,
            fragment.shelfHeaderAnalyticsItemCategory4
        )

        // Without banner content, only the shelf-header click is tracked.
        fragment.shelfBannerContent?.let { shelfBanner ->

            val storeId = fragment.citrusViewModel.storeId
            val context = fragment.requireContext()

            val page = context.getString(R.string.home_kwm_type)
            val siteSection = context.getString(R.string.product_results_site_location)
            val listName = context.getString(R.string.product_results_item_list_name)

            // The items bundle combines the banner with the store id and the page, site section
            // and list name strings.
            val shelfBannerBundle = MainActivityAnalyticsHelper.buildShelfBannerBundle(
                shelfBanner, storeId, page, siteSection, listName
            )

            val contentType = context.getString(R.string.product_results_site_location)
            val componentResult = context.getString(R.string.click)

            // The site_location value and the bundle's site section both come from the same string
            // resource.
            AnalyticsHelper.trackEvent(
                mapOf(
                    "content_type" to "kwm",
                    "site_location" to contentType,
                    "result" to componentResult,
                    "items" to shelfBannerBundle
                ),
                emptyList(),
                "select_promotion"
            )
        }
    }
}
