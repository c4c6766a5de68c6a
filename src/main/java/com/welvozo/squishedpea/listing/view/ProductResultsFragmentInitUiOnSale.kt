/*
 * Toggles the Specials filter for the current search term from the on-sale chip: a checked chip
 * adds the filter and an unchecked one removes it.
 */
package com.welvozo.squishedpea.listing.view

import com.google.android.material.chip.Chip

class ProductResultsFragmentInitUiOnSale(private val fragment: ProductResultsFragment) : Function1<Chip, Unit> {
    override fun invoke(button: Chip) {
        if (button.isChecked){
            fragment.productResultsViewModel.addFilter(FilterSearchResults.Specials,fragment.args.searchTerm)
        } else {
            fragment.productResultsViewModel.removeFilter(FilterSearchResults.Specials,fragment.args.searchTerm)
        }
    }
}
