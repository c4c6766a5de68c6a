package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.type.SortShoppingList

internal class DepartmentSortResultHandler(private val fragment: ShoppingListFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {

        // The cast throws unless the value is a String.
        val sortParamKey = it as String

        // Loads in the order the key names; an unknown key maps to UNKNOWN__.
        fragment.shoppingListViewModel.getShoppingListInfo(SortShoppingList.fromRawValue(sortParamKey))
    }
}
