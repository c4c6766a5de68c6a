/*
 * Handles the two links on the redeem rewards card of MyRewardsFragment. Action 0 opens the brand
 * store locator URL in the shared in-app web view and logs a click labelled with the link's text.
 * Any other action reports the expiration view through the fragment, then navigates to the
 * expiration screen with FLEX_GAS.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import com.welvozo.squishedpea.NavGraphDirections
import com.welvozo.squishedpea.databinding.LayoutRedeemRewardsBinding
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.R

// action 0 opens the store locator, any other value the gas rewards expiration
class RedeemRewardsClickListener(
    private val fragment: MyRewardsFragment,
    private val binding: LayoutRedeemRewardsBinding,
    private val action: Int
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {

            0 -> {
                // The legacy gas card opens the same URL through Utility.openUrl, but this path
                // stays inside the navigation graph and passes only the URL.
                fragment.navigateIfCurrentDestination(
                    NavGraphDirections.actionMainActivityToGlobalWebViewFragment(
                        fragment.remoteConfig.brandStoreLocatorUrl
                    )
                )
                RewardsAnalyticsHelper.trackRewardEvents(fragment.getString(R.string.rewards_click), "", "",
                    binding.tvFindAQualifyingGasStation.text.toString())
            }
            else -> {
                // Tracking comes before navigation and uses the expiration link's displayed text
                // as its label.
                fragment.trackExpirationView(binding.tvGasViewExpirationDetails.text.nullSafeString())
                fragment.navigateIfCurrentDestination(
                    RewardsCardFragmentDirections.ActionToRewardsExpirationFragment("FLEX_GAS")
                )
            }
        }
    }
}
