/*
 * Saves a product as a removed shopping-list item. Successes count toward pendingItemCount, and a
 * failure sets the error state.
 */
package com.welvozo.squishedpea.shop.viewmodel

import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.shop.viewmodel.ShoppingListViewModel.ProgressState
import com.welvozo.squishedpea.type.ShoppingListItem
import com.welvozo.squishedpea.type.ShoppingListItemType

internal suspend fun ShoppingListViewModel.saveShoppingListItem(
    productId: String,
    itemType: ShoppingListItemType,
) {
    when (shoppingList.addRemovedItem(ShoppingListItem(itemId = productId, itemType = itemType))) {
        is PeapodResult.Success -> {
            // The count rises before the check, so the list reloads once, when successes equal
            // pendingItemCount exactly.
            if (++checkedItemCount == pendingItemCount) {
                getShoppingList()
            }
        }
        is PeapodResult.Failure -> progressState.value = ProgressState.Error
        else -> {}
    }
}
