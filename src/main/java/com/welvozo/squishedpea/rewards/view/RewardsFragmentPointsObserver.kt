/*
 * Shows the observed points total in the shop-and-earn header. A null value goes through
 * nullSafeString, so null is never set on the view directly.
 */
package com.welvozo.squishedpea.rewards.view

import com.welvozo.squishedpea.utils.nullSafeString

internal class RewardsFragmentPointsObserver(private val fragment: RewardsFragment) :
    (Int?) -> Unit {

    override fun invoke(type: Int?) = with(fragment.binding) {


        shopAndEarnHeader.tvPoints.text = type.nullSafeString()
    }
}
