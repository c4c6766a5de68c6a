/*
 * Wires the filter bar helper so that close and sort clicks run new action objects, each bound to
 * the same storefront fragment.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.customviews.OnFilterBarViewClickListenerHelper

/** Assigns all click callbacks for [FilterBarView]. */
internal class FilterBarClickSetup(
    private val fragment: StorefrontFragment
) : (OnFilterBarViewClickListenerHelper) -> Unit {
    override fun invoke(helper: OnFilterBarViewClickListenerHelper) {
        helper.apply {
            onCloseClick = FilterBarCloseAction(fragment)
            onSortClick = FilterBarSortAction(fragment)
        }
    }
}
