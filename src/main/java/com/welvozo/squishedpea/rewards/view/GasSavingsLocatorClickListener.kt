/*
 * Opens the brand store locator URL from the fragment's remote config when clicked. It also logs a
 * rewards click with the gas redeem type and the locate-nearest-gas-station button's text as the
 * label.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import com.welvozo.squishedpea.databinding.GasSavingsLayoutBinding
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.R

class GasSavingsLocatorClickListener(
    private val fragment: GasSavingsFragment,
    private val binding: GasSavingsLayoutBinding,
) : View.OnClickListener {

    /**
     * Fixed at 0 here instead of taken from the constructor, so each click takes the first branch.
     */
    private val type: Int = 0

    private val initialIndex = 0

    override fun onClick(v: View?) {

        when (type) {
            initialIndex -> {
                Utility.openUrl(fragment.requireContext(), fragment.remoteConfig.brandStoreLocatorUrl.toString(), false)

                // The label is the button's text read at click time, so changing that text changes
                // what gets logged.
                RewardsAnalyticsHelper.trackRewardEvents(
                    fragment.getString(R.string.rewards_click), fragment.getString(R.string.redeem_type_gas), "", "${binding.btnLocateNearestGasStation.text}"
                )
            }
            else -> {
                Utility.openUrl(binding.btnLocateNearestGasStation.context, fragment.remoteConfig.brandStoreLocatorUrl, false)
            }
        }
    }
}
