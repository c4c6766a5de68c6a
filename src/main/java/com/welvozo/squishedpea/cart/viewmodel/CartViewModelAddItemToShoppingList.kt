package com.welvozo.squishedpea.cart.viewmodel

import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.type.ShoppingListItem
import com.welvozo.squishedpea.type.ShoppingListItemType

/**
 * Adds one item as a PRODUCT entry, marking the event InProgress first so observers see the
 * request start before the suspend call.
 */
suspend fun CartViewModel.addItemToShoppingList(title: String, listId: Int) {
    addShoppingListItemEvent.value = AddShoppingListItemState.InProgress

    val addShoppingListInputObject =
        ShoppingListItem(name = title, type = ShoppingListItemType.PRODUCT)

    val addShoppingListApiResponse = shoppingList.addItem(addShoppingListInputObject)

    // A null response and a response without data are both treated as failure; with no errors
    // either, the message becomes the text "null".
    if (addShoppingListApiResponse?.data?.addShoppingListItems == null) {
        addShoppingListItemEvent.value =
            AddShoppingListItemState.Failure(addShoppingListApiResponse?.errors?.firstOrNull()?.customAttributes?.get(
                "statusText"
            ).toString())
    } else {
        addShoppingListApiResponse.data?.let { response ->
            if (response.addShoppingListItems?.firstOrNull()?.code == "LISTS_ITEM_ADDED_SUCCESS") {
                addShoppingListItemEvent.value =
                    AddShoppingListItemState.Success(
                        ShoppingListState.AddShoppingList,
                        listId,
                        true
                    )
            } else {
                val message =
                    response.addShoppingListItems
                        ?.firstOrNull()?.msg ?: "Something went wrong"
                addShoppingListItemEvent.value = AddShoppingListItemState.Failure(message)
            }
        }

        // Runs after the success/failure branch, so any error in the response overrides a Success
        // already posted.
        addShoppingListApiResponse.errors?.firstOrNull()?.let { err ->
            addShoppingListItemEvent.value =
                AddShoppingListItemState.Failure(errorMsg = err.customAttributes["statusText"].toString())
        }
    }
}
