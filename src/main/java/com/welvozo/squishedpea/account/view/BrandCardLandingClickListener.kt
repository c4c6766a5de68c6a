/*
 * Sends the rewards card landing screen either to the card replacement screen or to the loyalty
 * account update screen, depending on the click type. Both routes pass along the card number from
 * the fragment's navigation arguments.
 */
package com.welvozo.squishedpea.account.view

import android.view.View
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination

/**
 * Handle click events for [BrandCardLandingFragment]
 */
class BrandCardLandingClickListener(
    private val fragment: BrandCardLandingFragment,
    private val clickType: Int
) : View.OnClickListener {
    /**
     * Any value other than REPLACE_THIS_CARD opens the account update screen.
     */
    companion object {
        const val REPLACE_THIS_CARD = 0
        const val UPDATE_ACCOUNT = 1
    }

    override fun onClick(v: View?) {
        when (clickType) {
            REPLACE_THIS_CARD -> {
                fragment.navigateIfCurrentDestination(
                    BrandCardLandingFragmentDirections.ActionBrandCardLandingFragmentToBrandCardAndAltIdFragment(
                        fragment.navArgs.cardNumber
                    )
                )
            }
            else -> {
                fragment.navigateIfCurrentDestination(
                    BrandCardLandingFragmentDirections.ActionBrandCardLandingFragmentToUpdateLoyaltyAccountFragment(
                        fragment.navArgs.cardNumber
                    )
                )
            }
        }
    }
}
