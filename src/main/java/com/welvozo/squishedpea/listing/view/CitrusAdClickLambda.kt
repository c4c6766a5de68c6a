/*
 * Handles a tap on a sponsored ad in the product results by reporting the click, then opening the
 * ad's call-to-action link through the shared ad-click handler, with the external link as the
 * event.
 */
package com.welvozo.squishedpea.listing.view

import com.elralix.utils.CitrusUtils
import com.welvozo.squishedpea.utils.extension.resolveUri

class CitrusAdClickLambda(private val fragment: ProductResultsFragment) : (String, String, String) -> Unit {

    override fun invoke(ctaLink: String, externalLink: String, citrusAdId: String) {
        // An empty ad id skips click reporting only; the link is still opened.
        if (citrusAdId.isNotEmpty()) {
            fragment.citrusViewModel.getElraLixClick(citrusAdId)
        }

        val uri = ctaLink.resolveUri("https://grocer.example/")

        CitrusUtils.handleCitrusAdClick(
            fragment = fragment,
            uri = uri,
            event = externalLink,
            screenName = "ProductResultsFragment"
        )
    }
}
