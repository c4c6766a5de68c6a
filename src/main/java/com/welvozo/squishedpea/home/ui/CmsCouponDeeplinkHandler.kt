/*
 * Handles a coupon deep-link tap. It first tells the coupon list view model about the click, then
 * opens the coupon's deep link URI. Last, it logs an analytics event with the home-tab and click
 * page labels.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.save.CouponAnalyticsHelper
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.R
import kotlin.jvm.internal.Lambda

/**
 * Coupon deep link handler — always navigates to the coupon deep link,
 * regardless of [isDeepLinkEnabled].
 */
internal class CmsCouponDeeplinkHandler(private val fragment: HomeFragment) : Lambda(4),
        Function4<CouponCarouselItem.CouponItem, Int, String, Boolean, Unit> {
    override fun invoke(
        couponItem: CouponCarouselItem.CouponItem,
        position: Int,
        id: String,
        isDeepLinkEnabled: Boolean
    ) {
        // Uses the id argument rather than couponItem.id, so the click is recorded and the URI
        // built even when the item's own id is null.
        fragment.couponListViewModel.handleCouponClick(
            couponId = id,
            couponPosition = position,
            couponState = couponItem.state,
            showLatestCoupon = false
        )
        navigateToDeepLink(fragment, DeeplinkConstant.buildUri(couponId = id))

        val previousPage = fragment.getString(R.string.home_tab)
        val currentPage = fragment.getString(R.string.click)
        // Tracking runs on every call, after navigation has been requested.
        CouponAnalyticsHelper.trackCouponEvent(
            selectedItem = couponItem,
            couponPosition = position,
            previousPage = previousPage,
            currentPage = currentPage
        )
    }
}
