/*
 * Passes the rewards info state to the home fragment's rewards layout. Success gives the rewards
 * info, and an unlinked card gives null.
 */
package com.welvozo.squishedpea.home.ui

import androidx.lifecycle.Observer
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel.RewardsInfoState
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel.RewardsInfoState.CardNotLinked
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel.RewardsInfoState.SUCCESS

/**
 * Observes RewardsInfoState and updates Rewards UI via delegated view ops.
 */
class RewardsInfoStateObserver(private val fragment: HomeFragment) : Observer<RewardsInfoState> {
    override fun onChanged(state: RewardsInfoState) {
        // Any state other than SUCCESS or CardNotLinked leaves the rewards layout as it is.
        when (state) {
            is SUCCESS -> {
                fragment.setUpRewardsLayout(state.rewardsInfo)
            }

            is CardNotLinked -> {
                // Null lets the fragment lay out the unlinked case without rewards data.
                fragment.setUpRewardsLayout(null)
            }

            else -> { /* no-op */ }
        }
    }
}
