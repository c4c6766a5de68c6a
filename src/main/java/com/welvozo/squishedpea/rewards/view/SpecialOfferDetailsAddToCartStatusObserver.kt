/*
 * Reacts to add-to-cart status updates by refreshing the product adapter and reporting analytics.
 * On a quantity-update success, it checks the reported position against the adapter's current
 * list. It then asks the view model for a copy with that row's quantity changed, submits the copy
 * and tracks the updated product row. On failure, it tells the adapter which row failed. Every
 * status, including any that matches neither branch, ends with a refresh of the cart badge count.
 */
package com.welvozo.squishedpea.rewards.view

import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel.DataItem
import com.welvozo.squishedpea.rewards.SpecialOffersAnalyticsHelper
import com.welvozo.squishedpea.save.data.model.AddToCartStatus
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.isValidPosition
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

class SpecialOfferDetailsAddToCartStatusObserver(private val fragment: SpecialOfferDetailsFragment) : Function1<AddToCartStatus, Unit> {
    override fun invoke(it: AddToCartStatus) {
        if (it is AddToCartStatus.UpdateQtySuccess) {
            val currentList = fragment.specialOfferProductAdapter.currentList
            // The position comes from the status and not from the adapter, so only positions
            // accepted by isValidPosition for the current list are used to index it below.
            if (isValidPosition(it.position, currentList)) {
                if (currentList[it.position] is DataItem.ProductItem) {
                    val changedList =
                        fragment.specialOfferDetailsViewModel.updateItemQuantity(
                            it.position,
                            it.qty,
                            currentList,
                            false
                        )
                    fragment.specialOfferProductAdapter.submitList(changedList)
                    // The row is read from the changed list rather than the old one, so the
                    // tracked item reflects the quantity update.
                    val item = changedList[it.position]
                    if (item is DataItem.ProductItem) {
                        SpecialOffersAnalyticsHelper.trackProductAction(
                            item,
                            it.position,
                            fragment.getString(R.string.special_offers_qualifying_products_site_location),
                            fragment.getString(R.string.special_offers_item_list_name),
                            fragment.getString(R.string.special_offers_screen_name),
                            fragment.specialOfferDetailsViewModel.user.basketId
                                ?: "",
                            fragment.orderStatusViewModel.currentOrderId,
                            fragment.specialOfferDetailsViewModel.user.userProfile?.refData?.deliveryServiceLocation?.storeNumber.nullSafeString(),
                        )
                    }
                }
            }
            // This runs for any success with quantity 1, even when the position check above
            // rejected the row.
            if (it.qty == 1) Utility.vibrate(fragment.requireContext())
        } else if (it is AddToCartStatus.UpdateFailed) fragment.specialOfferProductAdapter.onUpdateFailed(
            it.position
        )
        // This runs after either branch and also for any other status.
        fragment.mainActivityViewModel.setNumberOfCartItemsForBadge()
    }
}
