package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel

/**
 * Pushes each emitted past-purchases list into the past-purchases adapter, replacing the rows it
 * shows.
 */
internal class PastPurchasesListUpdate(private val mFragment: PastPurchasesFragment) :
    Function1<List<PastPurchasesListViewModel.DataItem>, Unit> {
    override fun invoke(list: List<PastPurchasesListViewModel.DataItem>) {
        mFragment.pastPurchasesAdapter.submitList(list)
    }
}
