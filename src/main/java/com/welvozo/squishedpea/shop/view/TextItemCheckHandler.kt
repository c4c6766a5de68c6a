/*
 * Turns a free-text row's checkbox toggle into a shopping-list change: checked adds and unchecked
 * removes a TEXT item keyed by the text's own value, through the fragment's shoppingListViewModel.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.GetShoppingListQuery
import com.welvozo.squishedpea.type.ShoppingListItemType
import com.welvozo.squishedpea.utils.nullSafeString

internal class TextItemCheckHandler(
    private val fragment: ShoppingListFragment
) : (
    data: GetShoppingListQuery.Text,
    position: Int,
    bool: Boolean
) -> Unit {
    override fun invoke(item: GetShoppingListQuery.Text, position: Int, bool: Boolean) = with(fragment) {
        val type = ShoppingListItemType.TEXT
        // A null value is passed through nullSafeString before it reaches either view model call.
        val value = item.value
        if (bool) {
            shoppingListViewModel.addItem(
                type,
                nullSafeString(value)
            )
        } else {
            shoppingListViewModel.removeItem(
                type,
                nullSafeString(value)
            )
        }
    }
}
