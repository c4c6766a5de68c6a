/*
 * Wires the filter bar's two click callbacks for past purchases. The first click opens sort and
 * filter configuration, and the second navigates up.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.customviews.OnFilterBarViewClickListenerHelper

class FilterBarClickSetup(private val fragment: PastPurchasesFragment) : Function1<OnFilterBarViewClickListenerHelper, Unit> {
    override fun invoke(clickListener: OnFilterBarViewClickListenerHelper) {
        clickListener.onSecondClick = FilterBarBackHandler(fragment)
        clickListener.onFirstClick = FilterBarSortHandler(fragment)
    }
}
