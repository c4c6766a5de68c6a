/*
 * Reacts to each AddShoppingListItemState for the weekly ad detail screen, keeping the add-to-list
 * button icon and the fragment's injected flag in step with the result. On Success it stores
 * isAdded in fragment.injected, swaps the icon and shows MainActivity's view-list snackbar when
 * the fragment still has a view. It then reports a weekly ad click for the selected product. On
 * Failure it sets the icon the other way round from Success and shows the error text. InProgress
 * changes nothing.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.databinding.CardWeeklyAdDetailsInfoBinding
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R

internal class AddShoppingListItemObserver(
    private val fragment: WeeklyAdDetailFragment,
    private val binding: CardWeeklyAdDetailsInfoBinding
) : Function1<AddShoppingListItemState, Unit> {
    override fun invoke(state: AddShoppingListItemState) {
        fragment.binding
        when (state) {
            is AddShoppingListItemState.InProgress -> {}
            is AddShoppingListItemState.Success -> {
                // ShoppingListItemsObserver writes this same flag, so whichever observer runs last
                // decides its value.
                fragment.injected = state.isAdded
                if (fragment.injected) {
                    binding.addToListButton.setImageResource(R.drawable.ic_add_to_list_gm)
                    // The snackbar needs an anchor view, so it is skipped once the fragment has no
                    // view; the icon is still updated above.
                    if (fragment.view != null) {
                        (fragment.activity as MainActivity).showViewListSnackbar(
                            view = fragment.view!!,
                            message = fragment.getString(R.string.item_added_to_shopping_list)
                        )
                    }
                } else {
                    binding.addToListButton.setImageResource(R.drawable.ic_add_to_list)
                    if (fragment.view != null) {
                        (fragment.activity as MainActivity).showViewListSnackbar(
                            view = fragment.view!!,
                            message = fragment.getString(R.string.item_removed_from_shopping_list)
                        )
                    }
                }
                //track Weekly Ad click event
                fragment.storefrontViewModel.value.selectedProduct.value?.also {
                    fragment.storefrontViewModel.value.trackWeeklyAdClick(
                        it,
                        null,
                        fragment.getString(R.string.weekly_ad_detail),
                        if (state.isAdded) fragment.getString(R.string.success) else fragment.getString(
                            R.string.fail
                        ),
                        ""
                    )
                }
            }
            is AddShoppingListItemState.Failure -> {
                // The icons here are the reverse of Success (isAdded true shows ic_add_to_list),
                // and fragment.injected is left unchanged.
                if (state.isAdded) {
                    binding.addToListButton.setImageResource(R.drawable.ic_add_to_list)
                } else {
                    binding.addToListButton.setImageResource(R.drawable.ic_add_to_list_gm)

                }
                (fragment.activity as MainActivity).showSnackbar(message = state.error)
            }
        }
    }

}
