/*
 * Wires the filter bar's two click slots: the first navigates up and the second opens sort and
 * filter. Each call creates fresh handler instances.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.customviews.OnFilterBarViewClickListenerHelper

internal class FilterBarClickSetup(private val fragment: AllCouponsFragment) : (OnFilterBarViewClickListenerHelper) -> Unit {
    override fun invoke(clickHelper: OnFilterBarViewClickListenerHelper) {
        clickHelper.onFirstClick = CloseFilterBarHandler(fragment)
        clickHelper.onSecondClick = OpenSortFilterHandler(fragment)
    }
}
