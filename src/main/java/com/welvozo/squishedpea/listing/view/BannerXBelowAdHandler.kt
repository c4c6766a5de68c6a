/*
 * Fills the adapter's below-banner ad fields from the first banner of the first ad, then refreshes
 * the list; extra fields matched by id can replace the note and description.
 */
package com.welvozo.squishedpea.listing.view

import com.elralix.model.CitrusAdBelowBannerX
import com.welvozo.squishedpea.listing.view.adapter.ProductResultsAdapter
import com.welvozo.squishedpea.utils.nullSafeString

internal class BannerXBelowAdHandler(private val adapter: ProductResultsAdapter) :
    (List<CitrusAdBelowBannerX>) -> Unit {
    override fun invoke(it: List<CitrusAdBelowBannerX>) {
        // An empty ad list, or a first ad without banners, leaves the adapter untouched.
        val first = it.firstOrNull() ?: return
        val banner = first.banners?.firstOrNull() ?: return

        // An empty secondary background image skips every field below.
        if (banner.secondaryBackgroundImage.isNotEmpty()) {
            adapter.citrusAddImageUrl = banner.secondaryBackgroundImage
            adapter.citrusAddTitle = banner.bannerText
            adapter.citrusAddDescription = banner.headingText
            adapter.citrusAddButtonText = banner.ctaText
            adapter.citrusAddLabel = banner.ctaLink
            adapter.citrusAddClickLink = nullSafeString(banner.citrusAdId)
            adapter.notifyDataSetChanged()

            // If an id appears more than once, the last entry's value is kept.
            for (item in banner.additionalFields) {
                if (item.id == "external-link")
                    adapter.citrusAddNote = item.value
                if (item.id == "skinny-subhead-text")
                    adapter.citrusAddDescription = item.value
            }
        }
    }
}
