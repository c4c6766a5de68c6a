/*
 * Reacts to each add-to-shopping-list state from the view model. It shows the progress bar only
 * while the state is in progress. On success, it sets the shopping-list state of the row at the
 * reported position, publishes the edited list through the view model and shows an added or
 * removed snackbar. On failure, it shows the error in a snackbar. The row is read from the
 * adapter's current list at the position carried in the state, so that position must still point
 * at the same row when the state arrives.
 */
package com.welvozo.squishedpea.save.view

import androidx.core.view.isVisible

import com.welvozo.squishedpea.databinding.FragmentWeeklyAdDetailBinding
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.save.view.adapter.WeeklyAdDetailsAdapter
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdDetailViewModel
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R

internal class AddShoppingListItemObserver(
    private val fragment: WeeklyAdDetailFragment,
    private val model: WeeklyAdDetailViewModel,
    private val adapter: WeeklyAdDetailsAdapter,
) : (AddShoppingListItemState) -> Unit {
    override fun invoke(addShoppingItemState: AddShoppingListItemState) {
        val progressView = (fragment.binding as FragmentWeeklyAdDetailBinding).includeProgressBar.root
        // This is set for every state, so success, failure or any other state hides the bar.
        progressView.isVisible =
            addShoppingItemState is AddShoppingListItemState.InProgress

        if (addShoppingItemState is AddShoppingListItemState.Success) {
            val pos = addShoppingItemState.pos
            // A copy is edited so the adapter's current list stays untouched. The result goes out
            // through couponsStateMutable rather than straight to the adapter.
            val mutableListCoupons =
                adapter.currentList.toMutableList()
            val itemValue = adapter.currentList[pos]
            val isItemAdded = addShoppingItemState.isAdded
            // Only product rows get a new shopping-list state. For any other row type, the copy is
            // still published unchanged.
            if (itemValue is ProductListViewModel.DataItem.ProductItem) {
                if (isItemAdded) {
                    mutableListCoupons[pos] =
                        (itemValue as ProductListViewModel.DataItem.ProductItem).copy(stateShoppingList = ShoppingListState.AddShoppingList)
                } else {
                    mutableListCoupons[pos] =
                        itemValue.copy(stateShoppingList = ShoppingListState.RemoveShoppingList)
                }
            }
            model.couponsStateMutable.value = mutableListCoupons
            when (isItemAdded) {
                true -> {
                    (fragment.activity as MainActivity).showSnackbarWithViewList(
                        (fragment.getString(R.string.item_added_to_shopping_list))
                    )
                }

                false -> {
                    (fragment.activity as MainActivity).showSnackbarWithViewList(
                        (fragment.getString(R.string.item_removed_from_shopping_list))
                    )
                }
            }
        } else if (addShoppingItemState is AddShoppingListItemState.Failure) {
            (fragment.activity as MainActivity).showSnackbar((addShoppingItemState.error))
        }
    }
}
