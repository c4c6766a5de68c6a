/*
 * Records an analytics event when the not-eligible sheet is cancelled. The event sends the cancel
 * label and action strings together with the shared link, site location and offer type resources
 * and the product name. It changes no other state.
 */
package com.welvozo.squishedpea.rewards.view

import com.welvozo.squishedpea.rewards.SpecialOffersAnalyticsHelper
import com.welvozo.squishedpea.R

class SpecialOfferDetailsNotEligibleCancelAction(private val fragment: SpecialOfferDetailsFragment, private val productName: String) : Function0<Unit> {
    override fun invoke() {
        SpecialOffersAnalyticsHelper.trackAction(
            fragment.getString(R.string.special_offers_cancel),
            fragment.getString(R.string.special_offers_link_url),
            fragment.getString(R.string.special_offers_site_location),
            fragment.getString(R.string.special_offers_type),
            productName,
            fragment.getString(R.string.special_offers_cancel_action)
        )
    }
}
