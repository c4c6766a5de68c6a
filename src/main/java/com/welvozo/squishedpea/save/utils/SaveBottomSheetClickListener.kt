/*
 * Collapses the save bottom sheet and clears its shadow background through
 * WeeklyAdsUtils.collapseBottomSheet when a view inside the sheet is tapped. bindBottomSheet
 * creates one instance per tappable view, each with its own event code from 0 to 3.
 */
package com.welvozo.squishedpea.save.utils

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welvozo.squishedpea.databinding.BottomsheetSaveBinding

class SaveBottomSheetClickListener(
    val bottomSheetBehavior: BottomSheetBehavior<*>,
    val binding: BottomsheetSaveBinding,
    val event: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every clicked view collapses the sheet the same way.
        when (event) {
            0 -> {
                WeeklyAdsUtils.collapseBottomSheet(bottomSheetBehavior, binding.saveBottomSheet)
            }
            1 -> {
                WeeklyAdsUtils.collapseBottomSheet(bottomSheetBehavior, binding.saveBottomSheet)
            }
            2 -> {
                WeeklyAdsUtils.collapseBottomSheet(bottomSheetBehavior, binding.saveBottomSheet)
            }
            else -> {
                // Every code outside 0 to 2 ends up here, including the 3 that bindBottomSheet
                // gives gotItButton.
                WeeklyAdsUtils.collapseBottomSheet(bottomSheetBehavior, binding.saveBottomSheet)
            }
        }
    }
}
