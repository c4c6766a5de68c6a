/*
 * Clears the whole shopping list and maps the response to view-model state. A null mutation
 * response sets Error and CLEAR_ALL_FAILED. Otherwise Content is set, and only a result of
 * "SUCCESS" emits CLEAR_ALL_SUCCESS.
 */
package com.welvozo.squishedpea.shop.viewmodel

internal class ClearAllShoppingListCoroutine(
    private val viewModel: ShoppingListViewModel
) {
    suspend fun execute() {
        viewModel.progressState.value = ShoppingListViewModel.ProgressState.Loading
        val clearShoppingListMutation = viewModel.shoppingList.clearShoppingList()
        if (clearShoppingListMutation == null) {
            viewModel.progressState.value = ShoppingListViewModel.ProgressState.Error
            viewModel.navigateEvent.value =
                ShoppingListViewModel.KebabMenuOptionStatus.CLEAR_ALL_FAILED
        } else {
            viewModel.progressState.value = ShoppingListViewModel.ProgressState.Content
            clearShoppingListMutation.data?.clearShoppingList?.result.also { result ->
                when (result) {
                    "SUCCESS" -> {
                        viewModel.navigateEvent.value =
                            ShoppingListViewModel.KebabMenuOptionStatus.CLEAR_ALL_SUCCESS
                    }
                    else -> {}
                }
            }
        }
    }
}
