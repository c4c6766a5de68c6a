/*
 * Handles add and remove results for the shopping list on the bonus offer details screen. A
 * progress bar is shown while a request is in flight. On success, the toggled product's
 * shopping-list state is flipped, the new list is published through the view model and a snackbar
 * is shown. On failure, the error is shown in a snackbar. Both of these outcomes hide the progress
 * bar at the end.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R

internal class BonusOfferDetailsShoppingListObserver(
    private val fragment: BonusOfferDetailsFragment
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when (val state = it as AddShoppingListItemState) {
            is AddShoppingListItemState.InProgress -> {
                fragment.binding.includeProgressBar.root.visibility = View.VISIBLE
            }

            is AddShoppingListItemState.Success -> {
                val pos = state.pos
                // A copy is edited because the adapter's current list is read-only; the changed
                // list then goes to the view model, not directly to the adapter.
                val mutableList = fragment.bonusOfferDetailsAdapter.currentList.toMutableList()
                // state.pos must be an index within the current list, or this lookup throws
                // IndexOutOfBoundsException.
                when (val listItem = fragment.bonusOfferDetailsAdapter.currentList[pos]) {
                    is ProductListViewModel.DataItem.ProductItem -> {
                        // For example, isAdded true sets AddShoppingList on that product; a
                        // non-product row at pos is left as it was.
                        mutableList[pos] =
                            listItem.copy(
                                stateShoppingList = if (state.isAdded) ShoppingListState.AddShoppingList
                                else ShoppingListState.RemoveShoppingList
                            )
                    }
                    else -> {}
                }
                fragment.viewModel.productItems.value =
                    mutableList
                // The host activity must be a MainActivity, or this cast throws.
                if (state.isAdded) {
                    (fragment.activity as MainActivity).showSnackbarWithViewList(
                        fragment.getString(R.string.item_added_to_shopping_list)
                    )
                } else {
                    (fragment.activity as MainActivity).showSnackbarWithViewList(
                        fragment.getString(R.string.item_removed_from_shopping_list)
                    )
                }
                fragment.binding.includeProgressBar.root.visibility = View.GONE
            }

            is AddShoppingListItemState.Failure -> {
                (fragment.activity as MainActivity).showSnackbar(state.error)
                fragment.binding.includeProgressBar.root.visibility = View.GONE
            }
        }
    }
}
