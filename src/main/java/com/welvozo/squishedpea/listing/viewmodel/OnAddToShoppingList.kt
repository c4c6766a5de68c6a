/*
 * Adds a product to the shopping list and reports the outcome through
 * addShoppingListItemFailureEvent. That event gets InProgress first, then a Success or Failure.
 * The choice depends on the code of the first data entry in the response and on any returned
 * errors. A success code also sets shoppingListState to AddShoppingList.
 */
package com.welvozo.squishedpea.listing.viewmodel

import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.type.ShoppingListItem
import com.welvozo.squishedpea.type.ShoppingListItemType

internal suspend fun ProductDetailViewModel.onAddToShoppingList(productId: String) {

    // InProgress is posted before the suspending call, so observers see a pending state while
    // addItem runs.
    addShoppingListItemFailureEvent.value = AddShoppingListItemState.InProgress

    val response = shoppingList.addItem(
        item = ShoppingListItem(
            itemId = productId,
            itemType = ShoppingListItemType.PRODUCT
        )
    )

    val shoppingListData = response?.data?.addShoppingListItems
    val shoppingListErrors = response?.errors
    // Only the first data entry decides the branch. A null response, null data or an empty list
    // all give a null code.
    val responseCode = shoppingListData?.firstOrNull()?.code

    when (responseCode) {
        "LISTS_ITEM_ADDED_SUCCESS" -> {
            // Show a snack bar on success of add to shopping list
            shoppingListState.value = ShoppingListState.AddShoppingList
            (addShoppingListItemFailureEvent).value =
                AddShoppingListItemState.Success(
                    shoppingListState = ShoppingListState.AddShoppingList,
                    pos = 0,
                    isAdded = true
                )
        }
        // A null code means no data came back; a failure carries the first error's statusText
        // when present, otherwise a generic failure text is posted.
        null -> {
            shoppingListErrors?.firstOrNull()?.customAttributes?.get("statusText")?.let { errorText ->
                (addShoppingListItemFailureEvent).value =
                    AddShoppingListItemState.Failure(
                        error = errorText.toString(),
                        isAdded = true
                    )
            } ?: run {
                (addShoppingListItemFailureEvent).value =
                    AddShoppingListItemState.Failure(
                        error = "Something went wrong"
                    )
            }
            // Returning here skips the trailing error check, so a response with no data code is
            // reported only by this branch.
            return
        }
        else -> {
            val errorMsg = shoppingListData?.firstOrNull()?.msg ?: "Something went wrong"
            (addShoppingListItemFailureEvent).value =
                AddShoppingListItemState.Failure(
                    error = errorMsg
                )
        }
    }

    // This runs after the success and else branches, so any error in the response replaces the
    // state they just posted. For example, a success code plus one error ends as Failure.
    shoppingListErrors?.firstOrNull()?.let { error ->
        (addShoppingListItemFailureEvent).value =
            AddShoppingListItemState.Failure(
                error = error.customAttributes["statusText"].toString(),
                isAdded = true
            )
    }
}
