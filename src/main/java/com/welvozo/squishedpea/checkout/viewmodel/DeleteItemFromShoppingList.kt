/*
 * Removes one product from the shopping list and reports through shoppingListEvent: InProgress
 * first, then Success or Failure based on the response data, its status code and its errors.
 */
package com.welvozo.squishedpea.checkout.viewmodel

import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.type.ShoppingListItem
import com.welvozo.squishedpea.type.ShoppingListItemType
import com.welvozo.squishedpea.utils.nullSafeString

class DeleteItemFromShoppingList(
    private val viewModel: CheckoutViewModel,
    private val itemId: String,
    private val position: Int,
    private val shoppingListFrom: AddShoppingListItemState.ShoppingListFrom
) {
    suspend fun run() {
        // InProgress is set before the suspending call, so observers see it while the request
        // runs.
        viewModel.shoppingListEvent.value = AddShoppingListItemState.InProgress
        // The item is always sent with the product type.
        val item = ShoppingListItem(itemId = itemId, itemType = ShoppingListItemType.PRODUCT)

        val response = viewModel.shoppingList
            .removeItem(item)

        // A null response and a missing delete result both end here; the first error's statusText
        // becomes the failure text.
        if (response?.data?.deleteShoppingListItems == null) {
            val statusText = response?.errors?.firstOrNull()?.customAttributes?.get("statusText").nullSafeString()
            viewModel.shoppingListEvent.value = AddShoppingListItemState.Failure(error = statusText)
        } else {
            // Only this exact status yields Success; any other status ends as Failure.
            if (response.data?.deleteShoppingListItems?.firstOrNull()?.code == "LISTS_ITEM_DELETED_SUCCESS") {
                viewModel.shoppingListEvent.value =
                    AddShoppingListItemState.Success(
                        shoppingListState = ShoppingListState.RemoveShoppingList,
                        pos = position,
                        isAdded = false,
                        shoppingListFrom = shoppingListFrom,
                    )
            } else {
                // Falls back to a fixed message when the result carries no msg.
                val message = response.data?.deleteShoppingListItems?.firstOrNull()?.msg ?: "Something went wrong"
                viewModel.shoppingListEvent.value =
                    AddShoppingListItemState.Failure(error = message, shoppingListFrom = shoppingListFrom)
            }

            // An error in the response overrides the Success or Failure just set, because it is
            // assigned last.
            response.errors?.firstOrNull()?.let { error ->
                val statusText = error.customAttributes?.get("statusText").nullSafeString()
                viewModel.shoppingListEvent.value =
                    AddShoppingListItemState.Failure(error = statusText, shoppingListFrom = shoppingListFrom)
            }
        }
    }
}
