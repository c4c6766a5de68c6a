/*
 * Removes the given items from the shopping list and reports the outcome through the view model's
 * progress state and updateCartEvent. It clears the pending item collections whether the removal
 * succeeds or fails.
 */
package com.welvozo.squishedpea.shop.viewmodel

import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.type.ShoppingListItem
import com.belritra.datacapture.core.internal.sdk.extensions.a

class RemoveSelectedItem(
		private val viewModel: ShoppingListViewModel,
		private val items: List<ShoppingListItem>
) {
	suspend operator fun invoke() {

		val result = viewModel.shoppingList.removeMultipleItems(items)
		// Results other than Success or Failure leave all view model state unchanged.
		when (result) {
			is PeapodResult.Success -> {
				viewModel.progressState.value =
					ShoppingListViewModel.ProgressState.Content
				viewModel.removedItems.clear()
				viewModel.removedItems = items.a()
				// The event carries the number of items that were asked to be removed, for example
				// 3 when three items were selected.
				viewModel.updateCartEvent.value = ShoppingListViewModel.KebabMenuOptionStatus.RemoveSelectedSuccess(
					items.size
				)
				viewModel.shoppingListItems.clear()
				// The removed products leave the selection that the cart options read.
				viewModel.selectedCartItems.clear()
			}
			is PeapodResult.Failure -> {
				// A failure that has no message is reported with an empty string.
				viewModel.updateCartEvent.value = ShoppingListViewModel.KebabMenuOptionStatus.RemoveSelectedFailed(
					result.error.message ?: ""
				)
				viewModel.removedItems.clear()
				viewModel.shoppingListItems.clear()
				viewModel.progressState.value =
					ShoppingListViewModel.ProgressState.Error
			}
			else -> {}
		}

	}

}
