/*
 * Keeps the past-purchases filter in step with the chip's checked state, applying or removing it
 * for the current search term.
 */
package com.welvozo.squishedpea.listing.view

import com.google.android.material.chip.Chip

class PastPurchasesChipLambda(
    private val fragment: ProductResultsFragment
) : (Chip) -> Unit {

    override fun invoke(btnPastPurchasesResults: Chip) {
        // Both branches use the search term from the fragment's navigation arguments.
        if (btnPastPurchasesResults.isChecked) {
            fragment.productResultsViewModel.applyFilter(
                FilterSearchResults.PastPurchases,
                fragment.args.searchTerm
            )
        } else {
            fragment.productResultsViewModel.removeFilter(
                FilterSearchResults.PastPurchases,
                fragment.args.searchTerm
            )
        }
    }
}
