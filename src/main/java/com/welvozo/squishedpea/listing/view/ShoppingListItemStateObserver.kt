/*
 * Reacts to the result of adding or removing one product from the shopping list on the
 * out-of-stock screen. On success, the item at the reported position is copied with its new
 * shopping list state, and the whole list is republished through similarProducts. When the
 * position falls outside the adapter's list, the fragment's add-to-list icon is updated instead.
 * In every case a snackbar reports the result, and on failure it shows the error.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.utils.extension.isIndexInBounds
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R

internal class ShoppingListItemStateObserver(private val fragment: ProductOutOfStockFragment) :
    (AddShoppingListItemState?) -> Unit {
    override fun invoke(addShoppingListItemState: AddShoppingListItemState?) {
        fragment.binding

        if (addShoppingListItemState is AddShoppingListItemState.Success) {
            if (addShoppingListItemState.pos.isIndexInBounds(fragment.productOOSAdapter.currentList)) {
                with(fragment.productViewModel) {
                    val currentList =
                        fragment.productOOSAdapter.currentList.toMutableList()
                    if (addShoppingListItemState.pos.isIndexInBounds(fragment.productOOSAdapter.currentList)) {
                        val product =
                            fragment.productOOSAdapter.currentList[addShoppingListItemState.pos]
                        // An item that is not a ProductItem is left as it is, but the copied list
                        // is still published.
                        if (product is ProductListViewModel.DataItem.ProductItem) {
                            currentList[addShoppingListItemState.pos] = if (addShoppingListItemState.isAdded) {
                                product.copy(stateShoppingList = ShoppingListState.AddShoppingList)
                            } else {
                                product.copy(stateShoppingList = ShoppingListState.RemoveShoppingList)
                            }
                        }
                    }
                    similarProducts.value = currentList
                }
            } else {
                fragment.updateAddToListIcon(addShoppingListItemState.isAdded)
            }

            // The message depends only on isAdded, whichever branch ran above.
            if (addShoppingListItemState.isAdded) {
                (fragment.requireActivity() as MainActivity).showSnackbarWithViewList(fragment.getString(R.string.item_added_to_shopping_list))
            } else {
                (fragment.requireActivity() as MainActivity).showSnackbarWithViewList(fragment.getString(R.string.item_removed_from_shopping_list))
            }
        } else if (addShoppingListItemState is AddShoppingListItemState.Failure) {
            // With an empty adapter list the icon is left alone; otherwise it is set to the
            // opposite of the attempted action's isAdded.
            if(fragment.productOOSAdapter.currentList.size > 0) {
                fragment.updateAddToListIcon(!addShoppingListItemState.isAdded)
            }
            (fragment.requireActivity() as MainActivity).showSnackbar(addShoppingListItemState.error)
        }
    }
}
