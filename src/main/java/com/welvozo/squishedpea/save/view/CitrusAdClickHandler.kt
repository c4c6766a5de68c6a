/*
 * Handles a tap on an ad. When the ad id is non-empty, it first reports the click through the
 * citrus view model, and it always passes the click to CitrusUtils with the CTA link resolved
 * against a fixed store base address and the external link.
 */
package com.welvozo.squishedpea.save.view

import com.elralix.utils.CitrusUtils
import com.welvozo.squishedpea.utils.extension.resolveUri

class CitrusAdClickHandler(private val fragment: AllCouponsFragment) : (String, String, String) -> Unit {

    override fun invoke(ctaLink: String, externalLink: String, citrusAdId: String) {
        if (citrusAdId.isNotEmpty()){
            fragment.citrusViewModel.getElraLixClick(citrusAdId)
        }
        CitrusUtils.handleCitrusAdClick(
            fragment,
            ctaLink.resolveUri("https://store.example/"),
            externalLink
        )
    }
}
