/*
 * Handles the two buttons of the replace-card confirmation dialog for the rewards card entry
 * screen. Replace submits the card number as a replacement and Cancel only closes the dialog. Both
 * buttons record an analytics event.
 */
package com.welvozo.squishedpea.account.view

import android.content.DialogInterface
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.R

/**
 * Handle dialog click listener for [BrandCardAndAltIdFragment]
 */
class BrandCardAndAltIdDialogClickListener(
    private val fragment: BrandCardAndAltIdFragment,
    private val clickType: Int
) : DialogInterface.OnClickListener {
    /**
     * Any value other than REPLACE acts as cancel.
     */
    companion object {
        const val REPLACE = 0
        const val CANCEL = 1
    }

    /**
     * The which argument is ignored, because the button is fixed by the click type at
     * construction; each dialog button needs its own listener instance.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (clickType) {
            REPLACE -> {
                // With updateOnly false this submission is a replacement, unlike the plain submit
                // button, which passes true.
                fragment.validateAndSubmitCardNumber(updateOnly = false)
                dialog.dismiss()
                MyAccountAnalyticsHelper.trackBrandCardAccountEvents(
                    fragment.getString(R.string.replace_reward_card_confirm),
                    "",
                    fragment.getString(R.string.replace_card_confirmation)
                )
            }
            else -> {
                dialog.dismiss()
                MyAccountAnalyticsHelper.trackClickEvents(
                    fragment.getString(R.string.cancel),
                    fragment.getString(R.string.edit_reward_card_number),
                    fragment.getString(R.string.replace_card_confirmation),
                    fragment.getString(R.string.replace_rewards_card_cancel),
                    "account"
                )
            }
        }
    }
}
