/*
 * Handles clicks in the gas savings details bottom sheet. Type 0 opens the customer support URL
 * from the fragment's remote config in a browser. Type 1 opens the fuel rewards website link. Any
 * other type only closes the sheet.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import com.welvozo.squishedpea.utils.Utility

class GasSavingsDetailsClickListener(
    private val fragment: GasSavingsDetailsBottomSheetDialogFragment,
    private val type: Int,
) : View.OnClickListener {

    private val DEFAULT_INDEX = 0

    override fun onClick(v: View?) {

        when (type) {
            DEFAULT_INDEX -> {
                Utility.openInBrowser(fragment.requireContext(), fragment.remoteConfig.customerSupportUrl)
                // Each branch ends by dismissing the sheet, so it is closed when the user returns
                // from the browser.
                fragment.dismiss()
            }
            1 -> {
                Utility.openInBrowser(fragment.requireContext(), fragment.remoteConfig.fuelRewardsWebsiteLinks)
                fragment.dismiss()
            }
            else -> {
                fragment.dismiss()
            }
        }
    }
}
