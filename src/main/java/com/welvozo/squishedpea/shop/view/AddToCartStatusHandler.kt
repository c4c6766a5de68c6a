/*
 * Reacts to an add-to-cart status for one list position, passed in as Any? and cast to
 * AddToCartStatus. On a quantity update at a valid index, it announces the change and edits a copy
 * of the adapter's current list. The edit resets the item's coupon fulfilment state and swaps in a
 * product carrying the new quantity. It then pushes the list back to the adapter and re-evaluates
 * the add-all button. On a restriction, it drops the row if the index is valid and shows a bottom
 * sheet with the selected location's zip. Every status, including ignored ones, ends with a cart
 * badge refresh.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.customviews.buttons.AddToCartButton
import com.welvozo.squishedpea.save.data.model.AddToCartStatus
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.data.model.CouponFulfillmentState
import com.welvozo.squishedpea.listing.data.model.applyFirstCoupon
import com.welvozo.squishedpea.listing.data.model.copyWithIndex
import com.welvozo.squishedpea.listing.view.ProductRestrictionBottomSheetFragment
import com.welvozo.squishedpea.utils.AccessibilityHelper
import com.welvozo.squishedpea.utils.extension.isValidIndex
import com.welvozo.squishedpea.R

/**
 * Observes and handles the status of an add-to-cart or update-quantity operation.
 *
 * On [AddToCartStatus.UpdateQtySuccess], announces an accessibility update and applies the
 * updated quantity to the cart item, refreshes coupon state, and re-syncs the adapter and cart CTA.
 * On [AddToCartStatus.ProductRestriction], removes the restricted item from the adapter and
 * presents a bottom sheet explaining the restriction. In all cases, refreshes the cart badge
 * count.
 */
class AddToCartStatusHandler(
    private val fragment: ShoppingListFragment,
) : ((Any?) -> Unit) {
    override fun invoke(p1: Any?) {
        val fragment = this@AddToCartStatusHandler.fragment
        // The cast throws for null or for any value that is not an AddToCartStatus.
        val it = p1 as AddToCartStatus
        with(fragment) {
            when (it) {

                is AddToCartStatus.UpdateQtySuccess -> {

                    // An out-of-range position skips the whole update silently, with no
                    // announcement, list edit or button change.
                    when (isValidIndex(it.position,
                                       getProductAdapter().differ.currentList)) {
                        true -> {
                            // region Announce quantity update for accessibility
                            AccessibilityHelper.sendAccessibilityAnnouncement(
                                    requireContext(),
                                    getString(R.string.accessibility_quantity_updated)
                            )
                            // endregion

                            // region Save Qty
                            val couponDisplayVM = getShoppingListViewModel()
                            // toMutableList copies only the list, so the item objects are shared
                            // and the coupon and product writes below change them in place.
                            val items = getProductAdapter().differ.currentList.toMutableList()
                            if (isValidIndex(it.position, items)) {
                                val shoppingListItem = items.get(it.position)
                                // True when the cart's coupon ids include the id of the product's
                                // first display coupon; this decides how applyFirstCoupon prices
                                // the new quantity.
                                val couponAdded = couponDisplayVM.cart.couponIds.contains(shoppingListItem.product?.availableDisplayCoupons?.firstOrNull()?.id
                                                                                                  ?: "")

                                // region Reset coupon state
                                (shoppingListItem.couponItem ?: shoppingListItem.bmsmCoupons)?.apply {
                                    // couponItem is used when non-null, otherwise bmsmCoupons, and
                                    // nothing is reset if both are null. Both clipped states map
                                    // to NOT_FULFILLED_BUT_CLIPPED and every other state to
                                    // NOT_FULFILLED_NOT_CLIPPED.
                                    fulfilledState = when (state) {
                                        CouponClipState.ClippedWithProducts -> CouponFulfillmentState.NOT_FULFILLED_BUT_CLIPPED
                                        CouponClipState.ClippedWithoutProducts -> CouponFulfillmentState.NOT_FULFILLED_BUT_CLIPPED
                                        else -> CouponFulfillmentState.NOT_FULFILLED_NOT_CLIPPED
                                    }
                                }
                                // endregion

                                shoppingListItem.product = when (shoppingListItem.product?.hasCoupon ?: false) {
                                    // A product with a coupon gets the quantity through
                                    // applyFirstCoupon; otherwise copyWithIndex is used. A null
                                    // product stays null, because hasCoupon then falls back to
                                    // false.
                                    true -> shoppingListItem.product?.applyFirstCoupon(it.qty, couponAdded)
                                    else -> shoppingListItem.product?.copyWithIndex(it.qty)
                                }
                            }
                            // endregion

                            // update the list adapter for this position
                            val updatedList = items
                            // The adapter receives the whole edited copy together with the changed
                            // position.
                            getProductAdapter().updateItems(it.position, updatedList)

                            // Recomputed from the edited list, so the button state reflects the
                            // new quantity.
                            binding.addAllToCartButton.isEnabled =
                                getShoppingListViewModel().isAddAllToCartEnabled(updatedList)
                        }
                        false -> {
                        }
                    }

                }

                is AddToCartStatus.ProductRestriction -> {
                    val snackbarProduct: AddToCartButton = binding.productSnackbar.addToCartButton

                    // The restricted row is removed only while its position is still inside the
                    // current list. The bottom sheet below is shown either way.
                    when (isValidIndex(it.position,
                                       getProductAdapter().differ.currentList)) {
                        true -> {
                            getProductAdapter().removeItem(it.position)
                        }
                        false -> {
                        }
                    }

                    // zip is null when no service location is selected; the sheet is still created
                    // with it.
                    val zip = getShoppingListViewModel().serviceLocationRepository.selectedServiceLocation.value?.zip
                    // Shown on the parent fragment manager and tagged with this fragment's name.
                    ProductRestrictionBottomSheetFragment(zip).show(parentFragmentManager,
                                                                    getFragmentName())
                }

                else -> {
                }
            }

            // Refresh the cart badge for every status
            mainActivityViewModel.value.setNumberOfCartItemsForBadge()
        }
    }
}
