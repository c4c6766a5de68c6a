/*
 * Adds a free-text item to the shopping list and reports each stage through the view model's
 * observable values. Loading and InProgress are set before the suspending addItem call. A non-null
 * addShoppingListItems payload then sets Content, and its first entry's result chooses
 * PartialSuccess or Success. A null payload sets Error and a Failure instead. Only on Success is
 * the write-in list rebuilt, read from removeSelectedEventLive and written back to
 * removeSelectedEvent.
 */
package com.welvozo.squishedpea.shop.viewmodel

import com.welvozo.squishedpea.GetShoppingListQuery
import com.welvozo.squishedpea.shop.data.model.WriteInsItem
import com.welvozo.squishedpea.type.ShoppingListItem
import com.welvozo.squishedpea.type.ShoppingListItemType
import com.welvozo.squishedpea.utils.nullSafeString

internal class AddWriteInsCoroutine(
    private val viewModel: ShoppingListViewModel,
    private val writeInText: String
) {
    suspend fun execute() {
        viewModel.progressState.value = ShoppingListViewModel.ProgressState.Loading
        viewModel.addRemovedItemEvent.value = ShoppingListViewModel.AddWriteInsItem.InProgress

        // The text is sent as a TEXT-type item, so no product data travels with it.
        val shoppingListWriteInsItem = ShoppingListItem(writeInText, ShoppingListItemType.TEXT)
        val addItemShoppingListItemMutation = viewModel.shoppingList.addItem(shoppingListWriteInsItem)

        val addedItems = addItemShoppingListItemMutation?.data?.addShoppingListItems
        if (addedItems != null) {
            viewModel.progressState.value = ShoppingListViewModel.ProgressState.Content

            // A null result makes contentEquals yield null, which the == true test treats as not
            // partial.
            addItemShoppingListItemMutation?.data?.addShoppingListItems?.firstOrNull()?.result?.contentEquals("PARTIAL_SUCCESS").also { hasPartialSuccess ->
                if (hasPartialSuccess == true) {
                    viewModel.addRemovedItemEvent.value = ShoppingListViewModel.AddWriteInsItem.PartialSuccess
                } else if (addItemShoppingListItemMutation?.data?.addShoppingListItems?.firstOrNull()?.result?.contentEquals("SUCCESS") == true) {
                    viewModel.addRemovedItemEvent.value = ShoppingListViewModel.AddWriteInsItem.Success

                    val existingWriteIns = mutableListOf<GetShoppingListQuery.Text?>()

                    // The index from mapIndexed is ignored, and each existing entry keeps its text
                    // under the "WriteInItem" type name.
                    viewModel.removeSelectedEventLive.value?.writeIns?.mapIndexed { _, text ->
                        GetShoppingListQuery.Text("WriteInItem", text?.text)
                    }?.let {
                        existingWriteIns.addAll(0, it)
                    }

                    // Index 0 puts the new text ahead of the existing ones, so with existing [a,
                    // b] the list becomes [new, a, b].
                    existingWriteIns.add(0, GetShoppingListQuery.Text("WriteInItem", writeInText))

                    val newItem = WriteInsItem(existingWriteIns)

                    viewModel.removeSelectedEvent.value = newItem
                    viewModel.isChecked = true
                    // The item count rises by one only on full success, not on partial success.
                    viewModel.increaseItemCount(1)
                }
            }

            // Errors are checked even when data came back, so a Failure here replaces any Success
            // or PartialSuccess set above.
            if (!(addItemShoppingListItemMutation?.errors.isNullOrEmpty()) && addItemShoppingListItemMutation?.errors?.firstOrNull() != null) {
                val status = addItemShoppingListItemMutation?.errors?.firstOrNull()?.customAttributes?.get("status")

                viewModel.addRemovedItemEvent.value =
                    ShoppingListViewModel.AddWriteInsItem.Failure(nullSafeString(status))
            }
        } else {
            viewModel.progressState.value = ShoppingListViewModel.ProgressState.Error
            try {
                // This branch reads "statusText", while the data branch above reads "status".
                val status = addItemShoppingListItemMutation?.errors?.firstOrNull()?.customAttributes?.get("statusText")

                viewModel.addRemovedItemEvent.value =
                    ShoppingListViewModel.AddWriteInsItem.Failure(nullSafeString(status))
            } catch (e: Exception) {
                // Any exception while reading the error still yields a Failure, with a fixed
                // message.
                viewModel.addRemovedItemEvent.value =
                    ShoppingListViewModel.AddWriteInsItem.Failure("Something went wrong")
            }
        }
    }
}
