package com.welvozo.squishedpea.cart.view

import android.view.View
import androidx.lifecycle.Observer

/**
 * Observer for the SNAP applied status; starts observing the applied amount once SNAP is applied.
 */
internal class SnapAppliedStatusHandler(
    private val fragment: CartFragment
) : Observer<String?> {
    override fun onChanged(value: String?) {

        // Only the exact "SNAP_APPLIED" value starts observation. Every such emission adds another
        // result observer tied to the view lifecycle.
        if (value == "SNAP_APPLIED") {
            // The progress bar is shown here and not hidden by this handler.
            fragment.binding.progressBar.visibility = View.VISIBLE
            fragment.cartViewModel.snapAppliedResult.observe(
                fragment.viewLifecycleOwner,
                SnapAppliedResultHandler(fragment)
            )
        }
    }
}
