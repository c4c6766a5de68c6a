/*
 * Click listener that dismisses the given SnapEbtBottomSheetFragment for any type code, since type
 * 0 and every other value both call dismiss.
 */
package com.welvozo.squishedpea.customviews

import android.view.View

class SnapEbtDismissClickListener(
    private val fragment: SnapEbtBottomSheetFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // Close the fragment
                fragment.dismiss()
            }
            else -> {
                fragment.dismiss()
            }
        }
    }
}
