/*
 * Hands each emitted list of search result items straight to the adapter through submitList, with
 * no filtering or copying.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel

private class SearchResultsObserver(private val fragment: ProductResultsFragment) : (List<ProductListViewModel.DataItem>) -> Unit {
    override fun invoke(list: List<ProductListViewModel.DataItem>) {
        fragment.searchResultsAdapter.submitList(list)
    }
}
