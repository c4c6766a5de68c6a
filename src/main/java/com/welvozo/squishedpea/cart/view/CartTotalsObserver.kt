package com.welvozo.squishedpea.cart.view

import androidx.lifecycle.Observer
import com.welvozo.squishedpea.GetOrderSummaryQuery
import com.welvozo.squishedpea.GetPromoCodeForCurrentOrderQuery
import com.welvozo.squishedpea.cart.viewmodel.BaseApiResponse

class CartTotalsObserver(private val fragment: CartFragment) :
    Observer<BaseApiResponse?> {
    /**
     * The view model posts the order summary's line items here (and, on the same live data, the
     * shopping list's ids): only a list of line items updates the totals adapter.
     */
    override fun onChanged(t: BaseApiResponse?) {
        val list = t as? List<*>
        val items = list?.filterIsInstance<GetOrderSummaryQuery.LineItem>()
        if (items != null && items.size == list?.size) {
            // With no promo code applied yet, the label text passed on is an empty string.
            fragment.totalsRecyclerAdapter.updateData(
                (fragment.viewModel.promoCode.value as? GetPromoCodeForCurrentOrderQuery.Adjustment)?.displayText ?: "",
                items
            )
        }
    }
}
