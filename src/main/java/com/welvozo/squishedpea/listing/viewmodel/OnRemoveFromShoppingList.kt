/*
 * Removes a product from the shopping list with the same event flow as adding.
 * addShoppingListItemFailureEvent gets InProgress, then Success with isAdded false on the
 * deleted-success code, or a Failure built from the response errors. Only the first data entry's
 * code is examined.
 */
package com.welvozo.squishedpea.listing.viewmodel

import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.type.ShoppingListItem
import com.welvozo.squishedpea.type.ShoppingListItemType

internal suspend fun ProductDetailViewModel.onRemoveFromShoppingList(productId: String) {

    addShoppingListItemFailureEvent.value =
        AddShoppingListItemState.InProgress

    val response = shoppingList.removeItem(
        item = ShoppingListItem(
            itemId = productId,
            itemType = ShoppingListItemType.PRODUCT
        )
    )

    val shoppingListData = response?.data?.deleteShoppingListItems
    val shoppingListErrors = response?.errors

    // A null response, null data or an empty list all yield a null code.
    val responseCode = shoppingListData?.firstOrNull()?.code
    // Codes other than the success value match no branch and post nothing here. They fall through
    // to the error check below.
    when (responseCode) {
        "LISTS_ITEM_DELETED_SUCCESS" -> {
            shoppingListState.value = ShoppingListState.RemoveShoppingList

            (addShoppingListItemFailureEvent).value =
                AddShoppingListItemState.Success(
                    shoppingListState = ShoppingListState.RemoveShoppingList,
                    pos = 0,
                    isAdded = false
                )
        }
        // With no data code, only an error that carries a statusText posts a Failure. The return
        // then skips the trailing error check.
        null -> {
            shoppingListErrors?.firstOrNull()?.customAttributes?.get("statusText")?.let { errorText ->
                (addShoppingListItemFailureEvent).value =
                    AddShoppingListItemState.Failure(
                        error = errorText.toString(),
                        isAdded = false
                    )
            }
            return
        }
    }

    // Errors returned with a data code override the success state posted above; one without a
    // statusText gets the generic failure text.
    shoppingListErrors?.firstOrNull()?.let { error ->
        (addShoppingListItemFailureEvent).value =
            AddShoppingListItemState.Failure(
                error = error.customAttributes["statusText"]?.toString() ?: "Something went wrong",
                isAdded = false
            )
    }
}
