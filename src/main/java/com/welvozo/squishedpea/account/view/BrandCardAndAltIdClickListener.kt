/*
 * Routes taps on the rewards card entry screen to one of three actions, picked by the click type:
 * opening the barcode scanner dialog, submitting the entered card number, or leaving the screen
 * and logging the cancel tap.
 */
package com.welvozo.squishedpea.account.view

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.R

/**
 * Handle click events for [BrandCardAndAltIdFragment]
 */
class BrandCardAndAltIdClickListener(
    private val fragment: BrandCardAndAltIdFragment,
    private val clickType: Int
) : View.OnClickListener {
    /**
     * Any value other than SCAN_BARCODE or SUBMIT takes the cancel branch, not only CANCEL.
     */
    companion object {
        const val SCAN_BARCODE = 0
        const val SUBMIT = 1
        const val CANCEL = 2
    }

    override fun onClick(v: View?) {
        when (clickType) {
            SCAN_BARCODE -> {
                // An action-only direction carries no arguments, so the scanner dialog opens
                // without a card number.
                fragment.navigateIfCurrentDestination(
                    ActionOnlyNavDirections(R.id.action_brandCardAndAltIdFragment_to_BarcodeScannerDialogFragment)
                )
            }
            // The flag is the parameter that the replace dialog sets to false by name
            // (updateOnly), so this button submits with updateOnly true.
            SUBMIT -> fragment.validateAndSubmitCardNumber(true)
            else -> {
                fragment.navigateUp()
                MyAccountAnalyticsHelper.trackClickEvents(
                    fragment.getString(R.string.cancel),
                    "Rewards Card Details",
                    fragment.getString(R.string.edit_reward_cards),
                    "",
                    "account"
                )
            }
        }
    }
}
