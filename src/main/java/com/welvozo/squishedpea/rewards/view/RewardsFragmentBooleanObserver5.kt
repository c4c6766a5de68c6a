package com.welvozo.squishedpea.rewards.view

/**
 * A false value sends the user through the unauthenticated navigation; true does nothing.
 */
internal class RewardsFragmentBooleanObserver5(private val fragment: RewardsFragment) :
    (Boolean) -> Unit {

    override fun invoke(type: Boolean) {

    if (!type) {
            fragment.navigateIfUnauthenticated()
        }
    }
}
