/*
 * Removes one coupon entry through shoppingList.removeItem and publishes the outcome on
 * removeUndoEvent, moving from InProgress to Success or Failure.
 */
package com.welvozo.squishedpea.cart.viewmodel

import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.type.ShoppingListItem
import com.welvozo.squishedpea.type.ShoppingListItemType

/**
 * count is not used in the removal; it is passed unchanged into the Success state.
 */
internal suspend fun CartViewModel.deleteShoppingList(itemId: String, count: Int) {
    // Set before the suspending call, so observers see the pending state while the removal runs.
    removeUndoEvent.value = AddShoppingListItemState.InProgress

    val item = ShoppingListItem(itemId, ShoppingListItemType.COUPON)
    val deleteShoppingList = shoppingList.removeItem(item)

    val deleteShoppingListItemsResponse = deleteShoppingList?.data?.deleteShoppingListItems
    // A null result, or a result without data, is handled as a failure.
    if (deleteShoppingListItemsResponse == null) {
        val statusText = deleteShoppingList?.errors?.firstOrNull()?.customAttributes?.get("statusText")
        removeUndoEvent.value = AddShoppingListItemState.Failure(statusText.toString())
    } else {
        val firstResponse = deleteShoppingListItemsResponse.firstOrNull()
        // Only the first response entry decides the outcome, and any later entries are ignored.
        if (firstResponse?.code == "LISTS_ITEM_DELETED_SUCCESS") {
            removeUndoEvent.value = AddShoppingListItemState.Success(
                ShoppingListState.RemoveShoppingList,
                count,
                false
            )
        } else {
            val message = firstResponse?.msg ?: "Something went wrong"
            removeUndoEvent.value = AddShoppingListItemState.Failure(message)
        }

        // Runs after the data branch, so any reported error replaces an earlier Success; for
        // example, a deleted code plus one error ends as Failure.
        if (deleteShoppingList?.errors?.isNotEmpty() == true) {
            val statusText = deleteShoppingList.errors?.firstOrNull()?.customAttributes?.get("statusText")
            removeUndoEvent.value = AddShoppingListItemState.Failure(statusText.toString())
        }
    }
}
