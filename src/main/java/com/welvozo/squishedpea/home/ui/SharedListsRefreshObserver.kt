package com.welvozo.squishedpea.home.ui

/**
 * Refreshes the past purchase and sponsored product lists from the current adapter contents.
 */

class SharedListsRefreshObserver(private val fragment: HomeFragment) : (List<Any?>) -> Unit {

    override operator fun invoke(it: List<Any?>) {
        // The argument is ignored, and both lists are re-sent from the adapters' current contents
        // whenever the observed list changes.
        fragment.homeViewModel.updatePastPurchases(fragment.pastPurchaseCarouselAdapter.currentList)
        fragment.homeViewModel.updateSponsoredProducts(fragment.sponsoredProductAdapter.currentList)
    }
}
