package com.welvozo.squishedpea.save.view

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class StorefrontBottomSheetExpandOnDragCallback(private val behavior: BottomSheetBehavior<*>) :
    BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Any drag snaps the sheet straight to expanded, so the user cannot drag it down to collapse
     * or hide it.
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Check for the dragging state
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            // If the BottomSheet is dragging then set it to expanded state
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Slide progress is not used.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
