/*
 * Opens the product search screen with an empty term through navigateIfCurrentDestination, unlike
 * the term listener, which passes the current search term.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination

internal class SearchBarSearchClickListener(private val fragment: ProductResultsFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.navigateIfCurrentDestination(
            ProductResultsFragmentDirections
                .actionProductResultsFragmentToProductSearchFragment("")
        )
    }
}
