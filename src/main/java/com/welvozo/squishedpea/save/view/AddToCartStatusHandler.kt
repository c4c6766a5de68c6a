/*
 * Reacts to each cart status from the weekly ad detail view model by updating the fragment's list
 * and showing feedback. Success rebuilds the list with the new quantity, a restriction drops the
 * row and shows a restriction sheet, and a failure redraws the row.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.listing.view.ProductRestrictionBottomSheetFragment
import com.welvozo.squishedpea.save.data.model.AddToCartStatus
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdDetailViewModel
import com.welvozo.squishedpea.utils.extension.isPositionInList

/**
 * Observer for addToCartStatus
 */
internal class AddToCartStatusHandler(
    private val fragment: WeeklyAdDetailFragment,
    private val viewModel: WeeklyAdDetailViewModel
) : (AddToCartStatus) -> Unit {
    override fun invoke(cartStatus: AddToCartStatus) {
        when {
            cartStatus is AddToCartStatus.UpdateQtySuccess -> {
                val data = fragment.weeklyAdDetailsAdapter.currentList
                // An empty list is left alone; otherwise the view model builds a new list with the
                // updated quantity, which replaces the current one through submitList.
                if (data.isNotEmpty()) {
                    val newList = viewModel.updateProductItemCoupon(
                        cartStatus.position,
                        cartStatus.qty,
                        data,
                        false
                    )
                    fragment.weeklyAdDetailsAdapter.submitList(newList)
                }
            }

            cartStatus is AddToCartStatus.ProductRestriction -> {
                val data = fragment.weeklyAdDetailsAdapter.currentList
                if (cartStatus.position.isPositionInList(data)) {
                    fragment.weeklyAdDetailsAdapter.removeItem(cartStatus.position)
                }

                // The sheet is shown even when the position was out of range and no row was
                // removed, and its zip argument may be null.
                ProductRestrictionBottomSheetFragment(fragment.weeklyAdDetailViewModel.user.retailerStore?.alternateZip)
                    .show(
                        fragment.parentFragmentManager,
                        fragment.fragmentName
                    )
            }

            cartStatus is AddToCartStatus.UpdateFailed -> {
                // Like the restriction case, the position is range-checked; the row is redrawn with its old quantity.
                if (cartStatus.position.isPositionInList(fragment.weeklyAdDetailsAdapter.currentList)) {
                    fragment.weeklyAdDetailsAdapter.notifyItemChanged(cartStatus.position)
                }
            }
        }
        // Refreshes the cart badge after every status, including any that matches no branch.
        fragment.mainActivityViewModel.value.setNumberOfCartItemsForBadge()
    }
}
