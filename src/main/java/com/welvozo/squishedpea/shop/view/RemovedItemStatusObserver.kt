/*
 * Handles kebab-menu status updates. AddRemovedItemStatus triggers a fresh shopping list fetch
 * from the view model, and RemoveSelectedFailed shows its error message.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.shop.viewmodel.ShoppingListViewModel

internal class RemovedItemStatusObserver(
    private val fragment: ShoppingListFragment
) : (ShoppingListViewModel.KebabMenuOptionStatus?) -> Unit {

    /**
     * Null and every other status subtype fall through both checks and are ignored.
     */
    override fun invoke(kebabMenuOptionStatus: ShoppingListViewModel.KebabMenuOptionStatus?) {
        if (kebabMenuOptionStatus is ShoppingListViewModel.KebabMenuOptionStatus.AddRemovedItemStatus) {
            fragment.shoppingListViewModel.getShoppingList()
        } else if (kebabMenuOptionStatus is ShoppingListViewModel.KebabMenuOptionStatus.RemoveSelectedFailed) {
            fragment.showMessage(kebabMenuOptionStatus.errorMessage)
        }
    }
}
