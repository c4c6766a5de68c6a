/*
 * Opens the sort and filter configuration screen, passing the fragment's searchKey argument,
 * through navigateIfCurrentDestination like the other search bar listeners.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination

internal class SearchBarSortFilterClickListener(private val fragment: ProductResultsFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.navigateIfCurrentDestination(
            ProductResultsFragmentDirections
                .actionProductResultsFragmentToSortFilterConfigurationFragment(
                    fragment.args.searchKey
                )
        )
    }
}
