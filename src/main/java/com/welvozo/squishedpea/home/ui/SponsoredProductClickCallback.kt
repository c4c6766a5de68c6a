/*
 * Responds to a tap on a sponsored product by logging a sponsored item-view event and recording
 * the click position in the sponsored product view model. It then navigates to that product's
 * details page through a deep link built from its id.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.listing.SponsoredAnalyticsHelper
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.R
import kotlin.jvm.functions.Function2

class SponsoredProductClickCallback(
    private val homeFragment: HomeFragment,
) : Function2<String, Int, Unit?> {
    override operator fun invoke(prodId: String, position: Int) {
        val eventName = homeFragment.getString(R.string.sponsored_item_view)
        val eventFunctionality = homeFragment.getString(R.string.sponsored_suggestions)
        SponsoredAnalyticsHelper.trackSponsoredEvent(
            eventName = eventName,
            eventFunctionality = eventFunctionality
        )
        // Only position is recorded here; prodId is used just to build the details link below.
        homeFragment.productSponsoredViewModel.trackSponsoredProductClick(position)
        homeFragment.navigateToDeepLink(deeplinkUri = DeeplinkConstant.getProductDetailsUri(prodId))
    }
}
