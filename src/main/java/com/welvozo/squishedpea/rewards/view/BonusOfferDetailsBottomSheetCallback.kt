/*
 * Keeps the details bottom sheet expanded: as soon as a drag starts, the state is set back to
 * expanded, so dragging can't collapse it; slide offsets are ignored.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BonusOfferDetailsBottomSheetCallback(private val fragment: BonusOfferDetailsFragment) : BottomSheetBehavior.BottomSheetCallback() {
  override fun onSlide(view: View, slideOffset: Float) = Unit
  override fun onStateChanged(bottomSheet: View, newState: Int) {
      if (newState == BottomSheetBehavior.STATE_DRAGGING) {
          fragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
      }
  }
}
