/*
 * For caseIndex 0 it toggles the flashlight button's selected state and refreshes the button; for
 * any other index it closes the scan fragment.
 */
package com.welvozo.squishedpea.registration.view

import android.view.View

class ScanClickListener(
    val fragment: ScanLoyaltyCardFragment,
    val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when(caseIndex){
            0 -> {
                v.isSelected = !v.isSelected
                fragment.updateFlashlightButton()
            }
            else -> fragment.dismiss()
        }
    }
}
