package com.welvozo.squishedpea.cart.viewmodel

import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.type.ShoppingListItem
import com.welvozo.squishedpea.type.ShoppingListItemType

// delete a product item from ShoppingList
internal suspend fun CartViewModel.deleteItemFromShoppingList(itemId: String, count: Int) {
    // In progress is published before the request, so the UI reflects the pending delete while it
    // runs.
    addShoppingListEvent.value = AddShoppingListItemState.InProgress

    val item = ShoppingListItem(itemId, ShoppingListItemType.PRODUCT)
    val result = shoppingList.deleteShoppingListItem(item)

    val deleteShoppingListItemsResponse = result?.data?.deleteShoppingListItems
    if (deleteShoppingListItemsResponse == null) {
        // With no data, the failure text comes from the first error's "statusText" attribute.
        val statusText = result?.errors?.firstOrNull()?.customAttributes?.get("statusText")
        addShoppingListEvent.value = AddShoppingListItemState.Failure(statusText.toString())
    } else {
        val firstResponse = deleteShoppingListItemsResponse.firstOrNull()
        // Only the first response entry is checked; a success status with count reports the
        // removal.
        if (firstResponse?.status == "LISTS_ITEM_DELETED_SUCCESS") {
            addShoppingListEvent.value = AddShoppingListItemState.Success(
                ShoppingListState.RemoveShoppingList,
                count,
                false
            )
        }
        // Errors present alongside data are checked after the success branch, so they override a
        // success already published.
        if (result?.errors?.isNotEmpty() == true) {
            val statusText = result.errors?.firstOrNull()?.customAttributes?.get("statusText")
            addShoppingListEvent.value = AddShoppingListItemState.Failure(statusText.toString())
        }
    }
}
