/*
 * Reports a click for the ad id when it is non-empty, then passes the resolved call-to-action link
 * and the external link to CitrusUtils.
 */
package com.welvozo.squishedpea.save.view

import com.elralix.utils.CitrusUtils
import com.welvozo.squishedpea.utils.extension.resolveUri

/** Callback that reports a CitrusAd click and opens its link. */
internal class CitrusAdClickHandler(
    private val fragment: StorefrontFragment
) : (String, String, String) -> Unit {
    override fun invoke(ctaLink: String, externalLink: String, citrusAdId: String) {
        fragment.apply {
            // An empty id skips only the report; the link handling below still runs.
            if (citrusAdId.isNotEmpty()) {
                citrusViewModel.getElraLixClick(citrusAdId)
            }
            CitrusUtils.handleCitrusAdClick(
                this,
                resolveUri(ctaLink, "https://grocer.example/"),
                externalLink,
                "StorefrontFragment"
            )
        }
    }
}
