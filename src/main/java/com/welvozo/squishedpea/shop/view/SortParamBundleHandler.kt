/*
 * Reloads the shopping list in the sort order named under SORT_PARAM_KEY in a result Bundle, using
 * DEPARTMENT_ASC when that key is absent or null; a non-Bundle value makes the cast throw.
 */
package com.welvozo.squishedpea.shop.view

import android.os.Bundle
import com.welvozo.squishedpea.type.SortShoppingList

internal class SortParamBundleHandler(private val fragment: ShoppingListFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        (it as Bundle).apply {

            val sortParamKey =
                getString("SORT_PARAM_KEY", "DEPARTMENT_ASC")

            fragment.shoppingListViewModel.getShoppingListInfo(
                SortShoppingList.fromRawValue(
                    sortParamKey
                )
            )

        }
    }
}
