/*
 * Reacts to the outcome of adding or removing a sponsored product on the shopping list from the
 * checkout confirmation screen. On success, it rebuilds the carousel list with the new
 * shopping-list state at the reported position. It publishes that list through the checkout view
 * model and shows a snackbar with a view-list action. On failure, it shows the error in a plain
 * snackbar. The in-progress state does nothing.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R

class AddShoppingListItemObserver(val fragment: CheckoutConfirmationFragment) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        // Only AddShoppingListItemState values are expected here; the cast throws
        // ClassCastException for any other type.
        when (val result = it as AddShoppingListItemState) {
            is AddShoppingListItemState.InProgress -> {
            }

            is AddShoppingListItemState.Success -> {

                val checkoutViewModel = fragment.checkoutViewModel
                // A mutable copy is edited so the adapter's current list is not changed in place,
                // and result.pos must be a valid index into it.
                val sponsoredProducts = fragment.sponsoredProductAdapter.currentList.toMutableList()
                val item = sponsoredProducts[result.pos]
                if (item is ProductSponsoredData) {
                    if (result.isAdded) {
                        sponsoredProducts[result.pos] =
                            item.copy(shoppingListState = ShoppingListState.AddShoppingList)
                    } else {
                        sponsoredProducts[result.pos] =
                            item.copy(shoppingListState = ShoppingListState.RemoveShoppingList)
                    }
                }
                checkoutViewModel.sponsoredProductsLiveData.value = sponsoredProducts

                if (result.isAdded)
                    (fragment.activity as MainActivity).showSnackbarWithViewList(fragment.getString(R.string.item_added_to_shopping_list))
                else
                    (fragment.activity as MainActivity).showSnackbarWithViewList(fragment.getString(R.string.item_removed_from_shopping_list))

            }

            is AddShoppingListItemState.Failure -> {
                (fragment.activity as MainActivity).showSnackbar(result.error)
            }
        }
    }

}
