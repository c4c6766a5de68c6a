/*
 * Drives the rewards screen from each fuel-reward state: the progress bar follows the loading
 * state, and a success triggers navigation.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

class FuelRewardInfoObserver(
    private val fragment: RewardsFragment
): (RewardsViewModel.FuelRewardInfo) -> Unit {
    override fun invoke(info: RewardsViewModel.FuelRewardInfo) {
        // Every state other than Loading hides the bar, so a success hides it before navigating.
        fragment.binding.includeProgressBar.progressBar.setVisibility(
            if (info is RewardsViewModel.FuelRewardInfo.Loading) View.VISIBLE else View.GONE
        )
        // A success passes its signup URL to DeeplinkConstant.getFuelSignupUri, and the fragment
        // navigates to the resulting deep link.
        if (info is RewardsViewModel.FuelRewardInfo.Success) {
            fragment.navigateToDeepLink(
                DeeplinkConstant.getFuelSignupUri(info.fuelSignupUrl)
            )
        }
    }
}
