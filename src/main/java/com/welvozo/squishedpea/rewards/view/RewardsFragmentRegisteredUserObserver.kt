/*
 * Sends the fragment through navigateIfUnauthenticated when the observed registered-user flag is
 * false. A true value does nothing.
 */
package com.welvozo.squishedpea.rewards.view

import com.welvozo.squishedpea.rewards.view.RewardsFragment.Companion.navigateIfUnauthenticated

internal class RewardsFragmentRegisteredUserObserver(private val fragment: RewardsFragment) :
    (Boolean) -> Unit {

    override fun invoke(type: Boolean) {

    if (!type) {
            fragment.navigateIfUnauthenticated()
        }
    }
}
