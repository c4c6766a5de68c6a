/*
 * Applies shopping-list add and remove results to the sponsored product list. On success it copies
 * the sponsored adapter's current list and replaces the entry at the result's position with a copy
 * whose shopping list state matches the add or remove. It then publishes that list through the
 * cart view model's summarySource and shows a snackbar with a view-list action. A failure shows
 * its error in a snackbar, and in-progress states do nothing.
 */
package com.welvozo.squishedpea.cart.view

import androidx.lifecycle.Observer
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R

class AddShoppingListItemObserver(private val fragment: CartFragment) :
    Observer<AddShoppingListItemState> {
    override fun onChanged(t: AddShoppingListItemState) {
        when (t) {
            is AddShoppingListItemState.Failure -> {
                (fragment.activity as MainActivity).showSnackbar(t.error)
            }
            is AddShoppingListItemState.InProgress -> {
            }
            is AddShoppingListItemState.Success -> {
                val data = fragment.cartViewModel
                // currentList is read-only, so the edit goes into a mutable copy; t.pos must be a
                // valid index into it or the lookup below throws.
                val sponsoredList =
                    fragment.sponsoredProductAdapter.currentList.toMutableList()
                val uiData = sponsoredList[t.pos]
                if (t.isAdded) {
                    sponsoredList[t.pos] =
                        uiData.copy(stateShoppingList = ShoppingListState.AddShoppingList)
                } else {
                    sponsoredList[t.pos] =
                        uiData.copy(stateShoppingList = ShoppingListState.RemoveShoppingList)
                }
                data.summarySource.value = sponsoredList
                if (t.isAdded) {
                    (fragment.activity as MainActivity).showSnackbarWithViewList(fragment.getString(R.string.item_added_to_shopping_list))
                } else {
                    (fragment.activity as MainActivity).showSnackbarWithViewList(fragment.getString(R.string.item_removed_from_shopping_list))
                }
            }
            else -> {}
        }
    }
}
