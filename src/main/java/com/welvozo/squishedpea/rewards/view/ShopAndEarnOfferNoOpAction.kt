/*
 * An empty zero-argument callback, passed to the tile adapter where an action that does nothing is
 * needed.
 */
package com.welvozo.squishedpea.rewards.view

internal object ShopAndEarnOfferNoOpAction : () -> Unit {

    override fun invoke() {

    }
}
