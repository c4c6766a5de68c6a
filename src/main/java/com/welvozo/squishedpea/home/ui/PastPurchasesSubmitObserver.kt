package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel

/**
 * Submits the observed past purchases to the past purchase carousel adapter.
 */

class PastPurchasesSubmitObserver(private val fragment: HomeFragment) : (List<PastPurchasesListViewModel.DataItem>) -> Unit {

    override operator fun invoke(it: List<PastPurchasesListViewModel.DataItem>) {
        // The whole carousel is replaced by the observed list each time, with no merge of existing
        // items.
        fragment.pastPurchaseCarouselAdapter.submitList(it)
    }
}
