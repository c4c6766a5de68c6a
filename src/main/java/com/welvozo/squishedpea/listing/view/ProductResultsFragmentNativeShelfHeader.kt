/*
 * Receives the native shelf header result and either shows a shelf banner at the top of the
 * results or falls back to the ordinary search banner. Only the first shelf header's first content
 * piece is used, and only when it is a CMSPart with a network image URL. Its image, headline and
 * body copy go into the adapter, its keys into fragment fields for analytics, and a view_item_list
 * event plus a shelf header view are tracked. Any other outcome, including a non-Success result,
 * calls loadSearchBanner with the fallback title given at construction.
 */
package com.welvozo.squishedpea.listing.view

import android.webkit.URLUtil
import com.elralix.viewmodel.NativeShelfHeaderBanner
import com.welvozo.squishedpea.analytics.AnalyticsHelper
import com.welvozo.squishedpea.shop.ShopAnalyticsHelper
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R
import timber.log.Timber

class ProductResultsFragmentNativeShelfHeader(private val fragment: ProductResultsFragment, private val fallbackTitle: String) : Function1<NativeShelfHeaderBanner, Unit> {
    override fun invoke(result:NativeShelfHeaderBanner) {
        when (result) {
            is NativeShelfHeaderBanner.Success -> {
                // Set only once the banner has been placed and tracked, so every path that stops
                // earlier (no piece, another type, a null part or a bad URL) ends in the fallback
                // below.
                var bannerShown = false
                // getOrNull keeps an empty header list or an empty piece list from throwing;
                // either case yields null and so the fallback.
                val shelfPiece = result.shelfHeader.getOrNull(0)
                    ?.scheduledContentData?.contentPieces?.getOrNull(0)
                if (shelfPiece?.typename == "CMSPart") {
                    val cmsPart = shelfPiece.asCMSPart
                    if (cmsPart != null) {
                        val shelfImageUrl = cmsPart.contentImageMobile.nullSafeString()
                        // isNetworkUrl accepts only http and https URLs, so any other scheme is
                        // logged below instead of shown.
                        if (URLUtil.isNetworkUrl(shelfImageUrl)) {
                            fragment.searchResultsAdapter.apply {
                                shelfHeaderImageUrl = shelfImageUrl
                                shelfHeaderTitle = cmsPart.headlineCopyMobile.nullSafeString()
                                shelfHeaderSubtitle = cmsPart.bodyCopyMobile.nullSafeString()
                                // The header fields are set on the adapter outside its item list,
                                // so the whole adapter is redrawn to pick them up.
                                notifyDataSetChanged()
                            }

                            // Capturing shelf header parameters for analytics
                            fragment.facetKey = cmsPart.buttonLink.nullSafeString()
                            fragment.shelfHeaderTitle = cmsPart.headlineCopyMobile.nullSafeString()
                            // Item id and the two category values come from three levels: the
                            // shelf header's key, its scheduled content's key and the CMS part's
                            // key.
                            fragment.shelfHeaderAnalyticsItemId = result.shelfHeader.getOrNull(0)?.key.nullSafeString()
                            fragment.shelfHeaderAnalyticsItemCategory3 = result.shelfHeader.getOrNull(0)
                                ?.scheduledContentData?.key.nullSafeString()
                            fragment.shelfHeaderAnalyticsItemCategory4 = cmsPart.key.nullSafeString()

                            // The also block runs the tracking only when a first shelf header
                            // exists, and shelfBannerContent is assigned that header or null
                            // either way.
                            fragment.shelfBannerContent = result.shelfHeader.getOrNull(0)?.also { shelfBannerContent ->
                                val storeId = fragment.citrusViewModel.storeId
                                val bannerKey = shelfBannerContent.key.nullSafeString()

                                val kwmTypeStr = fragment.requireContext().getString(R.string.home_kwm_type)
                                val siteLocationStr = fragment.requireContext().getString(R.string.product_results_site_location)
                                val itemListNameStr = fragment.requireContext().getString(R.string.product_results_item_list_name)

                                val items = MainActivityAnalyticsHelper.buildShelfBannerBundle(
                                    shelfBannerContent,
                                    storeId,
                                    kwmTypeStr,
                                    siteLocationStr,
                                    itemListNameStr
                                )

                                // Sent as view_item_list with content_type kwm, the banner key as
                                // result and the bundle built above as items.
                                AnalyticsHelper.trackEvent(
                                    mapOf(
                                        "content_type" to "kwm",
                                        "site_location" to siteLocationStr,
                                        "result" to bannerKey,
                                        "items" to items,
                                    ),
                                    emptyList(),
                                    "view_item_list",
                                )
                            }

                            // Reads back the fragment fields assigned above, so this call must
                            // stay after those assignments.
                            ShopAnalyticsHelper.trackShelfHeaderView(
                                fragment.shelfHeaderTitle,
                                fragment.shelfHeaderAnalyticsItemId,
                                fragment.shelfHeaderAnalyticsItemCategory3,
                                fragment.shelfHeaderAnalyticsItemCategory4
                            )

                            bannerShown = true
                        } else {
                            Timber.e("Invalid shelfHeader URL in product results: $shelfImageUrl")
                        }
                    }
                }
                if (!bannerShown) {
                    fragment.loadSearchBanner(fallbackTitle)
                }
            }
            else -> {
                fragment.loadSearchBanner(fallbackTitle)
            }
        }
    }
}
