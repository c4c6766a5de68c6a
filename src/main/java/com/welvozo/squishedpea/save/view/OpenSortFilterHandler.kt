/*
 * Delegates to the fragment to open the sort and filter screen.
 */
package com.welvozo.squishedpea.save.view

internal class OpenSortFilterHandler(private val fragment: AllCouponsFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateToSortFilter()
    }
}
