/*
 * Forwards each emitted product list, including null, directly to the fragment's adapter, so the
 * adapter always shows the latest value.
 */
package com.welvozo.squishedpea.rewards.view

import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel.DataItem

class SpecialOfferDetailsProductListObserver(private val fragment: SpecialOfferDetailsFragment) : Function1<MutableList<DataItem>?, Unit> {
    override fun invoke(it: MutableList<DataItem>?) {
        fragment.specialOfferProductAdapter.submitList(it)
    }
}
