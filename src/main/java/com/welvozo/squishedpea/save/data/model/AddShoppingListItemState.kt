/*
 * Models the result of adding an item to a shopping list: in progress, a success that carries the
 * resulting list state, or a failure that carries an error message.
 */
package com.welvozo.squishedpea.save.data.model

import com.welvozo.squishedpea.type.ShoppingListItemType

abstract class AddShoppingListItemState {

    internal object InProgress : AddShoppingListItemState()

    internal data class Success(
        val shoppingListState: ShoppingListState,
        val pos: Int,
        val isAdded: Boolean,
        val shoppingListFrom: ShoppingListFrom = ShoppingListFrom.PRODUCT_SEARCH,
        val itemType: ShoppingListItemType = ShoppingListItemType.UNKNOWN__
    ) :
        AddShoppingListItemState()

    /**
     * Only error is required. A failure built from just a message reports position 0, not added,
     * product search as its source and an unknown item type.
     */
    internal data class Failure(
        val error: String,
        val isAdded: Boolean = false,
        val pos: Int = 0,
        val shoppingListFrom: ShoppingListFrom = ShoppingListFrom.PRODUCT_SEARCH,
        val itemType: ShoppingListItemType = ShoppingListItemType.UNKNOWN__
    ) :
        AddShoppingListItemState()

    enum class ShoppingListFrom {
        PAST_PURCHASE, SPONSORED_SUGGESTIONS, PRODUCT_SEARCH, PRODUCT_DETAIL, COUPON
    }
}
