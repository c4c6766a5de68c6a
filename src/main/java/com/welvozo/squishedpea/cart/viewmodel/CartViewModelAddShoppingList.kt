/*
 * Adds one coupon item to a shopping list and publishes the outcome on removeUndoEvent, which
 * moves from InProgress to Success or Failure. Observers see InProgress while addItem suspends.
 */
package com.welvozo.squishedpea.cart.viewmodel

import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.type.ShoppingListItem
import com.welvozo.squishedpea.type.ShoppingListItemType

/**
 * listId is not sent to addItem; it is only passed back in the Success state.
 */
suspend fun CartViewModel.addShoppingList(title: String, listId: Int) {
    removeUndoEvent.value = AddShoppingListItemState.InProgress

    val addShoppingListInputObject =
        ShoppingListItem(itemId = title, itemType = ShoppingListItemType.COUPON)
    val addShoppingListApiResponse = shoppingList.addItem(addShoppingListInputObject)
    // A null response, null data or null addShoppingListItems all lead to Failure, using the first
    // error's statusText attribute.
    if (addShoppingListApiResponse?.data?.addShoppingListItems == null) {
        removeUndoEvent.value =
            AddShoppingListItemState.Failure(error = addShoppingListApiResponse?.errors?.firstOrNull()?.customAttributes?.get(
                key = "statusText").toString())
    } else {
        // Only the first result's code decides success; any other code fails with that result's
        // msg or the fallback text.
        addShoppingListApiResponse.data?.let { resp ->
            if (resp.addShoppingListItems?.firstOrNull()?.code == "LISTS_ITEM_ADDED_SUCCESS") {
                removeUndoEvent.value =
                    AddShoppingListItemState.Success(ShoppingListState.AddShoppingList,
                        listId,
                        true)
            } else {
                val msg =
                    resp.addShoppingListItems
                        ?.firstOrNull()?.msg ?: "Something went wrong"
                // This failure goes to removeUndoEvent, like the other outcomes of this flow.
                removeUndoEvent.value = AddShoppingListItemState.Failure(error = msg)
            }
        }
        // This runs after the data check, so any returned error replaces the Success or Failure
        // just set.
        addShoppingListApiResponse.errors?.firstOrNull()?.let { err ->
            removeUndoEvent.value =
                AddShoppingListItemState.Failure(error = err.customAttributes["statusText"].toString())
        }
    }
}
