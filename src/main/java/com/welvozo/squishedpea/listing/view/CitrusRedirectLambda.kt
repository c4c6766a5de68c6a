/*
 * Opens each redirect URL observed from the ad view model through the shared ad-click handler. The
 * view model's current ad text is used as the event, or an empty string when it is unset.
 */
package com.welvozo.squishedpea.listing.view

import com.elralix.utils.CitrusUtils
import com.welvozo.squishedpea.utils.extension.resolveUri

class CitrusRedirectLambda(private val fragment: ProductResultsFragment ) : (String) -> Unit {
    override fun invoke(redirectUrl: String) {
        val uri = redirectUrl.resolveUri("https://grocer.example/")
        val text: String = fragment.citrusViewModel.elraLixText.value ?: ""

        CitrusUtils.handleCitrusAdClick(
            fragment = fragment,
            uri = uri,
            event = text,
            screenName = "ProductResultsFragment"
        )
    }
}
