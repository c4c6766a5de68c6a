package com.welvozo.squishedpea.cart.view

import androidx.lifecycle.Observer
import com.welvozo.squishedpea.GetPromoCodeForCurrentOrderQuery

class CartTotalsObserver(private val fragment: CartFragment) :
    Observer<List<GetPromoCodeForCurrentOrderQuery.Adjustment>?> {
    /**
     * A null list skips the update, so the totals adapter keeps its previous data.
     */
    override fun onChanged(t: List<GetPromoCodeForCurrentOrderQuery.Adjustment>?) {
        t?.let {
            // With no debounce event yet, the label text passed on is an empty string.
            fragment.totalsRecyclerAdapter.updateData(
                fragment.cartViewModel.debounceEvents.value?.displayText ?: "",
                t
            )
        }
    }
}
