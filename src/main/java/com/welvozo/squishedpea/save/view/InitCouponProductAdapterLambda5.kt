/*
 * Sends an analytics click event for the terms-and-conditions link. The given text is used as the
 * page name and, after the localized click label and a space, as the click text.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

/**
 * Tracks a click on the coupon's terms and conditions.
 */
class InitCouponProductAdapterLambda5(private val fragment: CouponDetailsFragment) :
    Function1<String, Unit> {
    override fun invoke(couponDetailsTermCond: String) {
        val clickTxt = fragment.getString(R.string.click) + " " + couponDetailsTermCond
        MainActivityAnalyticsHelper.trackClick(
            page = couponDetailsTermCond, clickTxt = clickTxt, linkPrefix = fragment.getString(
                R.string.coupon_details
            )
        )
    }
}
