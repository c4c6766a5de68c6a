package com.welvozo.squishedpea.listing.view

import android.view.View

/**
 * Dismisses the bottom sheet when a button is clicked, running its click action first for action 0.
 */
class BmsmBottomSheetClickListener(val fragment: BmsmBottomSheetDialogFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Both branches dismiss; only action 0 runs the optional click action, and it runs before
        // dismissal.
        when(action) {
            0 -> {
                fragment.onClickAction?.invoke()
                fragment.dismiss()
            }
            else -> {
                fragment.dismiss()
            }
        }
    }
}
