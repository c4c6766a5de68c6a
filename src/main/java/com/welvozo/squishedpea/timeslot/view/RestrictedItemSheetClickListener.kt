/*
 * Handles a tap on the restricted-item bottom sheet's close control. Depending on the mode, it may
 * log an analytics click. It then clears the sheet's background and collapses the fragment's
 * bottom sheet. For non-zero modes it reads the fragment's strings and fields, so the fragment
 * must be attached.
 */
package com.welvozo.squishedpea.timeslot.view

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welvozo.squishedpea.databinding.BottomSheetRestrictedItemBinding
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

class RestrictedItemSheetClickListener(
    private val fragment: TimeSlotSelectorFragment,
    private val binding: BottomSheetRestrictedItemBinding,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(clickView: View?) {
        // Mode 0 only collapses the sheet; any other mode also reports the close action.
        when (mode) {
            0 -> {
            }
            else -> {
                MainActivityAnalyticsHelper.trackClick(
                    text = fragment.getString(R.string.close_x),
                    label = fragment.getString(R.string.action_close_modal),
                    value = fragment.restrictedItemMessage,
                    pageTitle = fragment.screenTitle,
                    event = fragment.getString(R.string.order)
                )
            }
        }
        // The background is cleared on every click, but the state changes only when the sheet is
        // expanded, so a collapsed sheet keeps its state.
        fragment.bottomSheetBehavior.apply {
            binding.restrictedItemBottomSheet.background = null
            if (this.state == BottomSheetBehavior.STATE_EXPANDED) {
                this.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }
}
