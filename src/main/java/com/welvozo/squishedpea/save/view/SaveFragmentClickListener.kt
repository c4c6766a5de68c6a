/*
 * Click handler for the save tab, chosen by action code. 0 logs a navigation click and toggles the
 * MainActivity drawer. 1 shows the weekly ads bottom sheet with the no-weekly-ads error text. 2
 * opens all coupons, and any other value opens clipped coupons. Both coupon branches log the
 * clicked label with the save tab as parent screen and coupon type as track.
 */
package com.welvozo.squishedpea.save.view

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.welvozo.squishedpea.databinding.FragmentSaveBinding
import com.welvozo.squishedpea.save.utils.WeeklyAdsUtils
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

class SaveFragmentClickListener(
    private val fragment: SaveFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.apply {
                MainActivityAnalyticsHelper.trackClick(
                    "Navigation",
                    "navigation intent",
                    getString(R.string.save_tab)
                )
                (activity as MainActivity).toggleDrawer()
            }

            1 -> fragment.apply {
                // Passes false along with the flyer title, publication id and dates that the
                // fragment holds at click time.
                WeeklyAdsUtils.bindBottomSheet(
                    getString(R.string.error_title_no_weekly_ads),
                    getString(R.string.error_description_no_weekly_ads),
                    false,
                    (binding as FragmentSaveBinding).e,
                    bottomSheetBehavior,
                    fragment,
                    flyerTitle,
                    publicationId,
                    flyerStartDate,
                    flyerEndDate
                )
            }

            2 -> fragment.apply {
                navigateIfCurrentDestination(
                    ActionOnlyNavDirections(R.id.action_saveFragment_to_allCouponsFragment)
                )
                // Branch 2 navigates before it reads the label and logs, while the last branch
                // logs first. Both read the label text from the binding at click time.
                val label =
                    (binding as FragmentSaveBinding).b.g.text.toString()
                val childScreen = getString(R.string.coupons)
                val parentScreen = getString(R.string.save_tab)
                val track = getString(R.string.coupon_type)
                MainActivityAnalyticsHelper.trackClick(
                    label,
                    null,
                    parentScreen,
                    null,
                    childScreen,
                    track
                )
            }

            else -> fragment.apply {
                val label =
                    (binding as FragmentSaveBinding).c.b.text.toString()
                val childScreen = getString(R.string.clipped_coupons)
                val parentScreen = getString(R.string.save_tab)
                val track = getString(R.string.coupon_type)
                MainActivityAnalyticsHelper.trackClick(
                    label,
                    null,
                    parentScreen,
                    null,
                    childScreen,
                    track
                )
                navigateIfCurrentDestination(
                    ActionOnlyNavDirections(R.id.action_saveFragment_to_clippedCouponsFragment)
                )
            }

        }

    }
}
