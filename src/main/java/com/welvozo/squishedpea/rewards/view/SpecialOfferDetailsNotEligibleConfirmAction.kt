/*
 * Runs when the user confirms in the not-eligible sheet. It forwards the captured orders,
 * identifiers and quantity bounds to the fragment's addToOrder, then records a confirm analytics
 * event with the product name. All values are fixed when the action is built, so later changes to
 * the orders list do not reach this call.
 */
package com.welvozo.squishedpea.rewards.view

import com.welvozo.squishedpea.rewards.SpecialOffersAnalyticsHelper
import com.welvozo.squishedpea.R

class SpecialOfferDetailsNotEligibleConfirmAction(private val fragment: SpecialOfferDetailsFragment, private val products: List<Order?>?, private val prodId: String, private val couponId: String, private val bmsmId: String, private val quantity: Int, private val minQuantity: Int, private val maxQuantity: Int, private val productName: String) : Function0<Unit> {
    override fun invoke() {
        fragment.addToOrder(
            products,
            prodId,
            couponId,
            bmsmId,
            quantity,
            minQuantity,
            maxQuantity
        )
        // Tracking comes after the add call, so it is reached only if addToOrder returns normally.
        SpecialOffersAnalyticsHelper.trackAction(
            fragment.getString(R.string.special_offers_confirm),
            fragment.getString(R.string.special_offers_link_url),
            fragment.getString(R.string.special_offers_site_location),
            fragment.getString(R.string.special_offers_type),
            productName,
            fragment.getString(R.string.special_offers_confirm_action)
        )
    }
}
