package com.welvozo.squishedpea.rewards.view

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
