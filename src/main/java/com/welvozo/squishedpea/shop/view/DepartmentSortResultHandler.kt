package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.type.SortShoppingList

internal class DepartmentSortResultHandler(private val fragment: ShoppingListFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {

        // The cast throws unless the value is a String, but the result is unused.
        val sortParamKey = it as String

        // Always loads with DEPARTMENT_ASC whatever string was passed.
        fragment.shoppingListViewModel.getShoppingListInfo(SortShoppingList.DEPARTMENT_ASC)
    }
}
