/*
 * Handles a plain tap on a coupon. It logs a select-promotion event with the click label, persists
 * the coupon's current clip state without writing to Firebase, then opens coupon details.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.save.CouponAnalyticsHelper
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.R

/**
 * Top-level class to handle coupon tap action.
 */
class CouponTapHandler(private val fragment: SaveFragment) :
    (CouponCarouselItem.CouponItem, Int, String, Boolean) -> Unit {

    override fun invoke(
        couponItem: CouponCarouselItem.CouponItem,
        position: Int,
        id: String,
        isAdBlockItem: Boolean
    ) {
        CouponAnalyticsHelper.sendCarouselSelectPromotionEvents(
            couponItems = couponItem,
            couponIndex = position,
            screenName = fragment.getString(R.string.save_tab),
            actionText = fragment.getString(R.string.click)
        )

        // A null coupon id is passed as an empty string, so persisting still runs when the id is
        // missing.
        fragment.viewModel.persistClipState(
            couponId = couponItem.id.orEmpty(),
            position = position,
            clipState = couponItem.state,
            insertToFirebase = false
        )
        // Details open for the separate id argument, not for couponItem.id.
        fragment.navigateIfCurrentDestination(
            SaveFragmentDirections.actionToCouponDetails(
                couponId = id
            )
        )
    }
}
