package com.welvozo.squishedpea.listing.view

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Handles clicks for the barcode scan invalid dialog and the BMSM detail screen.
 */
class FragmentClickListener(val fragment: Fragment,private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
         /*
         * The action selects which fragment this listener serves.
         * */
        when(action) {
            // Any action other than 0 casts to BmsmDetailFragment, so the fragment must match the
            // action or the cast throws ClassCastException.
            0 -> {
                /*
                * action "0" runs the dialog's click action and cancels the dialog.
                * */
                (fragment as BarcodeScanInvalidDialog).apply {
                    // The click action runs before the dialog is cancelled; both are skipped
                    // silently when null.
                    callback?.invoke()
                    dialog?.cancel()
                }
            }
            else -> {
                (fragment as BmsmDetailFragment).apply {
                    handleClick()
                }
            }
        }

    }

}
