/*
 * Tap action that logs a search click analytics event and then opens the coupon search screen,
 * prefilled with the view model's pending search key.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.customviews.PeapodSearchBar
import com.welvozo.squishedpea.save.CouponAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.getStringFromResource
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

internal class SearchTapHandler(private val bar: PeapodSearchBar, private val fragment: AllCouponsFragment) : () -> Unit {
    override fun invoke() {
        // The labels are resolved through the search bar view. The screen name is the search
        // fragment's simple class name, made non-null by nullSafeString.
        CouponAnalyticsHelper.trackClickEvent(
            getStringFromResource(R.string.coupon_search, bar),
            CouponSearchFragment::class.simpleName.nullSafeString(),
            getStringFromResource(R.string.coupon_site_location_save, bar),
            getStringFromResource(R.string.coupon_search_type, bar),
            getStringFromResource(R.string.coupon_action, bar),
        )
        // Navigation happens after logging, so every tap is tracked even if navigation is skipped.
        fragment.navigateIfCurrentDestination(
            AllCouponsFragmentDirections.actionAllCouponsFragmentToCouponSearchFragment(
                fragment.allCouponsViewModel.pendingSearchKey,
            ),
        )
    }
}
