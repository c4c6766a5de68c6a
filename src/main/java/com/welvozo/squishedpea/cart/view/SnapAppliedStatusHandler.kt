package com.welvozo.squishedpea.cart.view

import android.view.View
import androidx.lifecycle.Observer

/**
 * Observer for the SNAP applied status; starts observing the applied amount once SNAP is applied.
 */
internal class SnapAppliedStatusHandler(
    private val fragment: CartFragment
) : Observer<String?> {
    private var resultHandler: SnapAppliedResultHandler? = null

    override fun onChanged(value: String?) {

        // Only the exact "SNAP_APPLIED" value starts observation. Every such emission replaces the
        // previous result observer tied to the view lifecycle.
        if (value == "SNAP_APPLIED") {
            // The progress bar is shown here and not hidden by this handler.
            fragment.binding.progressBar.visibility = View.VISIBLE
            resultHandler?.let { fragment.cartViewModel.snapAppliedResult.removeObserver(it) }
            val handler = SnapAppliedResultHandler(fragment)
            resultHandler = handler
            fragment.cartViewModel.snapAppliedResult.observe(
                fragment.viewLifecycleOwner,
                handler
            )
        }
    }
}
