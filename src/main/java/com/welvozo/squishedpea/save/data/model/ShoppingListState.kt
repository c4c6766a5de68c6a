/*
 * Whether a coupon is added to or removed from the shopping list.
 */
package com.welvozo.squishedpea.save.data.model

sealed class ShoppingListState {

    object AddShoppingList : ShoppingListState()

    object RemoveShoppingList : ShoppingListState()
}
