/*
 * Opens the sort and filter configuration screen through navigateIfCurrentDestination, passing the
 * raw value of the purchase period currently selected in the view model.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination

class FilterBarSortHandler(private val fragment: PastPurchasesFragment) : Function0<Unit> {
    override fun invoke() {
        val selectedTimePeriod = fragment.pastPurchasesViewModel.purchasePeriod.rawValue

        fragment.navigateIfCurrentDestination(
            PastPurchasesFragmentDirections.actionToSortFilterConfigurationFragment(selectedTimePeriod)
        )
    }
}
