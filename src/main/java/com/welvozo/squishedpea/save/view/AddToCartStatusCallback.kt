/*
 * Reacts to each add-to-cart status from the view model by updating the coupon product list on the
 * fragment. A quantity change rebuilds and resubmits the adapter list, a restriction or a failure
 * redraws the affected row, and a restriction also opens a bottom sheet. Whatever the status,
 * including null, the cart badge count is refreshed last.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.listing.view.ProductRestrictionBottomSheetFragment
import com.welvozo.squishedpea.save.data.model.AddToCartStatus
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.isPositionValid

/* ████████████████████████████████████████████████████████████████ Add To Cart Status Callback ████████████████████████████████████████████████████████████████ */

/**
 * Handles [AddToCartStatus] status updates from view model:
 * - UpdateQtySuccess -> resubmit adapter list with updated qty info
 * - ProductRestriction -> refresh the position + show restriction sheet
 * - UpdateFailed -> refresh the position (revert UI)
 */
internal class AddToCartStatusCallback(
    private val fragment: CouponDetailsFragment
) : (AddToCartStatus?) -> Unit {
    override fun invoke(status: AddToCartStatus?) {
        when (status) {
            is AddToCartStatus.UpdateQtySuccess -> {
                val adapterList = fragment.couponProductAdapter.currentList
                // The view model rebuild runs only when the adapter already holds items, so an
                // empty list is left untouched.
                if (adapterList.isNotEmpty()) {
                    fragment.couponProductAdapter.submitList(
                        fragment.viewModel.updateProductItemCoupon(
                            status.position, status.qty, adapterList, isSuccess = false
                        )
                    )
                }

                // Vibration fires only when the reported quantity is exactly 1, whether that value
                // was reached by adding or by removing.
                if (status.qty == 1) {
                    Utility.vibrate(fragment.requireContext())
                }
            }

            is AddToCartStatus.ProductRestriction -> {
                val adapterList = fragment.couponProductAdapter.currentList
                // The row is redrawn only when the position fits the current list, but the
                // restriction sheet below opens either way.
                if (status.position.isPositionValid(adapterList)) {
                    fragment.couponProductAdapter.notifyItemChanged(status.position)
                }

                val zipCode = fragment.viewModel.user.servicePreference.location?.zip
                ProductRestrictionBottomSheetFragment(zipCode).show(
                    fragment.parentFragmentManager, fragment.fragmentName
                )
            }

            is AddToCartStatus.UpdateFailed -> {
                fragment.couponProductAdapter.notifyItemChanged(status.position)
            }
            else -> Unit
        }

        fragment.mainActivityViewModel.setNumberOfCartItemsForBadge()
    }
}
