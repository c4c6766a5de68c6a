/*
 * Pushes each emitted product list straight into the details adapter; a value that is not a list
 * throws ClassCastException.
 */
package com.welvozo.squishedpea.rewards.view

import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel

internal class BonusOfferDetailsQualifyingListObserver(
    private val fragment: BonusOfferDetailsFragment
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        fragment.bonusOfferDetailsAdapter.submitList(it as MutableList<ProductListViewModel.DataItem>)
    }
}
