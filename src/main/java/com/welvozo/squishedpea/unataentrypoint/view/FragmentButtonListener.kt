/*
 * Click listener that sends taps on the entry screen to the fragment's cart flow, passing the go
 * button's label as the tracked click name.
 */
package com.welvozo.squishedpea.unataentrypoint.view

import android.view.View

import com.welvozo.squishedpea.databinding.FragmentUnataEntrypointBinding
import com.welvozo.squishedpea.utils.nullSafeString

/**
 * Helper Class to handle Button Clicks
 */
class FragmentButtonListener(
    val fragment: UnataEntryPointFragment,
    private val binding: FragmentUnataEntrypointBinding,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Both branches do the same work, so the container, which is registered with actionId 1,
        // reports the go button's text rather than its own.
        when (actionId) {
            UnataEntryPointFragment.OPEN_FLTG_REQUEST_ID -> {
                fragment.launchCartFlow(clickName = binding.includeShopFdlnToGo.goButton.text.nullSafeString())
            }

            else -> {
                fragment.launchCartFlow(clickName = binding.includeShopFdlnToGo.goButton.text.nullSafeString())
            }
        }
    }
}
