package com.welvozo.squishedpea.rewards.view

import android.os.Bundle

class RewardAccountInfoResultListener(private val fragment: RewardsFragment) :
    (String, Bundle) -> Unit {
    /**
     * A missing key yields 0, which is then published as the balance.
     */
    override fun invoke(key: String, bundle: Bundle) {
        val points = bundle.getInt("BALANCE_POINTS")

        fragment.rewardsViewModel.rewardsPoints.value = points
    }
}
