/*
 * Handles the view-all coupons link. It navigates from the save screen to the all-coupons screen,
 * then records a click event. That event is labelled with the link's displayed text and tagged
 * with the save tab, coupons and coupon type strings.
 */
package com.welvozo.squishedpea.save.view

import androidx.navigation.ActionOnlyNavDirections
import com.welvozo.squishedpea.databinding.FragmentSaveBinding
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

internal class ViewAllCouponsClick(val fragment: SaveFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateIfCurrentDestination(ActionOnlyNavDirections(R.id.action_saveFragment_to_allCouponsFragment))

        // Tracking comes after the navigation call and reads the link text straight from the
        // binding.
        MainActivityAnalyticsHelper.trackClick(
            (fragment.binding as FragmentSaveBinding).couponCarousel.tvViewAllCoupon.text.toString(),
            siteLocation = fragment.getString(R.string.save_tab),
            linkAction = fragment.getString(R.string.coupons),
            type = fragment.getString(R.string.coupon_type)
        )
    }
}
