/*
 * Handles a sponsored ad tap. It reports the click only when an ad id is present, then always
 * passes the resolved CTA link and the external link to CitrusUtils.handleCitrusAdClick.
 */
package com.welvozo.squishedpea.shop.view

import com.elralix.utils.CitrusUtils
import com.welvozo.squishedpea.utils.extension.resolveUri

internal class CitrusAdClickAction(private val fragment: PastPurchasesFragment) :
    Function3<String, String, String, Unit> {
    override fun invoke(ctaLink: String, externalLink: String, citrusAdId: String) {
        if (citrusAdId.isNotEmpty()) {
            fragment.elraLixViewModel().getElraLixClick(citrusAdId)
        }
        CitrusUtils.handleCitrusAdClick(fragment, ctaLink.resolveUri("https://grocer.example/"), externalLink, "PastPurchasesFragment")
    }

}
