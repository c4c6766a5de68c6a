/*
 * Handles taps on the bonus offer details screen, choosing by the action code given at
 * construction: 0 makes the details bottom sheet visible and opens it, and any other value
 * navigates up from the fragment.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welvozo.squishedpea.utils.extension.navigateUp

class BonusOfferClickListener(
    val bonusOfferDetailsFragment: BonusOfferDetailsFragment,
    val action: Int
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                with(bonusOfferDetailsFragment.binding.includeBottomsheetBonusDetails) {
                    vgBonusBottomsheet.visibility = View.VISIBLE
                }

                val behavior = bonusOfferDetailsFragment.bottomSheetBehavior

                // Expands only from the collapsed state, so a sheet already expanded or in another
                // state is left as it is.
                if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
            else -> {
                bonusOfferDetailsFragment.navigateUp()
            }
        }
    }
}
