package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.GetShoppingListInfoQuery
import com.welvozo.squishedpea.save.viewmodel.CouponDetailsViewModel

/**
 * Refreshes the shopping list state of the adapter's current list
 * whenever shopping list info is received.
 */
class CouponDetailsShoppingListInfoObserver(
    private val fragment: CouponDetailsFragment,
    private val viewModel: CouponDetailsViewModel
) : Function1<GetShoppingListInfoQuery.ShoppingListInfo, Unit> {
    override fun invoke(shoppingListInfo: GetShoppingListInfoQuery.ShoppingListInfo) {
        // The incoming info is not used; the adapter's current list is what gets matched against
        // the shopping list.
        val productList = fragment.couponProductAdapter.currentList
        viewModel.updateShoppingListState(productList)
    }
}
