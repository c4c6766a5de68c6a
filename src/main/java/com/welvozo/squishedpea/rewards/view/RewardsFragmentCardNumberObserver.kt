package com.welvozo.squishedpea.rewards.view

import com.welvozo.squishedpea.rewards.view.RewardsFragment.Companion.navigateIfUnauthenticated

/**
 * Works like RewardsFragmentRegisteredUserObserver: false leads to navigateIfUnauthenticated, true is
 * ignored.
 */
internal class RewardsFragmentCardNumberObserver(private val fragment: RewardsFragment) :
    (Boolean) -> Unit {

    override fun invoke(type: Boolean) {

        if (!type) {
            fragment.navigateIfUnauthenticated()
        }
    }
}
