/*
 * Whenever shopping list info arrives, asks the view model to mark shopping list items across the
 * adapter's current list, handing it the adapter so it can apply the result.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.GetShoppingListInfoQuery

class ShoppingListInfoObserver(private val fragment: AllCouponsFragment) : (GetShoppingListInfoQuery.ShoppingListInfo) -> Unit {

    override fun invoke(shoppingListInfoResult: GetShoppingListInfoQuery.ShoppingListInfo) {
        fragment.allCouponsViewModel.markShoppingListItems(
            fragment.couponAdapter.currentList,
            fragment.couponAdapter
        )
    }
}
