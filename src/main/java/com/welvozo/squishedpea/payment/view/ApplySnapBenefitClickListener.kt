/*
 * Handles the clicks on the apply-SNAP-benefits screen, and the action number fixed at
 * construction picks the branch. Action 0 logs analytics, stores a SNAP_APPLIED back-stack result
 * and navigates up. Action 1 toggles the eligible-items list, and any other value opens a
 * SnapMovBottomFragment sheet. The listener reads and writes the fragment's snapEligibleListShown
 * flag and binding, so that binding must be set whenever a click arrives.
 */
package com.welvozo.squishedpea.payment.view

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.welvozo.squishedpea.customviews.SnapMovBottomFragment
import com.welvozo.squishedpea.payment.helper.EBTAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.extension.setBackStackResult
import com.welvozo.squishedpea.R

class ApplySnapBenefitClickListener(
  private val fragment: ApplySnapBenefitFragment,
  private val action: Int
) : View.OnClickListener {

  override fun onClick(view: View?) {
    when (action) {
      0 -> {
        EBTAnalyticsHelper.trackClickEvents(fragment.getString(R.string.return_to_checkout), fragment.getString(R.string.checkout), fragment.getString(R.string.apply_snap_benefits), fragment.getString(R.string.return_to_checkout_action), fragment.getString(R.string.order))
        // The result is stored before navigateUp runs, so it is in place when this screen is left.
        fragment.setBackStackResult("SNAP_APPLIED_KEY", "SNAP_APPLIED")
        fragment.navigateUp()
      }
      1 -> {
        // Both visibilities come from the flag's old value. When the list was shown (true), the
        // empty view appears and the list hides. The flag is flipped only at the end of this
        // branch.
        fragment.binding.emptyView.isVisible = fragment.snapEligibleListShown
        fragment.binding.snapEligibleList.isGone = fragment.snapEligibleListShown
        // Analytics are sent only when expanding, that is, when the list was hidden before this
        // click.
        if (!fragment.snapEligibleListShown) {
          EBTAnalyticsHelper.trackClickEvents(fragment.getString(R.string.snap_eligible_items), action = fragment.getString(R.string.expand_snap_eligible_items), siteLocation = fragment.getString(R.string.apply_snap_benefits), type = fragment.getString(R.string.order))
        }

        fragment.snapEligibleListShown = !fragment.snapEligibleListShown
      }
      else -> {
        // Every action other than 0 and 1 lands here, and analytics are logged after the sheet is
        // shown.
        SnapMovBottomFragment().show(fragment.parentFragmentManager, "ApplySnapBenefitFragment")
        EBTAnalyticsHelper.trackClickEvents(fragment.getString(R.string.ebt_dont_use_snap_btn), fragment.getString(R.string.checkout), fragment.getString(R.string.apply_snap_benefits), fragment.getString(R.string.return_to_checkout_without_snap_action), fragment.getString(R.string.order))
      }
    }
  }

}
