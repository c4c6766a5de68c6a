/*
 * Fills the adapter's top banner fields from the first banner of the first ad, then refreshes the
 * list; extra fields matched by id can replace the link and description.
 */
package com.welvozo.squishedpea.listing.view

import com.elralix.model.CitrusAd
import com.welvozo.squishedpea.listing.view.adapter.ProductResultsAdapter
import com.welvozo.squishedpea.utils.nullSafeString

internal class BannerXTopAdHandler(private val adapter: ProductResultsAdapter) :
    (List<CitrusAd>) -> Unit {
    override fun invoke(it: List<CitrusAd>) {
        // An empty ad list, or a first ad without banners, changes nothing.
        val first = it.firstOrNull() ?: return
        val banner = first.banners?.firstOrNull() ?: return

        // An empty secondary background image skips every assignment below.
        if (banner.secondaryBackgroundImage.isNotEmpty()) {
            adapter.citrusBannerImageUrl = banner.secondaryBackgroundImage
            adapter.citrusBannerTitle = banner.bannerText
            adapter.citrusBannerDescription = banner.headingText
            adapter.citrusBannerButtonText = banner.ctaText
            adapter.citrusBannerLabel = banner.ctaLink
            adapter.citrusBannerLink = nullSafeString(banner.citrusAdId)
            adapter.notifyDataSetChanged()

            // An external-link entry replaces the link taken from citrusAdId; with duplicate ids
            // the last value wins.
            for (item in banner.additionalFields) {
                if (item.id == "external-link")
                    adapter.citrusBannerLink = item.value
                if (item.id == "skinny-subhead-text")
                    adapter.citrusBannerDescription = item.value
            }
        }
    }
}
