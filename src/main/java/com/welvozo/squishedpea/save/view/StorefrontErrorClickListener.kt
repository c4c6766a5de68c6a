/*
 * Handles storefront buttons by action code. 0 empties the weekly ad list, hides the weekly error
 * layout and collapses an expanded bottom sheet. 1 returns isReady to the previous screen under
 * IS_SHOPPING_LIST and goes up. Any other value logs a refresh error event, then reloads the
 * storefront and the weekly ad items.
 */
package com.welvozo.squishedpea.save.view

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welvozo.squishedpea.databinding.FragmentStorefrontBinding
import com.welvozo.squishedpea.save.WeeklyAdsAnalyticsHelper
import com.welvozo.squishedpea.utils.DateTimeUtil
import com.welvozo.squishedpea.utils.extension.setBackStackResult
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.R

class StorefrontErrorClickListener(
    private val fragment: StorefrontFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.apply {
                weeklyAdAdapter.submitList(listOf())
                (binding as FragmentStorefrontBinding).includeWeeklyError.lytWeeklyAddError.visibility = View.GONE
                // Only the expanded state is collapsed; any other sheet state is left as it is.
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            1 -> fragment.apply {
                // The result is set before navigateUp so it is already in place when the previous
                // screen reads it.
                setBackStackResult("IS_SHOPPING_LIST", isReady)
                navigateUp()
            }

            else -> fragment.apply {
                val label = getString(R.string.weekly_ad_refresh)
                // The description names this week's ad when args.validFrom falls in the current
                // week, and next week's ad otherwise.
                val description = if (DateTimeUtil.isThisWeek(args.validFrom))
                    getString(R.string.this_weeks_ad_technical_issue)
                else getString(R.string.next_weeks_ad_technical_issue)
                val track = getString(R.string.event_type_weekly_ad)
                val childScreen = getString(R.string.refresh_weekly_ad_error_view)
                WeeklyAdsAnalyticsHelper.trackError(label, childScreen, description, track)

                storefrontViewModel.loadStorefront(args.sfmlUrl)
                // Throws NumberFormatException if publicationId is not numeric.
                storefrontViewModel.getWeeklyAdItems(
                    args.publicationId.toInt(),
                    pendingReloadItem = true
                )
            }

        }
    }
}
