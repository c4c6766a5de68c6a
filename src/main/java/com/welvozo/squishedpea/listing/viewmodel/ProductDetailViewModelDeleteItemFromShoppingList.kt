/*
 * Removes a product from the shopping list and reports the outcome through
 * addShoppingListItemState, moving from InProgress to Success or Failure tagged with the row
 * position.
 */
package com.welvozo.squishedpea.listing.viewmodel

import com.welvozo.squishedpea.DeleteItemShoppingListItemMutation
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.type.ShoppingListItem
import com.welvozo.squishedpea.type.ShoppingListItemType

// delete an item from a shopping list, deletes an item from the shopping list
internal suspend fun ProductDetailViewModel.deleteItemFromShoppingListSuspend(
    productId: String,
    position: Int,
) {
    // Published before removeItem suspends, so observers see progress during the call.
    addShoppingListItemState.value = AddShoppingListItemState.InProgress
    val responseData = shoppingList.removeItem(
        ShoppingListItem(
            productId,
            ShoppingListItemType.PRODUCT
        )
    )
    val data = responseData?.data as? DeleteItemShoppingListItemMutation.Data

    if (data?.deleteShoppingListItems == null) {
        // A missing payload is a failure; statusText comes from the first error, and when none
        // exists toString yields the text null.
        val errPositional =
            (responseData?.errors?.firstOrNull() as? com.apollographql.apollo.api.Error)?.customAttributes?.get("statusText")
        addShoppingListItemState.value =
            AddShoppingListItemState.Failure(errPositional.toString(), pos = position)
    } else {
        // Any other first code with no errors leaves the state at InProgress.
        if (data.deleteShoppingListItems?.firstOrNull()?.code == "LISTS_ITEM_DELETED_SUCCESS") {
            addShoppingListItemState.value =
                AddShoppingListItemState.Success(
                    ShoppingListState.RemoveShoppingList,
                    position,
                    false
                )
        }
        // Checked after the success branch, so an error in the response overwrites a Success with
        // Failure.
        responseData?.errors?.firstOrNull()?.let {
            val errPositional =
                (it as com.apollographql.apollo.api.Error).customAttributes["statusText"]
            addShoppingListItemState.value =
                AddShoppingListItemState.Failure(errPositional.toString(), pos = position)
        }
    }
}
