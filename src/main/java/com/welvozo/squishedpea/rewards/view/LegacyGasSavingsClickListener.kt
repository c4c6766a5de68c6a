/*
 * Handles the two links on the legacy gas savings card inside MyRewardsFragment. The store locator
 * link opens the remote-config URL through Utility.openUrl and logs a click labelled with the link
 * text. The expiration link reports the view through the fragment, then moves to the rewards
 * expiration screen.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import com.welvozo.squishedpea.databinding.LayoutLegacyGasSavingsBinding
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.R

// action 0 opens the store locator, any other value the gas rewards expiration
class LegacyGasSavingsClickListener(
    private val fragment: MyRewardsFragment,
    private val binding: LayoutLegacyGasSavingsBinding,
    private val action: Int
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                Utility.openUrl(
                    fragment.requireActivity(),
                    fragment.remoteConfig.brandStoreLocatorUrl,
                    false
                )
                // Here the redeem type and third argument are empty, unlike in the grocery
                // listeners.
                RewardsAnalyticsHelper.trackRewardEvents(fragment.getString(R.string.rewards_click), "", "",
                    binding.tvLegacyFindAQualifyingGasStation.text.toString())
            }
            else -> {
                // The view is tracked before navigating, labelled with the expiration link's
                // displayed text.
                fragment.trackExpirationView(binding.tvLegacyGasViewExpirationDetails.text.nullSafeString())
                // RedeemRewardsClickListener passes the same FLEX_GAS argument, and
                // MyRewardsClickListener passes FLEX_GROCERY to this action.
                fragment.navigateIfCurrentDestination(
                    RewardsCardFragmentDirections.ActionToRewardsExpirationFragment("FLEX_GAS")
                )
            }
        }
    }
}
