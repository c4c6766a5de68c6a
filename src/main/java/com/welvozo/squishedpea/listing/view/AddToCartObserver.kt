/*
 * Handles cart status updates on the product results screen. A quantity update announces the
 * change for accessibility and submits a list rebuilt by the view model's updateProductItemCoupon
 * with the new quantity. It then logs an add-to-cart event with the user's zip, or an empty string
 * when none is set. A product restriction rebinds the affected row and opens a bottom sheet with
 * the user's zip. Every status, including the ignored ones, ends by refreshing the cart badge
 * count.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.save.data.model.AddToCartStatus
import com.welvozo.squishedpea.shop.ShopAnalyticsHelper
import com.welvozo.squishedpea.utils.AccessibilityHelper
import com.welvozo.squishedpea.utils.extension.isIndexInRange
import com.welvozo.squishedpea.R

class AddToCartObserver(private val fragment: ProductResultsFragment) : (AddToCartStatus) -> Unit {
    override fun invoke(status: AddToCartStatus) {
        when (status) {
            is AddToCartStatus.UpdateQtySuccess -> {
                if (isIndexInRange(status.position, fragment.searchResultsAdapter.currentList)) {
                    if (fragment.searchResultsAdapter.currentList[status.position] is ProductListViewModel.DataItem.ProductItem) {
                        AccessibilityHelper.sendAccessibilityAnnouncement(
                            fragment.requireContext(),
                            fragment.getString(R.string.accessibility_quantity_updated)
                        )
                        // Both list and item are taken before submitList, so the analytics call
                        // below uses the item as it was before the quantity change.
                        val list = fragment.searchResultsAdapter.currentList
                        val item = fragment.searchResultsAdapter.currentList[status.position]
                        // False is passed in the slot where FulfillStateObserver passes its
                        // success flag.
                        fragment.searchResultsAdapter.submitList(
                            fragment.productResultsViewModel.updateProductItemCoupon(
                                status.position,
                                status.qty,
                                list,
                                false
                            )
                        )
                        if (item is ProductListViewModel.DataItem.ProductItem) {
                            // A null location, a null zip or a blank zip all log an empty string;
                            // otherwise the non-blank zip is passed through the let below.
                            if (fragment.productResultsViewModel.user.servicePreference.location?.zip.isNullOrBlank()) {
                                ShopAnalyticsHelper.trackAddToCartEvents(
                                    item.product,
                                    status.position,
                                    fragment.getString(R.string.search_results),
                                    "",
                                    status.qty
                                )
                            } else {
                                fragment.productResultsViewModel.user.servicePreference.location?.zip?.let {
                                    ShopAnalyticsHelper.trackAddToCartEvents(
                                        item.product,
                                        status.position,
                                        fragment.getString(R.string.search_results),
                                        it,
                                        status.qty
                                    )
                                }
                            }
                        }
                    }
                }
            }

            is AddToCartStatus.ProductRestriction -> {
                if (isIndexInRange(status.position, fragment.searchResultsAdapter.currentList)) {
                    // Rebinds only that row, without submitting a new list.
                    fragment.searchResultsAdapter.notifyItemChanged(status.position)
                }

                // The zip may be null here, and the sheet is shown even when the position was out
                // of range.
                ProductRestrictionBottomSheetFragment(
                    fragment.productResultsViewModel.user.servicePreference.location?.zip
                ).show(fragment.parentFragmentManager, fragment.fragmentName
                )
            }

            else -> {}
        }

        fragment.mainActivityViewModel.setNumberOfCartItemsForBadge()
    }
}
