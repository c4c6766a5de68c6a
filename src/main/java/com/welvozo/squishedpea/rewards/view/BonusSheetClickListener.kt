/*
 * Collapses the bonus offer bottom sheet and hides its group when clicked. The action value only
 * decides whether the current sheet state matters: 0 and 1 act only on an expanded sheet, and any
 * other value acts in every state. The listener reads the fragment's bottomSheetBehavior at click
 * time, so the fragment must have set it up before any click.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welvozo.squishedpea.databinding.BottomsheetBonusOfferDetailsBinding

class BonusSheetClickListener(
    val fragment: BonusOfferDetailsFragment,
    val binding: BottomsheetBonusOfferDetailsBinding,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {

        with(fragment) {

            when (action) {

                0 -> {

                    // In any state other than expanded (collapsed, dragging, settling), the click
                    // leaves both the sheet and the group unchanged.
                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        // The receiver is qualified because, inside with(fragment), an unqualified
                        // binding would resolve to a fragment member of that name before the
                        // listener's own property.
                        this@BonusSheetClickListener.binding.vgBonusBottomsheet.visibility = View.GONE

                    }

                }
                1 -> {

                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        this@BonusSheetClickListener.binding.vgBonusBottomsheet.visibility = View.GONE
                    }

                }
                else -> {

                    // Any action other than 0 or 1, for example 2, collapses and hides without
                    // checking the state.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    this@BonusSheetClickListener.binding.vgBonusBottomsheet.visibility = View.GONE

                }
            }
        }
    }

}
