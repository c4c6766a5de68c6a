/*
 * Reopens product search with the fragment's current searchTerm argument; apply only makes the
 * fragment the receiver for the navigation call.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination

internal class SearchBarTermClickListener(private val fragment: ProductResultsFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.apply {
            navigateIfCurrentDestination(
                ProductResultsFragmentDirections
                    .actionProductResultsFragmentToProductSearchFragment(this.args.searchTerm)
            )
        }
    }
}
