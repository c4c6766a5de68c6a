package com.welvozo.squishedpea.rewards.view

import com.welvozo.squishedpea.rewards.view.RewardsFragment.Companion.navigateIfUnauthenticated

/**
 * Works like RewardsFragmentBooleanObserver5: false leads to navigateIfUnauthenticated, true is
 * ignored.
 */
internal class RewardsFragmentBooleanObserver6(private val fragment: RewardsFragment) :
    (Boolean) -> Unit {

    override fun invoke(type: Boolean) {

        if (!type) {
            fragment.navigateIfUnauthenticated()
        }
    }
}
