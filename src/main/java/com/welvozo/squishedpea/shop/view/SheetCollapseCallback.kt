package com.welvozo.squishedpea.shop.view

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * BottomSheetCallback that hides the update bottom sheet container once the sheet
 * collapses. Other callbacks are ignored.
 */
class SheetCollapseCallback(
    private val fragment: ShoppingListFragment,
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    /**
     * Only the collapsed state is handled. Expanding again does not restore the container's
     * visibility here.
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        with(fragment) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> with(this.binding.includeBottomsheetUpdate) {
                    this.container.visibility = View.GONE
                }
            }
        }
    }
}
