/*
 * On true, shows the fuel spinner, refreshes the user and re-arms isFirstLoad for
 * FuelSignUpObserver's one-time handling, while false is ignored.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View

class FuelRefreshObserver(private val fragment: RewardsFragment) : (Boolean) -> Unit {
    override fun invoke(refresh: Boolean) {
        if (refresh) {
            fragment.binding.includeFuelProgressBar.progressBar.visibility = View.VISIBLE
            fragment.rewardsViewModel.refreshUser()
            fragment.rewardsViewModel.isFirstLoad = true
        }
    }
}
