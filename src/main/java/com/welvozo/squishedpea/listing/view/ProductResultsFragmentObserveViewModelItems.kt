/*
 * On each change to the observed item list, the view model pushes its current items into the
 * results adapter.
 */
package com.welvozo.squishedpea.listing.view

class ProductResultsFragmentObserveViewModelItems(private val fragment: ProductResultsFragment) : Function1<List<*>, Unit> {
    override fun invoke(it:List<*>) {
        fragment.productResultsViewModel.updateAdapterItems(fragment.searchResultsAdapter)
        }
    }
